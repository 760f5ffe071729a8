package unnamed;

import java.util.Iterator;

public final class MapKeySet extends AbstractSetBase implements SetView {
    public final KeyMap map;

    public MapKeySet(KeyMap keyMap) {
        this.map = keyMap;
    }

    @Override
    public final int getSize() {
        // Size is read straight from the map, so the view reflects its changes.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        MapNode node = this.map.table;
        // Each call builds eight fresh element iterators, so separate iterations share no iterator
        // state.
        ElementIterator[] iterators = new ElementIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new KeyElementIterator((byte) 0);
        }
        return new MapKeyIterator(node, iterators);
    }
}
