package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

/** A list as a sequence (kind 0: ConversionUtils' fallback voices, walked in the list's order). */
public final class ListSequence implements Sequence {
    public final List list;
    public final byte kind;

    public ListSequence(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.list.iterator();
    }
}
