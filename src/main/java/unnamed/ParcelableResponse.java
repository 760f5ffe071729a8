/*
 * Parcelable pair of an int code and a payload, written as one header-framed block; CREATOR
 * rebuilds it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreatorFactory((byte)3);
   public final int code;
   public final ParcelPayload payload;

   public ParcelableResponse(int code, ParcelPayload payload) {
      super();
      this.code = code;
      this.payload = payload;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Field ids 1 and 2 tag code and payload, and finishHeader closes the block opened here.
      int header = ParcelWriter.beginHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.code);
      ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
      ParcelWriter.finishHeader(dest, header);
   }
}
