/*
 * Rebuilds MajorLeagueSoccer objects for Android's Parcelable mechanism by constructing a fresh
 * instance without reading anything from the parcel.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class MajorLeagueSoccerCreator implements Parcelable.Creator {

	@Override
	public MajorLeagueSoccer createFromParcel(Parcel p) {
		return new MajorLeagueSoccer();
	}

	@Override
	public MajorLeagueSoccer[] newArray(int size) {
		return new MajorLeagueSoccer[size];
	}
}
