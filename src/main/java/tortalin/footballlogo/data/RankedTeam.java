/*
 * Row of a ranked team list where rank -1 marks an unranked team, which is shown as "-" in text.
 */
package tortalin.footballlogo.data;

public class RankedTeam
{
    public short rank;
    public String name;
    public String position;
    public UrlInfo url;

    public boolean isUnranked()
    {
        return rank == -1;
    }

    public String getRankText()
    {
        String ret;

        if (rank == -1)
        {
            ret = "-";
        }
        else
        {
            ret = String.valueOf(rank);
        }

        return ret;
    }
}
