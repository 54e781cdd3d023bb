/*
 * Rebuilds RussianPremierLeague objects for Android's Parcelable mechanism by constructing a fresh
 * instance without reading anything from the parcel.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class RussianPremierLeagueCreator implements Parcelable.Creator {

	@Override
	public RussianPremierLeague createFromParcel(Parcel p) {
		return new RussianPremierLeague();
	}

	@Override
	public RussianPremierLeague[] newArray(int size) {
		return new RussianPremierLeague[size];
	}
}
