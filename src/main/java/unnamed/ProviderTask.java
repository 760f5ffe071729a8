/*
 * Produces a context menu value selected by the mode byte. Mode 0 builds TextContextMenuData by
 * dispatching "dataBuilder" through scopeHolder with startHandler. Mode 1 dispatches "positioner"
 * with stopHandler and a mode 2 ProviderTask to get a Rect. Any other mode computes bounds
 * directly. In modes 0 and 1 the callback writes into an ObservableValue, and the result is read
 * right after dispatch, so it must be filled before dispatch returns.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

public final class ProviderTask implements yx3 {
    public final byte mode;
    public final ActionModeController scope;
    public final Repository owner;

    public ProviderTask(ActionModeController actionModeController, Repository repository, byte b) {
        this.mode = b;
        this.scope = actionModeController;
        this.owner = repository;
    }

    @Override
    public final Object b() {
        Repository repository = this.owner;
        ActionModeController msgsScope = this.scope;
        switch (this.mode) {
            case 0: {
                HandlerSlot handler = msgsScope.startHandler;
                MultiTask task = new MultiTask(repository, (byte) 5);
                ObservableValue result = new ObservableValue();
                // ActionLambda in mode 10 is given the result holder and the task that computes
                // the value.
                msgsScope.scopeHolder.dispatch("dataBuilder", handler, new ActionLambda(result, task, (byte) 10));
                Object value = result.value;
                if (value == null) {
                    // the callback never filled in the result
                    UiUtils.throwUninitialized("result");
                    // The branch never returns normally: if throwUninitialized returned, throw
                    // null would raise a NullPointerException.
                    throw null;
                }
                return (TextContextMenuData) value;
            }

            case 1: {
                HandlerSlot positioner = msgsScope.stopHandler;
                // The positioner's work is this same task in mode 2, so it runs the bounds branch
                // below.
                ProviderTask task = new ProviderTask(msgsScope, repository, (byte) 2);
                ObservableValue result = new ObservableValue();
                msgsScope.scopeHolder.dispatch("positioner", positioner, new ActionLambda(result, task, (byte) 10));
                Object value = result.value;
                if (value == null) {
                    // the callback never filled in the result
                    UiUtils.throwUninitialized("result");
                    throw null;
                }
                return (Rect) value;
            }

            default: {
                // Bounds of the current identity, or empty bounds when it is not attached.
                Identity current = Identity.of((LayoutCoordinates) msgsScope.dismissListener.invoke());
                if (!current.isAttached()) {
                    current = null;
                }
                // Attached bounds come from the repository's lookup for that identity, sampled at
                // positionOf(0L).
                return current == null ? Bounds.EMPTY : repository.lookup(current).boundsAt(current.positionOf(0L));
            }
        }
    }
}
