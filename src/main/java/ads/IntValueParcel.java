/*
 * Parcelable holding one int. It is written as a single field between the object header opened by
 * beginObject and the one closed by endObject.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;
import serialize.ParcelWriter;

public final class IntValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new IntValueParcelCreator();

    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        int value = this.value;
        // This constant goes out as the field header just before the value, so a reader meets it
        // before the int.
        parcel.writeInt(262146);
        parcel.writeInt(value);
        ParcelWriter.endObject(parcel, start);
    }
}
