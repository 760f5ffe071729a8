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
}
