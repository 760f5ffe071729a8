/*
 * Iterates an arithmetic progression of ints from first to last by step, boxing each value in
 * next. Iteration ends when the produced value equals last, so last must be reachable from first
 * in whole steps.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterator implements Iterator, KotlinMarker {
    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // A positive step needs first no greater than last, and a zero or negative step needs
        // first no smaller than last; otherwise the range is empty.
        if (step <= 0 ? first >= last : first <= last) {
            z = true;
        }
        this.hasRemaining = z;
        // An empty range parks nextValue at last, so the first nextInt takes the end branch and
        // finds hasRemaining false.
        this.nextValue = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.nextValue;
        // For first 1, last 7, step 3 the values are 1, 4 and 7, after which hasNext is false.
        if (value != this.last) {
            this.nextValue = this.step + value;
            return value;
        }
        // Past the end, AmberRelayReceiver.throwNoSuchElement is called and 0 is returned if it
        // returns.
        if (!this.hasRemaining) {
            AmberRelayReceiver.throwNoSuchElement();
            return 0;
        }
        this.hasRemaining = false;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
