package tortalin.footballlogo.data;

/**
 * Grid position where -1 in a coordinate means unset. The no-argument constructor gives (-1, -1).
 */
public class Cell
{

    public int row;
    public int column;

    public Cell()
    {
        row = -1;
        column = -1;
    }

    public Cell(int row, int column)
    {
        this.row = row;
        this.column = column;
    }

    /**
     * True when either coordinate is set, so Cell(-1, 5) counts as set.
     */
    public boolean isSet()
    {
        return row != -1 || column != -1;
    }
}
