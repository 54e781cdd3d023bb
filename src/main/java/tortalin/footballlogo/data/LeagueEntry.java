/*
 * Plain holder pairing a player and club with a ScoreFlag tally.
 */
package tortalin.footballlogo.data;

public class LeagueEntry
{
    public String player;
    public String club;
    public ScoreFlag score;
}
