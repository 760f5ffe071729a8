package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence cut to its first b elements (Kotlin's TakeSequence: sequence,
 * count): MultiSourceIterator's kind 2 walks it, yielding at most b. Nothing creates one yet.
 */
public final class CountedSource {
    public final Sequence a;
    public final int b;

    public CountedSource(Sequence a, int b) {
        this.a = a;
        this.b = b;
    }
}
