package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * kind 0 yields the keys from a multimap entry iterator. kind 1 yields the leaves of a ByteTree
 * from left to right, using a stack of ConcatNodes. kind 2 walks a list in order (the image
 * editor's crop ratios and stroke widths).
 */
public final class EntryIterator implements Iterator {
    public final byte kind;
    public Object cursor;
    public Object pending;

    public EntryIterator(MultimapKeys owner, Iterator it) {
        this.kind = (byte) 0;
        this.pending = it;
    }

    /** The map the snapshot views (MapView2) iterate; null for the other kinds. */
    public Map stateMap;

    /**
     * MapView2's iterators over a snapshot state map's entries (type 0), keys (1) or values (2):
     * they walk the entries of the map's record, and remove takes the last one out of the map.
     * Stored as kinds 10, 11 and 12.
     */
    public EntryIterator(Map stateMap, Iterator entries, byte type) {
        this.kind = (byte) (10 + type);
        this.stateMap = stateMap;
        this.pending = entries;
    }

    /** A walk over the elements of [source] in order (EditorComposables: an enum's entry list); stored as kind 2. */
    public EntryIterator(Iterable source, byte type) {
        this.kind = (byte) 2;
        this.pending = source.iterator();
    }

    public EntryIterator(ByteTree root) {
        this.kind = (byte) 1;
        if (root instanceof ConcatNode) {
            ConcatNode concatNode = (ConcatNode) root;
            // The stack holds concat nodes whose right subtree is still unvisited, and depth
            // bounds its size.
            ArrayDeque<ConcatNode> arrayDeque = new ArrayDeque<>(concatNode.depth);
            this.cursor = arrayDeque;
            arrayDeque.push(concatNode);
            ByteTree node = concatNode.left;
            while (node instanceof ConcatNode) {
                ConcatNode child = (ConcatNode) node;
                ((ArrayDeque) this.cursor).push(child);
                node = child.left;
            }
            // The leftmost leaf becomes the first element even when it is empty; later empty
            // leaves are skipped.
            this.pending = (LeafNode) node;
            return;
        }
        this.cursor = null;
        this.pending = (LeafNode) root;
    }

    /**
     * Returns the prefetched leaf and prefetches the one after it. When nothing is left, it
     * reaches throwNoSuchElement.
     */
    public LeafNode advance() {
        ArrayDeque arrayDeque = (ArrayDeque) this.cursor;
        LeafNode current = (LeafNode) this.pending;
        LeafNode next = null;
        if (current != null) {
            // Walk to the next non-empty leaf, depth first
            while (arrayDeque != null && !arrayDeque.isEmpty()) {
                ByteTree node = ((ConcatNode) arrayDeque.pop()).right;
                while (node instanceof ConcatNode) {
                    ConcatNode child = (ConcatNode) node;
                    arrayDeque.push(child);
                    node = child.left;
                }
                LeafNode leaf = (LeafNode) node;
                if (leaf.size() != 0) {
                    next = leaf;
                    break;
                }
            }
            this.pending = next;
            return current;
        }
        AmberRelayReceiver.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
            case 0:
            case 2:
                return ((Iterator) this.pending).hasNext();
            default:
                return ((LeafNode) this.pending) != null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 10:
            case 11:
            case 12: {
                Map.Entry entry = (Map.Entry) ((Iterator) this.pending).next();
                this.cursor = entry;
                if (this.kind == 11) {
                    return entry.getKey();
                }
                if (this.kind == 12) {
                    return entry.getValue();
                }
                // An entry writes its new value through to the map.
                final Map map = this.stateMap;
                final Object key = entry.getKey();
                return new java.util.AbstractMap.SimpleEntry(key, entry.getValue()) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return map.put(key, value);
                    }
                };
            }
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) this.pending).next();
                // The entry is kept so that remove can clear its values.
                this.cursor = entry;
                return entry.getKey();
            case 2:
                return ((Iterator) this.pending).next();
            default:
                return advance();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
                Checks.checkState("no calls to next() since the last call to remove()", this.cursor != null);
                this.stateMap.remove(((Map.Entry) this.cursor).getKey());
                this.cursor = null;
                break;
            case 0:
                // cursor is null before the first next and after each remove, so two removes in a
                // row fail this check.
                Checks.checkState("no calls to next() since the last call to remove()", ((Map.Entry) this.cursor) != null);
                Collection collection = (Collection) ((Map.Entry) this.cursor).getValue();
                ((Iterator) this.pending).remove();
                collection.size();
                // The key's value collection is emptied, not just unlinked from the map.
                collection.clear();
                this.cursor = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
