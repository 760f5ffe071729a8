/*
 * Restart lambda for one of two composables, chosen by kind: kind 0 calls
 * ChatComposablesKt.ToggleItem and kind 1 calls MessageScreens.AnchorItem. Each constructor stores
 * its arguments in the shared generic fields in its own order, and invoke casts them back using
 * that same mapping. The Integer second argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Function;

public final class ComposeLambda2 implements Function2 {
   public final byte kind;
   public final String tag;
   public final Function owner;
   public final String label;
   public final Object payload;
   public final byte arity;

   /**
    * Kind 1: the byte field arity keeps only the low eight bits of changed, and invoke passes it
    * to AnchorItem as the last argument. unusedFlags is discarded.
    */
   public ComposeLambda2(String content, String onJumpToAnchor, Function0 onJumpToEntity, String extra, int unusedFlags, int changed) {
      this.kind = 1;
      this.tag = content;
      this.label = onJumpToAnchor;
      this.owner = onJumpToEntity;
      this.payload = extra;
      this.arity = (byte)changed;
   }

   /**
    * Kind 0: the byte field arity keeps only the low eight bits of the modifier flags.
    */
   public ComposeLambda2(String content, Function1 onToggle, String stableId, Modifier interactionSource, int modifier) {
      this.kind = 0;
      this.tag = content;
      this.owner = onToggle;
      this.label = stableId;
      this.payload = interactionSource;
      this.arity = (byte)modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte mode = this.kind;
      Unit result = Unit.INSTANCE;
      Object payload = this.payload;
      Function owner = this.owner;
      switch (mode) {
         case 0: {
            Function1 onToggle = (Function1)owner;
            Modifier modifier = (Modifier)payload;
            Composer $composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Bit 0 is set on the stored flags before they go through updateChangedFlags.
            int changed = IntUtils.updateChangedFlags(this.arity | 1);
            ChatComposablesKt.ToggleItem(this.tag, onToggle, this.label, modifier, $composer, changed);
            return result;
         }
         // Any kind other than 0 ends up here. Only the first constructor sets a different kind,
         // which is 1.
         default: {
            Function0 onJump = (Function0)owner;
            String extra = (String)payload;
            Composer $composer = (Composer)p1;
            ((Integer)p2).intValue();
            int changed = IntUtils.updateChangedFlags(1);
            MessageScreens.AnchorItem(this.tag, this.label, onJump, extra, $composer, changed, this.arity);
            return result;
         }
      }
   }
}
