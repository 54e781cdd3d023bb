/*
 * Rebuilds ScottishPremierLeague objects for Android's Parcelable mechanism by constructing a
 * fresh instance, ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class ScottishPremierLeagueCreator implements Parcelable.Creator {

	@Override
	public ScottishPremierLeague createFromParcel(Parcel p) {
		return new ScottishPremierLeague();
	}

	@Override
	public ScottishPremierLeague[] newArray(int size) {
		return new ScottishPremierLeague[size];
	}
}
