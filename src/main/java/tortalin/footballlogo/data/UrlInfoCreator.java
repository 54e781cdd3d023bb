/*
 * Parcelable.Creator that rebuilds UrlInfo objects from a Parcel through UrlInfo's Parcel
 * constructor. newArray returns a UrlInfo array of the given size, all slots null.
 */
package tortalin.footballlogo.data;

import android.os.Parcel;
import android.os.Parcelable;

class UrlInfoCreator
    implements Parcelable.Creator
{

    UrlInfoCreator() {
    }

    public UrlInfo newUrlInfo(Parcel parcel)
    {
        return new UrlInfo(parcel);
    }

    public UrlInfo[] newUrlInfoArray(int size)
    {
        return new UrlInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return newUrlInfo(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newUrlInfoArray(size);
    }
}
