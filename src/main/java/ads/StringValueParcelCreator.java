/*
 * Rebuilds a StringValueParcel by scanning the framed parcel's field headers up to the frame's
 * end.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * Reads what StringValueParcel.writeToParcel writes: the string is field 15; other fields are
 * skipped.
 */
public final class StringValueParcelCreator implements Parcelable.Creator<StringValueParcel> {
    @Override
    public StringValueParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which is the field id; a repeated id
            // 15 keeps the last string, and a missing one leaves value null.
            if ((char) header == 15) {
                value = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringValueParcel(value);
    }

    @Override
    public StringValueParcel[] newArray(int size) {
        return new StringValueParcel[size];
    }
}
