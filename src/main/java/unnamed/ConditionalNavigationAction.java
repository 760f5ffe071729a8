/*
 * No-argument callback that chooses between two actions from the current session state. If the
 * state holds a value it runs the wrapped delegate; otherwise it asks the navigator to go to the
 * stored index and route. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalNavigationAction implements Function0 {
    public final Function0 delegate;
    public final ChatController navigator;
    public final String route;
    public final int index;
    public final MutableState sessionState;

    public ConditionalNavigationAction(Function0 delegate, ChatController navigator, String route, int index, MutableState sessionState) {
        this.delegate = delegate;
        this.navigator = navigator;
        this.route = route;
        this.index = index;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke() {
        // The value is cast to MediaResult2 before the null check, so a non-null value of another
        // type throws ClassCastException here instead of choosing a branch.
        if (((MediaResult2) sessionState.getValue()) != null) {
            delegate.invoke();
        } else {
            navigator.navigateTo(index, route);
        }
        return Unit.INSTANCE;
    }
}
