/*
 * Turns a player-error notification into a call of the stored no-argument callback; the error is
 * only null-checked and otherwise ignored.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;

public final class ActionForwarder implements y77 {
   public final Function0 callback;

   public ActionForwarder(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void onPlayerError(PlaybackException args) {
      args.getClass();
      this.callback.invoke();
   }
}
