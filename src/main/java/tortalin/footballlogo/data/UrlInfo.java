/*
 * Carries a page URL with an optional text encoding through an Android Parcel, and the Parcel
 * constructor reads the fields back in the same order writeToParcel writes them.
 */
package tortalin.footballlogo.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UrlInfo implements Parcelable {
    public String url;
    private String encoding;

    public static final Parcelable.Creator CREATOR = new UrlInfoCreator();

    UrlInfo( Parcel parcel ) {
        this.url = parcel.readString();
        this.encoding = parcel.readString();
    }

    public UrlInfo( String url, String encoding ){
        this.url = url;
        this.encoding = encoding;
   }

    public String getEncoding() {
        // A null or empty encoding falls back to "UTF-8", so callers always get a charset name.
        return TextUtils.isEmpty(encoding) ? "UTF-8" : encoding;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.encoding);
    }
}
