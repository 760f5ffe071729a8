/*
 * Yields, in source order, each element of a source iterator whose key from the keySelector's c
 * method has not been produced before. It is built on kotlin's AbstractIterator.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;

public final class DistinctByIterator extends AbstractIterator {
    public final Iterator source;
    public final ay3 keySelector;

    public DistinctByIterator(Iterator source, ay3 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        this.seenKeys = new HashSet();
    }

    public final HashSet seenKeys;

    @Override
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            Object invoke = this.keySelector.c(next);
            // HashSet.add returns false for a key already stored, so later elements with an equal
            // key are skipped and only the first is kept. Keys stay in the set for the iterator's
            // whole life.
            if (this.seenKeys.add(invoke)) {
                // hand out the element and mark the iterator as ready
                setNext(next);
                return;
            }
        }
        // no more elements
        done();
    }
}
