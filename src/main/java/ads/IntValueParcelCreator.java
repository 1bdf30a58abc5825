/*
 * Rebuilds an IntValueParcel by scanning the framed parcel's field headers up to the frame's end.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * Reads what IntValueParcel.writeToParcel writes: the int is field 2; other fields are skipped.
 */
public final class IntValueParcelCreator implements Parcelable.Creator<IntValueParcel> {
    @Override
    public IntValueParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which is the field id; if id 2 appears
            // twice the last one wins, and if it is absent the value stays 0.
            if ((char) header == 2) {
                value = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntValueParcel(value);
    }

    @Override
    public IntValueParcel[] newArray(int size) {
        return new IntValueParcel[size];
    }
}
