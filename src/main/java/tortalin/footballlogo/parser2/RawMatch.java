package tortalin.footballlogo.parser2;

/**
 * A match in a complete schedule
 */

class RawMatch
{
    int    hour;
    int    minute;
    String homeTeam;
    String awayTeam;
    /**
     * Raw inner text of the score cell, parsed later by parseScore.
     */
    String scoreText;
}
