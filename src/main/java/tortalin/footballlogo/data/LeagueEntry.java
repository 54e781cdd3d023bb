package tortalin.footballlogo.data;

/**
 * Plain holder. All fields stay null until assigned.
 */
public class LeagueEntry
{
    public String title;
    public String description;
    public ScoreFlag link;
}
