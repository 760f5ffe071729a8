/*
 * Compose restart lambda: when the runtime calls it with a Composer and changed flags, it calls
 * ComposeMath.ProvideBackHandler again with the arguments stored at construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ByteFieldWriter implements Function2 {
   public final boolean isLite;
   public final Function0 schema;
   public final byte tag;
   public final boolean isPacked;

   public ByteFieldWriter(int fieldNumber, int wireType, Function0 fieldReader, boolean isLite) {
      this.isLite = isLite;
      this.schema = fieldReader;
      // Narrowed to a byte, so values above 127 wrap around.
      this.tag = (byte)fieldNumber;
      this.isPacked = wireType != 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming flags are ignored. The stored value, with its lowest bit set, goes through
      // updateChangedFlags, and wireType is passed as 1 when it was nonzero, else 0.
      ComposeMath.ProvideBackHandler(RecomposeScopeImplKt.updateChangedFlags(this.tag | 1), this.isPacked ? 1 : 0, this.schema, composer, this.isLite);
      return Unit.INSTANCE;
   }
}
