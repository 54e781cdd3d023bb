/*
 * Rebuilds Ligue1 objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class Ligue1Creator implements Parcelable.Creator {

	@Override
	public Ligue1 createFromParcel(Parcel p) {
		return new Ligue1();
	}

	@Override
	public Ligue1[] newArray(int size) {
		return new Ligue1[size];
	}
}
