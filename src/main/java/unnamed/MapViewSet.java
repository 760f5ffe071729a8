package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends va8 {
    public final byte kind2;
    public final AbstractMap source;

    public MapViewSet(MultimapHolder holder, MultiValueMap backingMap) {
        super((byte) 1);
        kind2 = (byte) 1;
        source = backingMap;
    }

    public MapViewSet(AsMapView asMapView) {
        super((byte) 1);
        kind2 = (byte) 0;
        source = asMapView;
    }

    @Override
    public final void clear() {
        switch (kind2) {
            case 0:
                ((AsMapView) source).clear();
                return;
            default:
                Iterator itr = iterator();
                while (true) {
                    EntryIterator entryIterator = (EntryIterator) itr;
                    if (entryIterator.hasNext()) {
                        entryIterator.next();
                        entryIterator.remove();
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind2) {
            case 0:
                Collection entries = ((MultiValueMap) ((AsMapView) source).submap).entrySet();
                boolean found = false;
                // Entries of an incompatible type are treated as absent.
                try {
                    found = entries.contains(o);
                } catch (ClassCastException e) {
                } catch (NullPointerException e) {
                }
                return found;
            default:
                return ((MultiValueMap) source).containsKey(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind2) {
            case 1:
                return ((MultiValueMap) source).keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind2) {
            case 1:
                return this == obj || ((MultiValueMap) source).keySet().equals(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (kind2) {
            case 1:
                return ((MultiValueMap) source).keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind2) {
            case 0:
                return ((AsMapView) source).isEmpty();
            default:
                return ((MultiValueMap) source).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind2) {
            case 0:
                return new AsMapIterator((AsMapView) source, (byte) 0);
            default:
                Iterator entries = ((MultiValueMap) source).entrySet().iterator();
                return new EntryIterator(this, entries);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind2) {
            case 0:
                boolean contains = contains(o);
                boolean removed = false;
                if (contains) {
                    Objects.requireNonNull((Map.Entry) o);
                    AsMapView asMapView = (AsMapView) this.source;
                    Object key = ((Map.Entry) o).getKey();
                    MultiValueMap multiValueMap = ((MultimapHolder) asMapView.holder).map;
                    Object remove = null;
                    try {
                        remove = multiValueMap.remove(key);
                    } catch (ClassCastException e) {
                    } catch (NullPointerException e) {
                    }
                    Collection collection = (Collection) remove;
                    if (collection != null) {
                        collection.size();
                        collection.clear();
                    }
                    removed = true;
                }
                return removed;
            default:
                Object remove2 = ((MultiValueMap) this.source).remove(o);
                boolean removedAny = false;
                Collection collection2 = (Collection) remove2;
                if (collection2 != null) {
                    int size = collection2.size();
                    collection2.clear();
                    removedAny = size > 0;
                }
                return removedAny;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind2) {
            case 0:
                try {
                    if (collection != null) {
                        return CollectionsUtil.removeAll(this, (Collection) collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException e) {
                    Iterator it = collection.iterator();
                    boolean removed = false;
                    while (it.hasNext()) {
                        removed |= remove(it.next());
                    }
                    return removed;
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean retainAll;
        switch (kind2) {
            case 0:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    int size = collection.size();
                    if (size < 3) {
                        if (size < 0) {
                            Logger2.report(Formatter2.format(size, "expectedSize cannot be negative but was: "));
                            return false;
                        } else {
                            size++;
                        }
                    } else if (size < 1073741824) {
                        size = (int) Math.ceil(((double) size) / 0.75d);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    for (Object next : collection) {
                        if (contains(next)) {
                            if (next instanceof Map.Entry) {
                                hashSet.add(((Map.Entry) next).getKey());
                            }
                        }
                    }
                    retainAll = ((va8) ((MultimapHolder) ((AsMapView) source).holder).keySetView()).retainAll(hashSet);
                }
                return retainAll;
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (kind2) {
            case 0:
                return ((MultiValueMap) ((AsMapView) source).submap).size();
            default:
                return ((MultiValueMap) source).size();
        }
    }
}
