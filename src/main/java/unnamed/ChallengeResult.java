/*
 * Carries a parcelable record and flattens it into a Parcel as numbered fields. The record holds a
 * type, a name, a description, a level, an array of points, nine nested objects, a byte payload, a
 * verified flag and a score. writeToParcel opens an object header, writes each field under a fixed
 * id from 2 to 18 in ascending order, and then closes the header. CREATOR, built by
 * ParcelCreatorFactory with the byte 27, rebuilds instances.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

public final class ChallengeResult extends x1 {
  public int type;
  public String name;
  public String description;
  public int level;
  public Point[] points;
  public zzn ownerInfo;
  public zzq extraInfo;
  public zzr signature;
  public zzt metadata;
  public zzs timing;
  public zzo location;
  public zzk device;
  public zzl session;
  public zzm attestation;
  public byte[] payload;
  public boolean verified;
  public double score;
  /**
   * Android finds this static field by the exact name CREATOR when it recreates the object from a
   * Parcel, so the name must not change.
   */
  public static final Parcelable.Creator<ChallengeResult> CREATOR =
      new ParcelCreatorFactory((byte) 27);

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The header position from beginObject must reach finishObject after every field is written. Field ids 2 to
    // 18 and their types must stay as readers expect.
    int header = ParcelWriter.beginObject(parcel, 20293);
    // Id 2 is the first written; the same ids and value types must be read back for each field to
    // land in the right member.
    ParcelWriter.writeInt(parcel, 2, this.type);
    enb.l(parcel, 3, this.name);
    enb.l(parcel, 4, this.description);
    ParcelWriter.writeInt(parcel, 5, this.level);
    // The caller's flags i are passed to the points array and to every nested object, so all of
    // them are written under the same write context.
    ParcelWriter.writeTypedArray(parcel, 6, this.points, i);
    // Ids 7 to 15 hold the nested objects, written through enb.k in a fixed order.
    enb.k(parcel, 7, this.ownerInfo, i);
    enb.k(parcel, 8, this.extraInfo, i);
    enb.k(parcel, 9, this.signature, i);
    enb.k(parcel, 10, this.metadata, i);
    enb.k(parcel, 11, this.timing, i);
    enb.k(parcel, 12, this.location, i);
    enb.k(parcel, 13, this.device, i);
    enb.k(parcel, 14, this.session, i);
    enb.k(parcel, 15, this.attestation, i);
    ParcelWriter.writeByteArray(parcel, 16, this.payload);
    ParcelWriter.writeBoolean(parcel, 17, this.verified);
    ParcelWriter.writeDouble(parcel, 18, this.score);
    ParcelWriter.finishObject(parcel, header);
  }
}
