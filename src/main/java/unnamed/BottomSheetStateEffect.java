/*
 * Runs one of several SheetState actions when b() is called, chosen by the kind byte set at
 * construction. Each action starts an op0 job on the scope through xp2.V, except that kind 0 calls
 * the delegate directly when the sheet is Expanded. In kinds other than 0, any delegate work is
 * chained onto the completion of the job that was started.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetStateEffect implements yx3 {
   public final byte kind;
   public final SheetState sheet;
   public final CoroutineScope scope;
   public final yx3 delegate;

   /**
    * The kind byte selects the branch taken in b(): 0, 1 and 2 have their own branches, and any
    * other value takes the default branch.
    */
   public BottomSheetStateEffect(SheetState sheet, CoroutineScope scope, yx3 delegate, byte kind) {
      this.kind = kind;
      this.sheet = sheet;
      this.scope = scope;
      this.delegate = delegate;
   }

   /**
    * Always builds kind 0. The delegate and scope parameters come in a different order from the
    * four-argument constructor.
    */
   public BottomSheetStateEffect(SheetState sheet, yx3 delegate, CoroutineScope scope) {
      this.kind = 0;
      this.sheet = sheet;
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final Object b() {
      byte kind = this.kind;
      SheetValue hidden = SheetValue.Hidden;
      Unit unit = tp9.a;
      yx3 delegate = this.delegate;
      CoroutineScope scope = this.scope;
      SheetState sheet = this.sheet;
      switch (kind) {
         case 0:
            // The SheetValue ordinals are Hidden 0, Expanded 1 and PartiallyExpanded 2. So
            // Expanded calls the delegate, PartiallyExpanded starts op0 mode 2, and Hidden starts
            // op0 mode 3.
            switch (sheet.getCurrentValue().ordinal()) {
               case 1:
                  delegate.b();
                  break;
               case 2:
                  xp2.V(scope, null, null, new op0(sheet, null, (byte)2), 3);
                  break;
               default:
                  xp2.V(scope, null, null, new op0(sheet, null, (byte)3), 3);
            }

            return unit;
         case 1:
            // Kinds 1 and 2 act only when the sheet's confirmValueChange reports true for Hidden. The delegate is
            // chained through hp0 after the op0 job.
            if (((Boolean)sheet.getConfirmValueChange$material3().invoke(hidden)).booleanValue()) {
               xp2.V(scope, null, null, new op0(sheet, null, (byte)6), 3).invokeOnCompletion(new hp0(sheet, delegate, (byte)0));
            }

            return unit;
         case 2:
            if (((Boolean)sheet.getConfirmValueChange$material3().invoke(hidden)).booleanValue()) {
               xp2.V(scope, null, null, new op0(sheet, null, (byte)8), 3).invokeOnCompletion(new hp0(sheet, delegate, (byte)2));
            }

            return unit;
         default:
            // When an Expanded sheet has a PartiallyExpanded anchor, only op0 mode 9 runs and the
            // delegate is not called. In every other case, op0 mode 10 runs and b00 then receives
            // the delegate.
            if (sheet.getCurrentValue() == SheetValue.Expanded && sheet.getAnchoredDraggableState$material3().getAnchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
               xp2.V(scope, null, null, new op0(sheet, null, (byte)9), 3);
            } else {
               xp2.V(scope, null, null, new op0(sheet, null, (byte)10), 3).invokeOnCompletion(new b00(delegate, (byte)6));
            }

            return unit;
      }
   }
}
