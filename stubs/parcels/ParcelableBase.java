// Stand-in for the Google Play services client library's safe-parcelable base class (not served on
// Maven Central).
package parcels;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
