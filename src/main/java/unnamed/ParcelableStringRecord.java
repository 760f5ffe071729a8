package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringRecord extends x1 {
    public static final Parcelable.Creator<ParcelableStringRecord> CREATOR = new ParcelCreatorFactory((byte) 26);
    public String keyId;
    public String title;
    public String subtitle;
    public String description;
    public String url;
    public String imageUrl;
    public String iconUrl;
    public String thumbnailUrl;
    public String ownerName;
    public String ownerUrl;
    public String createdAt;
    public String updatedAt;
    public String status;
    public String source;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 2 to 15 are identified by these ids; the CREATOR must read the same ids, so
        // renumbering one breaks reading.
        int headerPosition = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.keyId);
        ParcelWriter.writeString(dest, 3, this.title);
        ParcelWriter.writeString(dest, 4, this.subtitle);
        ParcelWriter.writeString(dest, 5, this.description);
        ParcelWriter.writeString(dest, 6, this.url);
        ParcelWriter.writeString(dest, 7, this.imageUrl);
        ParcelWriter.writeString(dest, 8, this.iconUrl);
        ParcelWriter.writeString(dest, 9, this.thumbnailUrl);
        ParcelWriter.writeString(dest, 10, this.ownerName);
        ParcelWriter.writeString(dest, 11, this.ownerUrl);
        ParcelWriter.writeString(dest, 12, this.createdAt);
        ParcelWriter.writeString(dest, 13, this.updatedAt);
        ParcelWriter.writeString(dest, 14, this.status);
        ParcelWriter.writeString(dest, 15, this.source);
        // Closes the block opened by beginObject using its returned position, so every field must be written
        // before this call.
        ParcelWriter.finishObject(dest, headerPosition);
    }
}
