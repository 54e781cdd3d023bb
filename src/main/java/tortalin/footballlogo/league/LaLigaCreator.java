/*
 * Rebuilds LaLiga objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class LaLigaCreator implements Parcelable.Creator {

	@Override
	public LaLiga createFromParcel(Parcel p) {
		return new LaLiga();
	}

	@Override
	public LaLiga[] newArray(int size) {
		return new LaLiga[size];
	}
}
