package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function0;

/**
 * The share picker's predictive back callback (CompositeLambda 2, SharePickerModalBackHandler's
 * effect registers it on the view's back dispatcher): the gesture's progress goes to the progress
 * handler, a cancelled gesture to the cancel action and a finished one to the back action, each the
 * latest that the sheet handed in.
 */
public final class ActionGroup implements OnBackAnimationCallback {
    public final IconLambda progress;
    public final Function0 cancel;
    public final Function0 back;

    public ActionGroup(IconLambda progress, StateSetterAction cancel, StateSetterAction back) {
        this.progress = progress;
        this.cancel = cancel;
        this.back = back;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        this.progress.progressed(backEvent.getProgress());
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        this.progress.progressed(backEvent.getProgress());
    }

    @Override
    public void onBackCancelled() {
        this.cancel.invoke();
    }

    @Override
    public void onBackInvoked() {
        this.back.invoke();
    }
}
