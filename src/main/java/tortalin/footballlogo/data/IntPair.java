/*
 * Immutable pair of ints with value equality, so it can serve as a HashMap or HashSet key.
 */
package tortalin.footballlogo.data;

public class IntPair
{
    private int first;
    private int second;

    public IntPair(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    public int getFirst()
    {
        return first;
    }

    public int getSecond()
    {
        return second;
    }

    public boolean equals(Object obj)
    {
        boolean ret;
        IntPair other;

        // The same instance is equal at once. A null or non-IntPair argument is unequal, since
        // instanceof is false for null.
        if (obj != this)
        {
            if ( !(obj instanceof IntPair))
            {
                ret = false;
            }
            else
            {
                other = (IntPair)obj;

                if (first != other.first ||
                        second != other.second)
                {
                    ret = false;
                }
                else
                {
                    ret = true;
                }
            }
        }
        else
        {
            ret = true;
        }

        return ret;
    }

    public int hashCode()
    {
        int hash;

        hash = 17;
        // For (1, 2): 17*31+1 = 528, then 528*31+2 = 16370. Equal pairs always hash alike, and
        // overflow just wraps.
        hash = hash * 31 + first;
        hash = hash * 31 + second;

        return hash;
    }
}
