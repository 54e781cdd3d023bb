/*
 * Rebuilds KLeagueClassic objects for Android's Parcelable mechanism by constructing a fresh
 * instance, ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class KLeagueClassicCreator implements Parcelable.Creator {

	@Override
	public KLeagueClassic createFromParcel(Parcel p) {
		return new KLeagueClassic();
	}

	@Override
	public KLeagueClassic[] newArray(int size) {
		return new KLeagueClassic[size];
	}
}
