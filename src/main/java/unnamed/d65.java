package unnamed;

import java.util.ListIterator;

/**
 * TransformingList's iterator (kind 1): MappedListIterator under the name TransformingList builds
 * it by.
 */
public final class d65 extends MappedListIterator {
    public d65(TransformingList list, ListIterator source, byte kind) {
        super(list, source, kind);
    }
}
