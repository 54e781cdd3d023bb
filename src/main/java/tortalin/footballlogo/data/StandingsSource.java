package tortalin.footballlogo.data;

import java.util.List;

/**
 * Loader taking only a sort key. The returned List is untyped, so callers cast its elements.
 */
public interface StandingsSource
{
    public List load(String sortKey);
}
