/*
 * Rebuilds BundesLiga objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class BundesLigaCreator implements Parcelable.Creator {

	@Override
	public BundesLiga createFromParcel(Parcel p) {
		return new BundesLiga();
	}

	@Override
	public BundesLiga[] newArray(int size) {
		return new BundesLiga[size];
	}
}
