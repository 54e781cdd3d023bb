package tortalin.footballlogo.data;

/**
 * status 0 means inactive, and any other value is active. value stays 0 until assigned.
 */
public class ScoreFlag
{
    public short value;
    public short status;

    public ScoreFlag()
    {
        status = 0;
    }

    public boolean isActive()
    {
        return status != 0;
    }
}
