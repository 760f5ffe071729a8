/*
 * Reacts to audio focus changes only while its generation equals the controller's idleTimeoutNanos
 * counter, so handlers left from an older request do nothing. Transient losses (-2, and -3 for the
 * may-duck case) run onTransientLoss. A full loss (-1) clears the controller's focus request and
 * connections, then runs onLoss. Gains and any other codes are ignored.
 */
package unnamed;

import android.media.AudioManager;
import kotlin.jvm.functions.Function0;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
   public final long generation;
   public final AudioFocusController audioFocus;
   public final Function0 onTransientLoss;
   public final Function0 onLoss;

   public AudioFocusChangeHandler(long generation, AudioFocusController audioFocusManager, Function0 onTransientLoss, Function0 onLoss) {
      this.generation = generation;
      this.audioFocus = audioFocusManager;
      this.onTransientLoss = onTransientLoss;
      this.onLoss = onLoss;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      AudioFocusController audioFocus = this.audioFocus;
      if (this.generation == audioFocus.idleTimeoutNanos) {
         if (focusChange != -3 && focusChange != -2) {
            if (focusChange == -1) {
               audioFocus.focusRequest = null;
               audioFocus.connections = null;
               // Bumping the counter makes this handler stale, so any later callback to it is
               // dropped.
               audioFocus.idleTimeoutNanos++;
               this.onLoss.invoke();
            }
         } else {
            this.onTransientLoss.invoke();
         }
      }

   }
}
