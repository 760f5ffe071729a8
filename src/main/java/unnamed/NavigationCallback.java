package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back handler's report of a gesture's transition (SearchComposables.handleNavigationBack, kind 29):
 * each transition state the handler passes becomes the host's.
 */
public final class NavigationCallback implements Function1 {
    public final NavigationHost host;
    public final byte kind;

    public NavigationCallback(NavigationHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transition) {
        this.host.transitionState.setValue(transition);
        return Unit.INSTANCE;
    }
}
