/*
 * Carries one scanned barcode as a Parcelable: a version, two strings, the raw bytes, corner
 * points, a format number and nine optional typed payloads. writeToParcel writes each field under
 * its own number from 1 to 15. The numbers run in the same order as the constructor parameters.
 * CREATOR is a ParcelCreatorFactory built with the byte 19, and it turns a parcel back into an
 * instance. Every field is final and is set only by the constructor, so an instance never changes
 * after it is built.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;

public final class BarcodeResult extends ParcelableBase {

    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreatorFactory((byte) 19);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position that beginHeader returns has to reach finishHeader after the last field, so
        // every field write must stay between these two calls. Each value carries its own number;
        // changing or reusing a number changes the tag that any reader of the parcel sees. The
        // flags are passed on to each typed array and nested parcelable write.
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.writeByteArray(parcel, 4, this.data);
        ParcelWriter.writeTypedArray(parcel, 5, this.points, flags);
        ParcelWriter.writeInt(parcel, 6, this.format);
        ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.emailInfo, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.phoneInfo, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.smsInfo, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.urlInfo, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.wifiInfo, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.geoInfo, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.calendarInfo, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        ParcelWriter.finishHeader(parcel, pos);
    }

    public final int version;
    public final String label;
    public final String description;
    public final byte[] data;
    public final Point[] points;
    public final int format;
    public final zzar contactInfo;
    public final IntStringParcelable emailInfo;
    public final zzav phoneInfo;
    public final zzax smsInfo;
    public final zzaw urlInfo;
    public final zzas wifiInfo;
    public final zzao geoInfo;
    public final zzap calendarInfo;
    public final zzaq driverLicense;

    /**
     * Stores every argument as given, with no null checks and no copying of the byte or Point
     * arrays, so callers that keep those arrays share them with this object.
     */
    public BarcodeResult(int version, String label, String description, byte[] data, Point[] points, int format,
                        zzar contactInfo, IntStringParcelable emailInfo, zzav phoneInfo, zzax smsInfo,
                        zzaw urlInfo, zzas wifiInfo, zzao geoInfo, zzap calendarInfo,
                        zzaq driverLicense) {
        this.version = version;
        this.label = label;
        this.description = description;
        this.data = data;
        this.points = points;
        this.format = format;
        this.contactInfo = contactInfo;
        this.emailInfo = emailInfo;
        this.phoneInfo = phoneInfo;
        this.smsInfo = smsInfo;
        this.urlInfo = urlInfo;
        this.wifiInfo = wifiInfo;
        this.geoInfo = geoInfo;
        this.calendarInfo = calendarInfo;
        this.driverLicense = driverLicense;
    }
}
