/*
 * Comparator that LeagueTeams.cacheList passes to Collections.sort. The compare method casts both
 * items to RankedTeam and defers to compareTeams.
 */
package tortalin.footballlogo.data;

import java.util.Comparator;

class RankedTeamComparator implements Comparator
{
    final LeagueTeams owner;

    RankedTeamComparator(LeagueTeams leagueTeams)
    {
        owner = leagueTeams;
    }

    // Ranked teams come first in rank order; unranked teams follow, sorted by name.
    public int compareTeams(RankedTeam first, RankedTeam second)
    {
        boolean firstUnranked = first.isUnranked();
        boolean secondUnranked = second.isUnranked();
        if (!firstUnranked)
        {
            if (secondUnranked)
            {
                return -1;
            }
            if (first.rank == second.rank)
            {
                return 0;
            }
            // Ranks 3 and 1 give 1 here, so rank 1 sorts ahead of rank 3.
            if (first.rank > second.rank)
            {
                return 1;
            }
            else
            {
                return -1;
            }
        }
        else
        {
            if (secondUnranked)
            {
                return first.name.compareToIgnoreCase(second.name);
            }
            else
            {
                // An unranked first item against a ranked second returns 1, mirroring the -1 above
                // so swapped arguments give opposite signs.
                return 1;
            }
        }
    }

    /**
     * Any element that is not a RankedTeam makes this cast throw ClassCastException during the
     * sort.
     */
    @Override
    public int compare(Object first, Object second)
    {
        return compareTeams((RankedTeam)first, (RankedTeam)second);
    }
}
