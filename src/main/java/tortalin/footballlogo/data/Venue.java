package tortalin.footballlogo.data;

/**
 * Plain holder with public fields. Unset numbers stay 0 and the name stays null.
 */
public class Venue
{
    public int teamId;
    public String teamName;
    public int position;
    public int points;
    public int goals;
    public double latitude;
    public double longitude;
    public int capacity;

}
