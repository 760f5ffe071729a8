package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin's filtering sequence under the name SwitchableSuspendLambda's label 18 builds it by:
 * the elements for which the predicate gives sendWhen (there false with CompositeResourcePropsEx
 * 23, the null test: the matches that are not null).
 * It is also kotlinx's distinct-until-changed flow under the same name (MultiCaseSuspendAdapter 1
 * reads it): the upstream flow, the key of a value, and the test that two keys count as the same.
 */
public final class DistinctFlow implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public DistinctFlow(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
        this.upstream = null;
        this.keySelector = null;
        this.areEquivalent = null;
    }

    @Override
    public Iterator iterator() {
        return new FilteringSequence(source, sendWhen, predicate).iterator();
    }

    public final Flow upstream;
    public final Function1 keySelector;
    public final Function2 areEquivalent;

    /** The distinct-until-changed flow: values of [upstream] whose key [areEquivalent] finds the same as the last one's are dropped. */
    public DistinctFlow(Flow upstream, Function1 keySelector, Function2 areEquivalent) {
        this.source = null;
        this.sendWhen = false;
        this.predicate = null;
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }
}
