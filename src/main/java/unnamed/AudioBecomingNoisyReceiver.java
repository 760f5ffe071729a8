/*
 * Broadcast receiver that, on the AUDIO_BECOMING_NOISY action, hands a BecomingNoisyTask bound to
 * this receiver to scope.execute; broadcasts with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
   public final PlaybackController owner;
   public final CoroutineScope scope;
   public final CoroutineDispatcher dispatcher;

   public AudioBecomingNoisyReceiver(PlaybackController owner, CoroutineScope scope, CoroutineDispatcher dispatcher) {
      super();
      this.owner = owner;
      this.scope = scope;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Putting the constant first keeps a null action from throwing.
      if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
         BecomingNoisyTask task = new BecomingNoisyTask(this, (byte) 5);
         this.scope.execute(task);
      }
   }
}
