/*
 * Marks the owner's toolbar as shown when invoked. It returns Unit at once, so this suspend-style
 * call never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A selectable text's toolbar shown (MediaMixUi.LoadingIndicator, kind 7): the toolbar is marked shown; suspend. */
public final class ModelCollectLambda implements Function1 {
    public final LoadingModel owner;
    public final Continuation completion;
    public final byte kind;

    public ModelCollectLambda(LoadingModel owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument is the caller's continuation and goes unused. Returning Unit rather than a
        // suspension marker completes the call straight away.
        owner.toolbarShown = true;
        return Unit.INSTANCE;
    }
}
