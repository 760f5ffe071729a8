/*
 * Block run on an ItemCallback receiver. It boxes the stored long into a Color with dl1.box, sets
 * that Color on the receiver under PropertyKeys.colorKey, and returns Unit.
 */
package unnamed;

import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class OssLicenseCallback implements Function1 {
   /**
    * The color as a raw long, kept unboxed until the block runs.
    */
   public final long colorValue;

   public OssLicenseCallback(long colorValue) {
      this.colorValue = colorValue;
   }

   @Override
   public final Object invoke(Object receiver) {
      ItemCallback callback = (ItemCallback)receiver;
      int menuActivityValue = OssLicensesMenuActivity.A0;
      DelegatedProperty[] properties = PropertyDelegates.properties;
      PropertyKey key = PropertyKeys.colorKey;
      DelegatedProperty property = PropertyDelegates.properties[0];
      Color color = dl1.box(this.colorValue);
      callback.set(key, color);
      return Unit.INSTANCE;
   }
}
