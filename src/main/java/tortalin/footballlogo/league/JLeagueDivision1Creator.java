/*
 * Rebuilds JLeagueDivision1 objects for Android's Parcelable mechanism by constructing a fresh
 * instance, ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class JLeagueDivision1Creator implements Parcelable.Creator {

	@Override
	public JLeagueDivision1 createFromParcel(Parcel p) {
		return new JLeagueDivision1();
	}

	@Override
	public JLeagueDivision1[] newArray(int size) {
		return new JLeagueDivision1[size];
	}
}
