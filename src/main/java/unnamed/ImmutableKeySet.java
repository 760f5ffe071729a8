/*
 * A read-only set that reports size 1 in every case and whose behaviour depends on kind. With kind
 * 0 its elements are map entries: membership looks up the entry's key in map, and iteration and
 * array copying go through a lazily built vra view. With any other kind, membership is a lookup of
 * the object itself in map, and iteration and copying go through value cast to esa.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableKeySet extends rpa implements Set {
    /**
     * Built on first use and only for kind 0; because it is transient it starts as null after
     * deserialisation and is built again on demand.
     */
    public transient hqa cachedView;
    public final byte kind;
    public final transient gsa map;
    public final transient Serializable value;

    public ImmutableKeySet(gsa map, Serializable value, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
        this.value = value;
    }

    /**
     * Copies the elements into array starting at offset and returns whatever the view, or esa,
     * returns.
     */
    @Override
    public final int c(int offset, Object[] array) {
        switch (this.kind) {
            case 0:
                hqa view = this.cachedView;
                if (view == null) {
                    view = new vra(this);
                    this.cachedView = view;
                }
                return view.c(offset, array);
            default:
                return ((esa) this.value).c(offset, array);
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0:
                boolean matches = false;
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object key = entry.getKey();
                    Object entryValue = entry.getValue();
                    // An entry matches only if its value is non-null and equal to map's value for
                    // its key, so an entry with a null value is never contained.
                    if (entryValue != null && entryValue.equals(this.map.get(key))) {
                        matches = true;
                    }
                }
                return matches;
            default:
                // For other kinds, any object with a non-null mapping in map counts as an element.
                return this.map.get(object) != null;
        }
    }

    @Override
    public final boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        }
        if (!(rhs instanceof Set)) {
            return false;
        }
        Set set = (Set) rhs;
        // The sets are equal if their sizes agree and this set contains every element of the
        // other. A NullPointerException or ClassCastException thrown during the check counts as
        // not equal.
        try {
            if (size() == set.size()) {
                if (containsAll(set)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException ignored) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ContainerDefaults.setHashCode(this);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                hqa view = this.cachedView;
                if (view == null) {
                    view = new vra(this);
                    this.cachedView = view;
                }
                return view.listIterator(0);
            default:
                return ((esa) this.value).listIterator(0);
        }
    }

    /**
     * Both branches report one element, so equals can only succeed against sets of size 1.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
