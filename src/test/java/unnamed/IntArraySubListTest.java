/*
 * Checks that a subList of an IntArraySubList maps its indexes onto the backing array, writes
 * through to it, and rejects indexes beyond its own size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import org.junit.Test;

/** A list view over part of an int array: offsets, writes through, bounds. */
public class IntArraySubListTest {
    @Test
    public void subListReadsAndWritesThroughTheArray() {
        int[] array = {1, 2, 3, 4, 5};
        // The outer view's index 0 is array[1]; subList(1, 3) then covers array[2] and array[3],
        // which hold 3 and 4.
        List<Integer> view = new IntArraySubList(1, 4, array).subList(1, 3);
        assertEquals(Integer.valueOf(3), view.get(0));
        // set returns the old value 4 and writes 9 into array[3].
        assertEquals(Integer.valueOf(4), view.set(1, 9));
        assertEquals(9, array[3]);
        // The inner view has size 2, so index 2 and the range 1-3 are both out of bounds, even
        // though the array goes on.
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(1, 3));
    }
}
