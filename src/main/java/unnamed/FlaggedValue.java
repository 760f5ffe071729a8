package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedValue extends ParcelableBase {
   public static final Parcelable.Creator<FlaggedValue> CREATOR = new ParcelableCreator((byte) 22);
   public final boolean flag;
   public final int number;

   public FlaggedValue(int number, boolean flag) {
      this.flag = flag;
      this.number = number;
   }

   // Header-framed layout: field 1 is the flag, field 2 the number
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginHeader(dest, 20293);
      ParcelWriter.writeBoolean(dest, 1, this.flag);
      ParcelWriter.writeInt(dest, 2, this.number);
      ParcelWriter.finishHeader(dest, header);
   }
}
