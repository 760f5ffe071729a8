package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum KeyType implements ProtoEnum {
   TYPE_UNKNOWN(0),
   TYPE_THIN(1),
   TYPE_THICK(2),
   TYPE_GMV(3);

   public final byte value;

   private KeyType(int value) {
      // Narrowed to a byte and widened back by getNumber. The values 0 to 3 survive unchanged.
      this.value = (byte)value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
