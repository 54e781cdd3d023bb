package tortalin.footballlogo.data;

/**
 * A scorer's goals and the penalties among them. 0 penalties are not shown. goals stays 0 until
 * assigned.
 */
public class ScoreFlag
{
    public short goals;
    public short penalties;

    public ScoreFlag()
    {
        penalties = 0;
    }

    public boolean hasPenalties()
    {
        return penalties != 0;
    }
}
