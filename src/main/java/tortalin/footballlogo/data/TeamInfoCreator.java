/*
 * Parcelable.Creator that rebuilds TeamInfo objects from a Parcel through TeamInfo's Parcel
 * constructor. newArray returns a TeamInfo array of the requested size with every slot null.
 */
package tortalin.footballlogo.data;

import android.os.Parcel;
import android.os.Parcelable;

class TeamInfoCreator
    implements Parcelable.Creator
{

    TeamInfoCreator() {
    }

    public TeamInfo newTeamInfo(Parcel parcel)
    {
        return new TeamInfo(parcel);
    }

    public TeamInfo[] newTeamInfoArray(int size)
    {
        return new TeamInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return newTeamInfo(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newTeamInfoArray(size);
    }
}
