/*
 * Rebuilds AdLoaderParams from a parcel. It reads the end position from the header, then loops
 * over tagged fields until it reaches that position. Fields 1 and 2 are kept and any other field
 * is skipped.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdLoaderParams[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id, while the
            // full int is still passed to the read and skip helpers.
            char c = (char) readInt;
            // Field ids 1 and 2 hold the two int values; anything else is skipped
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                i2 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A missing field leaves its value at 0, and a repeated id keeps the last value read.
        return new AdLoaderParams(i, i2);
    }
}
