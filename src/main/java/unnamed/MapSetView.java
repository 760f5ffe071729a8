/*
 * A set view over a map, with the shape chosen by kind. Kind 0 views the entries of a p27, kind 1
 * views its keys, and any other kind views the keys of a qd5. The count, clear, contains, iterator
 * and remove methods read or change the backing source directly, so the view and the map stay in
 * step. Single-element add always throws. For the qd5 shape, addAll also throws, and the builder's
 * c is called before remove, removeAll and retainAll change anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends l1 {
    public final byte kind;
    public final Object source;

    /**
     * Kinds 0 and 1 need a p27 source; any other kind casts it to qd5 at each call.
     */
    public MapSetView(Object source, byte kind) {
        this.kind = kind;
        super(0);
        this.source = source;
    }

    @Override
    public final boolean add(Object o) {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                throw new UnsupportedOperationException();
            }
            case 1:
                throw new UnsupportedOperationException();
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 2: {
                collection.getClass();
                throw new UnsupportedOperationException();
            }
            default:
                // Other kinds fall back to l1's addAll.
                return super.addAll(collection);
        }
    }

    @Override
    public final int count() {
        byte which = kind;
        Object map = source;
        switch (which) {
            case 0:
                return ((p27) map).e0;
            case 1:
                return ((p27) map).e0;
            default: {
                return ((qd5) map).h0;
            }
        }
    }

    @Override
    public final void clear() {
        byte which = kind;
        Object map = source;
        switch (which) {
            case 0:
                ((p27) map).clear();
                return;
            case 1:
                ((p27) map).clear();
                return;
            default: {
                ((qd5) map).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        byte which = kind;
        Object map = source;
        switch (which) {
            case 0: {
                // An entry matches only if its key maps to an equal value. A null value counts
                // only when the key is really present, since get also returns null for absent
                // keys. For example, {k=null} contains (k, null) but {} does not.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    p27 persistent = (p27) source;
                    Object current = persistent.get(entry.getKey());
                    if (current != null) {
                        return current.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && persistent.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                return ((p27) map).containsKey(o);
            }
            default: {
                return ((qd5) map).containsKey(o);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2: {
                return ((qd5) source).isEmpty();
            }
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte which = kind;
        Object map = source;
        switch (which) {
            case 0: {
                p27 persistent = (p27) map;
                return new s27(persistent);
            }
            case 1: {
                p27 persistent = (p27) map;
                // Eight ih9 iterators are created and handed to t27 for the key walk.
                gh9[] iterators = new gh9[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new ih9((byte) 0);
                }
                return new t27(persistent, iterators);
            }
            default: {
                qd5 builder = (qd5) map;
                return new md5(builder, (byte) 1);
            }
        }
    }

    @Override
    public final boolean remove(Object o) {
        byte which = kind;
        // Starts true and is cleared only when the key or index lookup misses.
        boolean removed = true;
        Object map = source;
        boolean entryRemoved = false;
        switch (which) {
            case 0: {
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    entryRemoved = ((p27) source).remove(entry.getKey(), entry.getValue());
                }
                return entryRemoved;
            }
            case 1: {
                p27 persistent = (p27) map;
                // Success is decided by containsKey before removing, because the result of remove
                // is not used; a key mapped to null still reports true.
                if (persistent.containsKey(o)) {
                    persistent.remove(o);
                } else {
                    removed = false;
                }
                return removed;
            }
            default: {
                qd5 builder = (qd5) map;
                // c runs before the lookup. A negative index from g means the key is absent and
                // nothing is removed.
                builder.c();
                int index = builder.g(o);
                if (index < 0) {
                    removed = false;
                } else {
                    builder.k(index);
                }
                return removed;
            }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                // getClass forces a NullPointerException for a null collection before the builder
                // is touched.
                collection.getClass();
                ((qd5) source).c();
                return super.removeAll(collection);
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                collection.getClass();
                ((qd5) source).c();
                return super.retainAll(collection);
            }
            default:
                return super.retainAll(collection);
        }
    }
}
