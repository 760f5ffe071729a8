package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ModalTransform kind 17 launches in NotificationCardEnrichment.enrichmentScope:
 * it runs the suspend function it is given (a {@code suspend () -> Unit}, which compiles to a
 * Function1 of its continuation) in that scope. Kind 1 is the only kind created.
 */
public final class EnrichmentTask implements Function2 {
    private final Function1 block;

    public EnrichmentTask(Function1 block, Continuation completion, byte kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.block.invoke(continuation);
    }
}
