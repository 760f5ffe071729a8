package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingIndexedSequence;

/**
 * Two of Kotlin's sequence steps under the name SwitchableSuspendLambda's label 18 (the emoji
 * search) builds them by: kind 1 sorts the source with a comparator, kind 2 maps each element with
 * its index (SettingsPreviewLambda 25: the match, or null).
 */
public final class FlowCollector2 implements Sequence {
    public final Sequence source;
    public final Object step;
    public final byte kind;

    public FlowCollector2(Sequence source, Object step, byte kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return SequencesKt.sortedWith(source, (Comparator) step).iterator();
        }
        return new TransformingIndexedSequence(source, (Function2) step).iterator();
    }
}
