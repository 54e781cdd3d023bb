package tortalin.footballlogo.data;

import java.util.List;

/**
 * Loader taking only the page HTML. The returned List is untyped, so callers cast its elements.
 */
public interface TeamListSource
{
    public List load(String html);
}
