package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A signal that collectors wait for (MultiTask's last kind emits Unit on it): a shared flow with room for one pending
 * signal, so that an emit from outside a coroutine never waits; a newer signal replaces one not yet taken.
 */
public final class SignalChannel {
    public final MutableSharedFlow<Object> signals = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public void emit(Object signal) {
        signals.tryEmit(signal);
    }
}
