package unnamed;

import androidx.compose.runtime.InvalidationResult;

/**
 * What an EventDispatchState hands its events to: dispatch answers how the owner took the event (null when it has
 * no answer, which the state reads as IGNORED); detach is told when the state is released.
 */
public interface EventOwner {
    InvalidationResult dispatch(EventDispatchState state, Object event);

    void detach();
}
