/*
 * Rebuilds PremierLeague objects for Android's Parcelable mechanism by constructing a fresh
 * instance, ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class PremierLeagueCreator implements Parcelable.Creator {

	@Override
	public PremierLeague createFromParcel(Parcel p) {
		return new PremierLeague();
	}

	@Override
	public PremierLeague[] newArray(int size) {
		return new PremierLeague[size];
	}
}
