package ads.identifier;

import android.os.Parcel;

/**
 * Booleans in a parcel, written as an int 0 or 1.
 */
final class ParcelHelper {

    private ParcelHelper() {}

    static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
