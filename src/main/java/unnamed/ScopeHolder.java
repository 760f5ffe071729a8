package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * Holds a default scope, a dispatcher and an IO scope, each created once per holder.
 */
public final class ScopeHolder {
    public final Path defaultScope;
    public final ScopeDispatcher dispatcher;
    public final Path ioScope;

    public ScopeHolder() {
        Path defaultScopeHolder = PathFactory.create();
        ScopeDispatcher dispatcherHolder = DispatcherFactory.create();
        Path ioScopeHolder = PathFactory.create();

        this.defaultScope = defaultScopeHolder;
        this.dispatcher = dispatcherHolder;
        this.ioScope = ioScopeHolder;
    }

    /*
     * The other shape under this name: the text toolbar's snapshot observer (ActionModeController.scopeHolder), which
     * re-runs the toolbar's data builder and positioner reads when the state they read changes. It observes from its
     * creation until the controller is released (CleanupTask 2 disposes the handle, then clears it).
     */
    public androidx.compose.runtime.snapshots.SnapshotStateObserver observer;
    public OkioSource disposable;

    /** An observer whose change notices run through onChangedExecutor (ActionRunnable 0: on the view's thread). */
    public ScopeHolder(HandlerSlot onChangedExecutor) {
        this.defaultScope = null;
        this.dispatcher = null;
        this.ioScope = null;
        androidx.compose.runtime.snapshots.SnapshotStateObserver stateObserver = new androidx.compose.runtime.snapshots.SnapshotStateObserver(onChangedExecutor);
        this.observer = stateObserver;
        stateObserver.start();
        this.disposable = stateObserver::stop;
    }

    /** Runs block, recording the state it reads under scope; a later change of that state calls onValueChanged(scope). */
    public void dispatch(Object scope, kotlin.jvm.functions.Function1 onValueChanged, kotlin.jvm.functions.Function0 block) {
        this.observer.observeReads(scope, onValueChanged, block);
    }

    /** Forgets every recorded read. */
    public void clear() {
        this.observer.clear();
    }
}
