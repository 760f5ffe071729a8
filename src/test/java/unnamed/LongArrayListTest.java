package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The list of longs: the no-argument form keeps each value once, and reads are bounds-checked. */
public class LongArrayListTest {
    @Test
    public void distinctFormSkipsDuplicatesAndGrows() {
        LongArrayList list = new LongArrayList();
        for (long value : new long[] {5, 7, 5, 9}) {
            list.add(value);
        }
        assertEquals(3, list.getSize());
        assertEquals(9L, list.get(2));
        list.remove(7);
        assertEquals(9L, list.get(1));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertEquals("Invalid index 2, size is 2", e.getMessage());
    }
}
