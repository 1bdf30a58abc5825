// Stand-in for the Google Play services client library's safe-parcel reader (not served on Maven
// Central); it reads what serialize.ParcelWriter writes.
package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Bad input throws BadParcelableException here; the library's reader throws its own
 * SafeParcelReader.ParseException instead.
 */
public final class ParcelReader {
    private static final int OBJECT_ID = 20293;

    private ParcelReader() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * Reads an object header and returns the position where the object's fields end.
     */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        if ((char) header != OBJECT_ID) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
