package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * The channel copy's undelivered-element hand-off (DispatchingFunction kinds 1 and 2, TtsChannel's
 * onCancellationImplDoNotCall references): kotlinx.coroutines' callUndeliveredElement, which runs the channel's
 * onUndeliveredElement on the element and hands what it throws to the context's exception handler.
 */
public final class ConfigConstants {
    private ConfigConstants() {
    }

    public static void deliverUndelivered(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
