/*
 * Checks the viewer's state providers directly: AlphaProvider and OffsetProvider write to snapshot
 * state only when their first flag is set, and a pager state built by f33 reports the page count
 * of whatever list it currently holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import org.junit.Test;

/** The media viewer's zoom and pager state: the shown page keeps a pinch's scale and pan, the pager follows its list. */
public class MediaViewerZoomTest {
    @Test
    public void onlyTheShownPageKeepsTheNewScaleAndPan() {
        MutableFloatState scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
        MutableState<Object> offset = SnapshotStateKt.mutableStateOf(jq6.box(0L), SnapshotStateKt.structuralEqualityPolicy());
        // With the flag false, the 3f scale is dropped and the state stays at 1.
        new AlphaProvider(false, scale, (byte) 2).invoke(3f);
        assertEquals(1f, scale.getFloatValue(), 0f);
        new AlphaProvider(true, scale, (byte) 2).invoke(2.5f);
        new OffsetProvider(true, offset, (byte) 4).invoke(jq6.box(42L));
        assertEquals(2.5f, scale.getFloatValue(), 0f);
        assertEquals(jq6.box(42L), offset.getValue());
    }

    @Test
    public void thePagerStateCountsThePagesTheViewerHandsItLast() {
        // Built with current page 1 over a three-item list. Replacing pageCountState with a
        // five-item list changes getPageCount to 5.
        ScaledEntry state = (ScaledEntry) new f33(1, new it2((byte) 2, Arrays.asList("a", "b", "c")), (byte) 1).invoke();
        assertEquals(3, state.getPageCount());
        assertEquals(1, state.getCurrentPage());
        state.pageCountState.setValue(new it2((byte) 2, Arrays.asList("a", "b", "c", "d", "e")));
        assertEquals(5, state.getPageCount());
    }
}
