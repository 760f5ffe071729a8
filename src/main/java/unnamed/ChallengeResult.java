package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChallengeResult extends AbstractSafeParcelable {
  public int type;
  public String name;
  public String description;
  public int level;
  public Point[] points;
  public jdb ownerInfo;
  public dhb extraInfo;
  public eib signature;
  public mkb metadata;
  public ejb timing;
  public qeb location;
  public o7b device;
  public q9b session;
  public rbb attestation;
  public byte[] payload;
  public boolean verified;
  public double score;
  public static final Parcelable.Creator<ChallengeResult> CREATOR =
      new xma((byte) 20);

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The header position from enb.p must reach enb.q after every field is written. Field ids 2 to
    // 18 and their types must stay as readers expect.
    int header = enb.p(parcel, 20293);
    enb.i(parcel, 2, this.type);
    enb.l(parcel, 3, this.name);
    enb.l(parcel, 4, this.description);
    enb.i(parcel, 5, this.level);
    enb.n(parcel, 6, this.points, i);
    enb.k(parcel, 7, this.ownerInfo, i);
    enb.k(parcel, 8, this.extraInfo, i);
    enb.k(parcel, 9, this.signature, i);
    enb.k(parcel, 10, this.metadata, i);
    enb.k(parcel, 11, this.timing, i);
    enb.k(parcel, 12, this.location, i);
    enb.k(parcel, 13, this.device, i);
    enb.k(parcel, 14, this.session, i);
    enb.k(parcel, 15, this.attestation, i);
    enb.g(parcel, 16, this.payload);
    enb.e(parcel, 17, this.verified);
    enb.h(parcel, 18, this.score);
    enb.q(parcel, header);
  }
}
