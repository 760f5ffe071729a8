/*
 * Wraps one of three sources as an Iterable, chosen by kind: 0 an Object array and 1 a Function0
 * returning an Iterator, both wrapped in MultiSourceIterator, and any other kind a Sequence whose
 * own iterator is returned. For kind 1 the function is invoked again on every iterator call.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class IterableAdapter implements Iterable, IterableMarker {
    public final Object source;
    public final byte kind;

    public IterableAdapter(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new MultiSourceIterator((Object[]) source);
            case 1:
                return new MultiSourceIterator((Iterator) ((Function0) source).invoke());
            default: {
                Sequence flow = (Sequence) source;
                return flow.iterator();
            }
        }
    }
}
