package unnamed;

import java.util.HashMap;

/**
 * A lazy layout's placeables per item index (DonateTokens.createLazyItem): an index measured once
 * keeps its placeables, so a later measure pass of the same index reuses them.
 */
public final class Cache {
    private final HashMap<Integer, Object> byIndex = new HashMap<>();

    public Object get(int index) {
        return byIndex.get(index);
    }

    public void set(int index, Object placeables) {
        byIndex.put(index, placeables);
    }
}
