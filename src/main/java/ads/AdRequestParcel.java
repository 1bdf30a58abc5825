/*
 * Moves an ad request across a Parcel in the framed format of ParcelReader and ParcelWriter:
 * writing emits an empty framed object, and reading walks the frame to its end and builds a fresh
 * request.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;
import parcels.ParcelableBase;
import serialize.ParcelWriter;

/**
 * An ad request as it travels to the ad loader; it carries no fields of its own here.
 */
public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeaderEnd(parcel);
            // Every field is skipped by its header, so a frame holding unknown fields is consumed
            // up to end without error.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
