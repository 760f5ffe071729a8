package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IntListTest {
    @Test
    public void removingAnElementShiftsTheLaterOnesDownAndGrowingKeepsThem() {
        IntList list = new IntList(0);
        for (int i = 1; i <= 5; i++) {
            list.add(i * 10);
        }
        list.removeAt(1);
        assertEquals("[10, 30, 40, 50]", list.toString());
        assertEquals(50, list.last());
    }

    @Test
    public void indexesAtOrPastTheSizeAreRejectedThoughTheArrayIsLonger() {
        IntList list = new IntList(8);
        list.add(7);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.removeAt(1));
    }
}
