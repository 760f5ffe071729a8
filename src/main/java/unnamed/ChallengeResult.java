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
  public static final Parcelable.Creator<ChallengeResult> CREATOR =
      new ParcelCreatorFactory((byte) 27);

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The header position from beginObject must reach finishObject after every field is written. Field ids 2 to
    // 18 and their types must stay as readers expect.
    int header = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeInt(parcel, 2, this.type);
    ParcelWriter.writeString(parcel, 3, this.name);
    ParcelWriter.writeString(parcel, 4, this.description);
    ParcelWriter.writeInt(parcel, 5, this.level);
    ParcelWriter.writeTypedArray(parcel, 6, this.points, i);
    ParcelWriter.writeParcelable(parcel, 7, this.ownerInfo, i);
    ParcelWriter.writeParcelable(parcel, 8, this.extraInfo, i);
    ParcelWriter.writeParcelable(parcel, 9, this.signature, i);
    ParcelWriter.writeParcelable(parcel, 10, this.metadata, i);
    ParcelWriter.writeParcelable(parcel, 11, this.timing, i);
    ParcelWriter.writeParcelable(parcel, 12, this.location, i);
    ParcelWriter.writeParcelable(parcel, 13, this.device, i);
    ParcelWriter.writeParcelable(parcel, 14, this.session, i);
    ParcelWriter.writeParcelable(parcel, 15, this.attestation, i);
    ParcelWriter.writeByteArray(parcel, 16, this.payload);
    ParcelWriter.writeBoolean(parcel, 17, this.verified);
    ParcelWriter.writeDouble(parcel, 18, this.score);
    ParcelWriter.finishObject(parcel, header);
  }
}
