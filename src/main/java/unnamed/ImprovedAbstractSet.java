/*
 * A base AbstractSet whose bulk removals are tuned by kind. For kind 0, removeAll first replaces a
 * KeyedCollection argument with its cached key view, creating and storing that view on first use.
 * It then either walks this set or walks the argument, whichever avoids scanning the larger set.
 * Every other kind delegates removeAll to ContainerDefaults, while retainAll always null-checks
 * and then uses the inherited implementation.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ImprovedAbstractSet extends AbstractSet {
    public final byte kind;
    public ImprovedAbstractSet(byte kind) {
        super();
        this.kind = kind;
    }
    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                // Remove against the key view rather than the keyed collection itself
                if (collection instanceof KeyedCollection) {
                    KeyedCollection map = (KeyedCollection) collection;
                    KeySetView keys = map.keySetView;
                    if (keys == null) {
                        keys = new KeySetView(map);
                        map.keySetView = keys;
                    }
                    collection = keys;
                }
                boolean modified = false;
                // Walks this set when the argument is a Set larger than this one. For example,
                // with 3 elements here and 10 in the argument, 3 contains checks are made instead
                // of 10 removes. This path needs the iterator to support remove.
                if (collection instanceof Set && collection.size() > size()) {
                    Iterator iter = iterator();
                    while (iter.hasNext()) {
                        if (collection.contains(iter.next())) {
                            iter.remove();
                            modified = true;
                        }
                    }
                } else {
                    // Otherwise each argument element is removed in turn. Duplicates in the
                    // argument are harmless, because a second remove returns false and leaves
                    // modified unchanged.
                    for (Iterator elements = collection.iterator(); elements.hasNext(); ) {
                        Object element = elements.next();
                        modified |= remove(element);
                    }
                }
                return modified;
            default:
                return ContainerDefaults.removeAll(this, collection);
        }
    }
    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                return super.retainAll(collection);
            default:
                collection.getClass();
                return super.retainAll((Collection<?>) collection);
        }
    }
}
