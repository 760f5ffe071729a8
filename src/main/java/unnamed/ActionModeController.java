/*
 * Drives a text context menu shown over an Android view. The constructor keeps the view and the
 * key and dismiss listeners. It builds three ActionRunnables on this controller: kind 0 goes
 * inside a ScopeHolder, and kinds 1 and 2 become the start and stop handlers. showTextContextMenu
 * wraps the data provider in an Action and runs it through the shared gestureState Registry at
 * MutatePriority.Default. actionMode, callback and hideRunnable hold the current menu's objects
 * and start out null.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import kotlin.coroutines.Continuation;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.MutatePriority;

/**
 * Holds the action mode started for a view together with its callbacks.
 */
public final class ActionModeController implements TextContextMenuProvider {
    public final View view;
    public final Function0 dismissListener;
    public final Registry gestureState;
    public final ScopeHolder scopeHolder;
    public final ActionRunnable startHandler;
    public final ActionRunnable stopHandler;
    public final Function1 keyListener;
    public ActionMode actionMode;
    public ActionModeCallback callback;
    public Runnable hideRunnable;

    public ActionModeController(View view, Function1 keyListener, Function0 dismissListener) {
        this.view = view;
        this.keyListener = keyListener;
        this.dismissListener = dismissListener;
        this.gestureState = new Registry();
        this.scopeHolder = new ScopeHolder(new ActionRunnable(this, (byte) 0));
        this.startHandler = new ActionRunnable(this, (byte) 1);
        this.stopHandler = new ActionRunnable(this, (byte) 2);
    }

    @Override
    public final Object showTextContextMenu(TextContextMenuDataProvider value, Continuation continuation) {
        Action action = new Action(this, value, null, (byte) 1);
        MutatePriority priority = MutatePriority.Default;
        Object result = this.gestureState.run(priority, action, continuation);
        // A suspended run passes COROUTINE_SUSPENDED back so the caller suspends; any finished
        // result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

}
