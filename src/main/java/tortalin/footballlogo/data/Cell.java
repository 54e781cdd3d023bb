package tortalin.footballlogo.data;

/**
 * A match score where -1 on a side means unset. The no-argument constructor gives (-1, -1).
 */
public class Cell
{

    public int homeGoals;
    public int awayGoals;

    public Cell()
    {
        homeGoals = -1;
        awayGoals = -1;
    }

    public Cell(int homeGoals, int awayGoals)
    {
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
    }

    /**
     * True when either side is set, so Cell(-1, 5) counts as set.
     */
    public boolean isSet()
    {
        return homeGoals != -1 || awayGoals != -1;
    }
}
