/*
 * Rebuilds Eredivisie objects for Android's Parcelable mechanism by constructing a fresh instance,
 * ignoring the parcel's contents.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class EredivisieCreator implements Parcelable.Creator {

	@Override
	public Eredivisie createFromParcel(Parcel p) {
		return new Eredivisie();
	}

	@Override
	public Eredivisie[] newArray(int size) {
		return new Eredivisie[size];
	}
}
