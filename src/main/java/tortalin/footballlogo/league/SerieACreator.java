/*
 * Rebuilds SerieA objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class SerieACreator implements Parcelable.Creator {

	@Override
	public SerieA createFromParcel(Parcel p) {
		return new SerieA();
	}

	@Override
	public SerieA[] newArray(int size) {
		return new SerieA[size];
	}
}
