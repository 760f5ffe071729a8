/*
 * Drains a DistinctByIterator keyed on each word's first letter and checks that only the first
 * word per letter survives, in input order: avocado repeats apple's a and blueberry repeats
 * banana's b.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DistinctByIteratorTest {
    @Test
    public void theFirstElementOfEachKeyWinsAndTheRestAreSkipped() {
        DistinctByIterator it = new DistinctByIterator(Arrays.asList("apple", "avocado", "banana", "blueberry", "cherry").iterator(),
                s -> ((String) s).charAt(0));
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        assertEquals(Arrays.asList("apple", "banana", "cherry"), out);
    }
}
