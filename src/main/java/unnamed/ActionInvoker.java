/*
 * Holds every argument of one TimelineUtils.MediaContent call so that the composable can be run
 * again later with the same values and a new composer. Its m method takes the composer and a
 * change value, which is only null-checked, and then repeats the call with the stored arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;

public final class ActionInvoker implements oy3 {
   public final int flags;
   public final BoxScope host;
   public final DownloadState binding;
   public final String tag;
   public final String label;
   public final float ratio;
   public final long timeoutMs;
   public final Function1 onStart;
   public final Function1 onStop;

   public ActionInvoker(BoxScope host, DownloadState binding, String tag, String label, float ratio, long timeoutMs, Function1 onStart, Function1 onStop, int flags) {
      this.host = host;
      this.binding = binding;
      this.tag = tag;
      this.label = label;
      this.ratio = ratio;
      this.timeoutMs = timeoutMs;
      this.onStart = onStart;
      this.onStop = onStop;
      this.flags = flags;
   }

   @Override
   public final Object m(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // Bit 1 is always switched on in the flags passed on, whatever the stored value holds, and
      // the result goes through Intand2.toIntValue before it reaches MediaContent.
      int updatedFlags = Intand2.toIntValue(this.flags | 1);
      TimelineUtils.MediaContent(this.host, this.binding, this.tag, this.label, this.ratio, this.timeoutMs, this.onStart, this.onStop, currentComposer, updatedFlags);
      return tp9.a;
   }
}
