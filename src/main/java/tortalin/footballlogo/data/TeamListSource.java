package tortalin.footballlogo.data;

import java.util.List;

/**
 * Loader taking only a sort key. The returned List is untyped, so callers cast its elements.
 */
public interface TeamListSource
{
    public List load(String sortkey);
}
