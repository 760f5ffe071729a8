package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

/**
 * A flattening sequence (Kotlin's FlatteningSequence under R8's name): each element of the source
 * is transformed, and the transform's elements, reached through {@code iterator}, follow one another.
 */
public final class mn3 implements Sequence {
    private final Sequence flattened;

    public mn3(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.flattened = new FlatteningSequence(sequence, transformer, iterator);
    }

    @Override
    public Iterator iterator() {
        return flattened.iterator();
    }
}
