package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

/** A tile rectangle walked row by row into packed tile keys, wrapping at the edge of the map. */
public class TileIteratorTest {
    private static List<String> walk(TileGrid grid) {
        List<String> keys = new ArrayList<>();
        for (Long key : grid) {
            keys.add(TileUtils.INSTANCE.tileKeyToString(key));
        }
        return keys;
    }

    @Test
    public void walksTheRectangleRowByRow() {
        assertEquals(Arrays.asList("/2/1/0", "/2/2/0", "/2/1/1", "/2/2/1", "/2/1/2", "/2/2/2"),
                walk(new TileGrid(2, 1, 0, 2, 3)));
    }

    @Test
    public void wrapsAroundTheEdgeOfTheMap() {
        // At zoom 2 the map is 4 tiles wide, so column 4 is column 0 again, and so are the rows.
        assertEquals(Arrays.asList("/2/3/3", "/2/0/3", "/2/3/0", "/2/0/0"), walk(new TileGrid(2, 3, 3, 2, 2)));
    }

    @Test
    public void anExhaustedWalkGivesNull() {
        Iterator<Long> tiles = new TileGrid(1, 0, 0, 1, 1).iterator();
        assertEquals(Long.valueOf(TileUtils.packTileKey(1, 0, 0)), tiles.next());
        assertFalse(tiles.hasNext());
        assertNull(tiles.next());
    }

    @Test
    public void aKeyOutsideTheZoomIsRefused() {
        assertEquals((2L << 58) + (1L << 29) + 3, TileUtils.packTileKey(2, 1, 3));
        assertThrows(IllegalArgumentException.class, () -> TileUtils.packTileKey(2, 4, 0));
        assertThrows(IllegalArgumentException.class, () -> TileUtils.packTileKey(30, 0, 0));
    }
}
