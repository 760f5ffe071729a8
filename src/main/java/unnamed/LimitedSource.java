package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence without its first b elements (Kotlin's DropSequence: sequence,
 * count): MultiSourceIterator's kind 0 walks it, dropping b first. Nothing creates one yet.
 */
public final class LimitedSource {
    public final Sequence a;
    public final int b;

    public LimitedSource(Sequence a, int b) {
        this.a = a;
        this.b = b;
    }
}
