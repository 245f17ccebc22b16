package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads one element of a count-prefixed list of Parcelables (the loops of the parcel creators). */
public final class ParcelListReader {
    private ParcelListReader() {
    }

    /** Reads one element with creator into list and returns the index after it (index plus step). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int readNext(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
