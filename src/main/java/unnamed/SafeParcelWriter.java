package unnamed;

import android.os.Parcel;

/** Play services' safe-parcel section writes (ParcelWriter's) under the name the first commit calls them by. */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginSection(Parcel parcel, int id) {
        return ParcelWriter.beginSection(parcel, id);
    }

    public static void endSection(Parcel parcel, int start) {
        ParcelWriter.endSection(parcel, start);
    }
}
