package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * Holds the action mode started for a view together with its callbacks.
 */
public final class ActionModeController implements EventHandler {
    public final View view;
    public final yx3 dismissListener;
    public final Registry gestureState;
    public final ScopeHolder scopeHolder;
    public final ActionRunnable startHandler;
    public final ActionRunnable stopHandler;
    public final ay3 keyListener;
    public ActionMode actionMode;
    public ActionModeCallback callback;
    public Runnable hideRunnable;

    public ActionModeController(View view, ay3 keyListener, yx3 dismissListener) {
        this.view = view;
        this.keyListener = keyListener;
        this.dismissListener = dismissListener;
        this.gestureState = new Registry();
        // The scope holder and both handlers wrap this controller; kinds 0, 1 and 2 pick their
        // action.
        this.scopeHolder = new ScopeHolder(new ActionRunnable(this, (byte) 0));
        this.startHandler = new ActionRunnable(this, (byte) 1);
        this.stopHandler = new ActionRunnable(this, (byte) 2);
    }

    @Override
    public final Object onEvent(Repository value, SuspendLambdaBase continuation) {
        Action action = new Action(this, value, null, (byte) 1);
        j86 priority = j86.Default;
        Object result = this.gestureState.run(priority, action, continuation);
        // A suspension marker is passed up so the caller waits; any finished result is replaced by
        // tp9.a.
        return result != jk2.COROUTINE_SUSPENDED ? tp9.a : result;
    }

}
