/*
 * Parcelable record of fourteen string fields written in the safe-parcel layout. writeToParcel
 * opens an object header, writes each field under its own id from 2 to 15 in declaration order,
 * and then closes the header. Reading goes through the shared CREATOR built by
 * ParcelCreatorFactory with selector 26.
 */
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
        int headerPosition = ParcelWriter.beginObject(dest, 20293);
        // Each field keeps a fixed id, so the reading side behind CREATOR must use the same
        // id-to-field mapping.
        enb.l(dest, 2, this.keyId);
        enb.l(dest, 3, this.title);
        enb.l(dest, 4, this.subtitle);
        enb.l(dest, 5, this.description);
        enb.l(dest, 6, this.url);
        enb.l(dest, 7, this.imageUrl);
        enb.l(dest, 8, this.iconUrl);
        enb.l(dest, 9, this.thumbnailUrl);
        enb.l(dest, 10, this.ownerName);
        enb.l(dest, 11, this.ownerUrl);
        enb.l(dest, 12, this.createdAt);
        enb.l(dest, 13, this.updatedAt);
        enb.l(dest, 14, this.status);
        enb.l(dest, 15, this.source);
        // Closes the block opened by beginObject using its returned position, so every field must be written
        // before this call.
        ParcelWriter.finishObject(dest, headerPosition);
    }
}
