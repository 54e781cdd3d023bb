/*
 * Plain standings row: place, team, win, draw and loss counts, goal totals and points.
 */
package tortalin.footballlogo.data;

public class Venue
{
    public int place;
    public String teamName;
    public int wins;
    public int draws;
    public int losses;
    public double scored;
    public double conceded;
    public int points;

}
