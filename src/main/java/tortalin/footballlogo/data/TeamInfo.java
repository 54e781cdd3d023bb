/*
 * Parcelable value object for a team, so team lists can travel in intents and saved state. The
 * constructor that takes a Parcel reads fields in exactly the order writeToParcel writes them, and
 * CREATOR (TeamInfoCreator) is what the platform calls to rebuild instances.
 */
package tortalin.footballlogo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team as the screens show it: its name, its logo's asset file name, its page (may be null)
 * and the caption under its logo.
 */
public class TeamInfo implements Parcelable {
    public String name;
    public String logoPath;
    public UrlInfo url;
    public String standing;

    public static final Parcelable.Creator CREATOR = new TeamInfoCreator();

    public TeamInfo(String name, String logoPath, UrlInfo url, String standing) {
        this.name = name;
        this.logoPath = logoPath;
        this.url = url;
        this.standing = standing;
    }

    /**
     * The order must match writeToParcel (name, logo path, url, standing); changing one without
     * the other mixes up the fields.
     */
    TeamInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.logoPath = parcel.readString();
        // UrlInfo's class loader is passed so its Parcelable class can be found. A null url
        // written by writeParcelable reads back as null.
        this.url = parcel.readParcelable(UrlInfo.class.getClassLoader());
        this.standing = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(logoPath);
        dest.writeParcelable(url, flags);
        dest.writeString(standing);
    }
}
