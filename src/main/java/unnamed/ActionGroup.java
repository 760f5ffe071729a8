package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The share picker's back callback on API 34 and later (CompositeLambda kind 2, registered for
 * SharePickerComposables.SharePickerModalBackHandler on the view's OnBackInvokedDispatcher): each
 * progress event goes to onProgress as a BackEventCompat, as the older path's back-event flow hands
 * its events on (BackgroundJobCoroutine kind 10); a completed gesture runs onBack, a cancelled one
 * onCancel.
 */
public final class ActionGroup implements OnBackAnimationCallback {
    public final Function1 onProgress;
    public final Function0 onCancel;
    public final Function0 onBack;

    public ActionGroup(Function1 onProgress, Function0 onCancel, Function0 onBack) {
        this.onProgress = onProgress;
        this.onCancel = onCancel;
        this.onBack = onBack;
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onProgress.invoke(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        onBack.invoke();
    }

    @Override
    public void onBackCancelled() {
        onCancel.invoke();
    }
}
