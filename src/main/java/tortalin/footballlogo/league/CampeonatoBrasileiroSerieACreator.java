/*
 * Rebuilds CampeonatoBrasileiroSerieA objects for Android's Parcelable mechanism by constructing a
 * fresh instance without reading anything from the parcel.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class CampeonatoBrasileiroSerieACreator implements Parcelable.Creator {

	@Override
	public CampeonatoBrasileiroSerieA createFromParcel(Parcel p) {
		return new CampeonatoBrasileiroSerieA();
	}

	@Override
	public CampeonatoBrasileiroSerieA[] newArray(int size) {
		return new CampeonatoBrasileiroSerieA[size];
	}
}
