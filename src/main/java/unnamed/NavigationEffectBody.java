package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigationevent.NavigationEventDispatcher;

import kotlin.jvm.functions.Function1;

/**
 * The effect of SearchComposables.handleNavigationBack, keyed on the host (kind 14): the handler is added
 * to the dispatcher while the composable stays, and removed when it leaves.
 */
public final class NavigationEffectBody implements Function1 {
    public final NavigationHost host;
    public final NavigationController controller;
    public final NavigationEventDispatcher dispatcher;
    public final byte kind;

    public NavigationEffectBody(NavigationHost host, NavigationController controller, NavigationEventDispatcher dispatcher, byte kind) {
        this.host = host;
        this.controller = controller;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        NavigationController handler = this.controller;
        this.dispatcher.addHandler(handler);
        return (DisposableEffectResult) handler::remove;
    }
}
