package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ActionModeController's three callbacks, picked by kind: 0 runs its snapshot observer's change
 * notices on the view's thread, 1 (the start handler) redraws the started action mode's menu when
 * the reads of its data builder change, and 2 (the stop handler) moves the mode when the reads of
 * its positioner change.
 */
public final class ActionRunnable implements HandlerSlot {
    public final ActionModeController controller;
    public final byte kind;

    public ActionRunnable(ActionModeController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Function0 command = (Function0) arg;
                Handler handler = this.controller.view.getHandler();
                // Off the view's thread (or before it is attached) the notice is posted to its
                // main thread; on it the notice runs at once.
                if (handler != null && handler.getLooper() == Looper.myLooper()) {
                    command.invoke();
                } else {
                    new Handler(Looper.getMainLooper()).post(command::invoke);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode mode = this.controller.actionMode;
                if (mode != null) {
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionMode mode = this.controller.actionMode;
                if (mode != null) {
                    mode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
