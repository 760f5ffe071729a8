package unnamed;

/**
 * Holds a default scope, a dispatcher and an IO scope, each created once per holder.
 */
public final class ScopeHolder {
    public final PathHolder defaultScope;
    public final ScopeDispatcher dispatcher;
    public final PathHolder ioScope;

    public ScopeHolder() {
        PathHolder defaultScopeHolder = PathFactory.create();
        ScopeDispatcher dispatcherHolder = DispatcherFactory.create();
        PathHolder ioScopeHolder = PathFactory.create();

        this.defaultScope = defaultScopeHolder;
        this.dispatcher = dispatcherHolder;
        this.ioScope = ioScopeHolder;
    }
}
