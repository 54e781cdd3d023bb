/*
 * Rebuilds ChineseSuperLeague objects for Android's Parcelable mechanism by constructing a fresh
 * instance, ignoring whatever the parcel holds.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class ChineseSuperLeagueCreator implements Parcelable.Creator {

	@Override
	public ChineseSuperLeague createFromParcel(Parcel p) {
		return new ChineseSuperLeague();
	}

	@Override
	public ChineseSuperLeague[] newArray(int size) {
		return new ChineseSuperLeague[size];
	}
}
