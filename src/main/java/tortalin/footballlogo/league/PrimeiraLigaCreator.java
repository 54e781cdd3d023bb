/*
 * Rebuilds PrimeiraLiga objects for Android's Parcelable mechanism by constructing a fresh
 * instance, ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class PrimeiraLigaCreator implements Parcelable.Creator {

	@Override
	public PrimeiraLiga createFromParcel(Parcel p) {
		return new PrimeiraLiga();
	}

	@Override
	public PrimeiraLiga[] newArray(int size) {
		return new PrimeiraLiga[size];
	}
}
