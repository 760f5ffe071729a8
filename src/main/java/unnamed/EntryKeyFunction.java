package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The image search grid's item key (ScopedAction kind 9): an entry is a Pair, and the grid keys it
 * by its first value, the one the entries are made distinct by before they are laid out (lazy
 * keys must be unique).
 */
public final class EntryKeyFunction implements Function1 {
    public final byte kind;

    public EntryKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((Pair) entry).getFirst();
    }
}
