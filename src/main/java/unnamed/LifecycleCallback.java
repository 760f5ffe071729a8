/*
 * Lifecycle observer whose behaviour depends on kind: it either refreshes a Compose state from the
 * dictation-notification setting on each resume, or, on stop, passes the state's current callback
 * to a one-shot notifier.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class LifecycleCallback implements LifecycleEventObserver {

  /**
   * Value 0 selects the resume branch with target used as a Context; any other value selects the
   * stop branch with target used as a OneShotNotifier.
   */
  public final byte kind;
  public final Object target;
  public final MutableState state;

  public LifecycleCallback(Object target, MutableState state, byte kind) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    byte kind = this.kind;
    MutableState state = this.state;
    Object target = this.target;
    switch(kind) {
      case 0:
        Context ctx = (Context)target;
        if (event == Lifecycle.Event.ON_RESUME) {
          ServiceState companion = ConversationDictationForegroundService.serviceState;
          state.setValue(MessageAttachmentUtils.isDictationNotificationEnabled(ctx));
        }
        break;
      default:
        OneShotNotifier notifier = (OneShotNotifier)target;
        if (event == Lifecycle.Event.ON_STOP) {
          // The state is read at stop time, so the callback delivered is whichever one the state
          // holds at that moment.
          Function1 callback = (Function1)state.getValue();
          notifier.notifyOnce(callback);
        }
    }

  }
}
