/*
 * Rebuilds AsociacionDeFutbolArgentino objects for Android's Parcelable mechanism by constructing
 * a fresh instance without reading anything from the parcel.
 */
package tortalin.footballlogo.league;

import android.os.Parcel;
import android.os.Parcelable;

class AsociacionDeFutbolArgentinoCreator implements Parcelable.Creator {

	@Override
	public AsociacionDeFutbolArgentino createFromParcel(Parcel p) {
		return new AsociacionDeFutbolArgentino();
	}

	@Override
	public AsociacionDeFutbolArgentino[] newArray(int size) {
		return new AsociacionDeFutbolArgentino[size];
	}
}
