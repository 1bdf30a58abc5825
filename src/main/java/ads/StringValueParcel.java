/*
 * Parcelable holding one string, written as field 15 between the object header's begin and end
 * calls.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;
import serialize.ParcelWriter;

public final class StringValueParcel extends ParcelableBase {
    /**
     * CREATOR is the decoder Android calls to rebuild this type from a parcel.
     */
    public static final Parcelable.Creator<StringValueParcel> CREATOR = new StringValueParcelCreator();

    public final String value;

    public StringValueParcel() {
        throw null;
    }

    public StringValueParcel(String value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 15, this.value, false);
        ParcelWriter.endObject(parcel, start);
    }
}
