// Stand-in for the Google Play services client library's safe-parcel writer (not served on Maven
// Central). Each field and each object starts with a header int: the id in the low 16 bits and the
// size in the high 16 bits, or 0xFFFF there and the size in the next int.
package serialize;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes a header for id with a size still to come; returns where the body starts, for
     * endObject.
     */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }
}
