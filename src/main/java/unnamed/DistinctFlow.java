package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * Kotlin's filtering sequence under the name SwitchableSuspendLambda's label 18 builds it by:
 * the elements for which the predicate gives sendWhen (there false with CompositeResourcePropsEx
 * 23, the null test: the matches that are not null).
 */
public final class DistinctFlow implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public DistinctFlow(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringSequence(source, sendWhen, predicate).iterator();
    }
}
