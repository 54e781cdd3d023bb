/*
 * Rebuilds NBA objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class NbaCreator implements Parcelable.Creator {

	@Override
	public NBA createFromParcel(Parcel p) {
		return new NBA();
	}

	@Override
	public NBA[] newArray(int size) {
		return new NBA[size];
	}
}
