/*
 * Composable text lambda for an AccountStatus: it looks up a string with resolver.c on the
 * holder's key and shows it through TextComposables.text. Variant 0 uses the defaults, while any
 * other variant passes the monospace font family and different flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextInvoker implements oy3 {
   public final ay3 resolver;
   public final AccountStatus holder;
   public final byte variant;

   public TextInvoker(ay3 resolver, AccountStatus holder, byte variant) {
      this.variant = variant;
      this.resolver = resolver;
      this.holder = holder;
   }

   @Override
   public final Object m(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      AccountStatus holder = this.holder;
      ay3 resolver = this.resolver;
      switch (this.variant) {
         case 0: {
            Composer it = (Composer) p1;
            int changed = ((Number) p2).intValue();
            // shouldExecute gets whether the low two bits of changed differ from 2, plus the
            // lowest bit of changed. When it returns false, the content is not redrawn and the
            // group is skipped with skipToGroupEnd.
            if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextComposables.text((String) resolver.c(holder.key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            } else {
               it.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer it = (Composer) p1;
            int changed = ((Number) p2).intValue();
            if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextComposables.text((String) resolver.c(holder.key), null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 2, false, 1, 0, null, null, it, 0, 24960, 241534);
            } else {
               it.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
