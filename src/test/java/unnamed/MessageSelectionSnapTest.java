package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** MessageScreens.coerceRange: a selection of the shown text mapped back onto the source, each end snapped as its bound asks. */
public class MessageSelectionSnapTest {
    private static long range(int start, int end) {
        return ComposeUnits.packRange(start, end);
    }

    @Test
    public void anUneditedTextKeepsTheSelectionAndItsDirection() {
        ObjectPool mapping = new ObjectPool();
        assertEquals(range(2, 5), MessageScreens.coerceRange(range(2, 5), mapping, null));
        assertEquals(range(5, 2), MessageScreens.coerceRange(range(5, 2), mapping, null));
    }

    @Test
    public void anEndInsideAReplacedSpanTakesTheSpanOrTheSideItsBoundNames() {
        ObjectPool mapping = new ObjectPool();
        // The source's characters 3 to 5 are shown as four characters (3 to 7 of the shown text).
        mapping.recordEdit(3, 5, 4);
        assertEquals(range(3, 5), MessageScreens.coerceRange(range(4, 4), mapping, null));
        assertEquals(range(3, 3), MessageScreens.coerceRange(range(4, 4), mapping, RangeBound.Start));
        assertEquals(range(5, 5), MessageScreens.coerceRange(range(4, 4), mapping, RangeBound.End));
        // After the span the shown offsets are two further on: 9 is the source's 7.
        assertEquals(range(1, 7), MessageScreens.coerceRange(range(1, 9), mapping, null));
    }
}
