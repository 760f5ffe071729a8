package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruMapTest {
    /** MessageCache's kind 3: at most 512 entries, the least recently read one leaves first. */
    @Test
    public void keepsTheMostRecentlyReadEntriesUpToItsCap() {
        LruMap map = new LruMap(513, 0.75F, true, (byte) 3);
        CacheKey first = new CacheKey(0, 0, "g", "c");
        map.put(first, new MatcherValue());
        for (int i = 1; i < 512; i++) {
            map.put(new CacheKey(i, 0, "g", "c"), new MatcherValue());
        }
        map.get(first);
        map.put(new CacheKey(512, 0, "g", "c"), new MatcherValue());
        assertEquals(512, map.size());
        assertTrue(map.containsKey(first));
        assertFalse(map.containsKey(new CacheKey(1, 0, "g", "c")));
        // A key of another type is not looked up.
        assertNull(map.get("c"));
    }
}
