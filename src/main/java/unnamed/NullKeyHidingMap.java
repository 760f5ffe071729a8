/*
 * Wraps a Map and answers reads as though the null key were absent, while writes pass straight
 * through. containsKey, get, size and isEmpty check for null themselves; entrySet and keySet wrap
 * the delegate's views through gz3.d with a KeyFilter, and containsValue, hashCode and values
 * build on entrySet. put, putAll, remove and clear reach the delegate unfiltered, so put(null, v)
 * stores an entry that later reads ignore, and toString prints the delegate including it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that hides an entry stored under the null key.
public final class NullKeyHidingMap implements Map {
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key reports false even when the delegate holds it.
        if (obj != null && this.delegate.containsKey(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        Iterator iterator = entrySet().iterator();
        pf9 values = new lf5(iterator);
        // Both loops scan until a match: a null obj matches only a null element, and running out
        // of elements returns false.
        if (obj == null) {
            do {
                if (!values.hasNext()) {
                    return false;
                }
            } while (values.next() != null);
        } else {
            do {
                if (!values.hasNext()) {
                    return false;
                }
            } while (!obj.equals(values.next()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return gz3.d(this.delegate.entrySet(), new KeyFilter((byte) 0));
    }

    @Override
    public final boolean equals(Object obj) {
        // eza.b compares obj with this map; a null obj is never equal.
        if (obj != null && eza.b(obj, this)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The cast makes a non-List value under a non-null key fail with ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return gz3.e(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // A delegate whose only entry is under the null key counts as empty, matching size()
        // reporting 0 for it.
        if (map.isEmpty() || (map.size() == 1 && map.containsKey(null))) {
            return true;
        }
        return false;
    }

    @Override
    public final Set keySet() {
        return gz3.d(this.delegate.keySet(), new KeyFilter((byte) 1));
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        int nullKeyCount;
        Map map = this.delegate;
        if (map.containsKey(null)) {
            nullKeyCount = 1;
        } else {
            nullKeyCount = 0;
        }
        // For example, a delegate {null=a, k=b} has size 2 and is reported here as 1.
        return map.size() - nullKeyCount;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        // Like size() and keySet(), values() hides the value stored under the null key.
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                // entrySet() is called anew for each iterator, while the view's size comes from
                // the outer map.
                final Iterator it = entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        return ((Map.Entry) it.next()).getValue();
                    }

                    @Override
                    public void remove() {
                        // Removal is forwarded to the entry-set iterator this one wraps.
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                return NullKeyHidingMap.this.size();
            }
        };
    }
}
