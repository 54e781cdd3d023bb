/*
 * Loader that takes a Context plus page HTML and returns an untyped List.
 */
package tortalin.footballlogo.data;

import android.content.Context;

import java.util.List;

public interface ContextualListSource
{
    public List load(Context ctx, String html);
}
