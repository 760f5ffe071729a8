/*
 * Collects three small checks on message and media building blocks. ClippingTimeline must reject a
 * source timeline whose single window spans two periods, giving the invalid-period-count reason.
 * LabelMessage's default instance must supply a parser. MultiHolder built from a set of two
 * ComponentEntry objects must keep both as separate map entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Message and media parts: a clipped source's shape, a stored message's parser, a component set's entries. */
@RunWith(RobolectricTestRunner.class)
public class MessagePartsTest {
    @Test
    public void clippingRefusesAWindowOfSeveralPeriods() {
        // A minimal timeline of one window and two periods; its getters hand back the passed-in
        // objects untouched, and only the period count matters to the assertion.
        Timeline twoPeriods = new Timeline() {
            @Override public int getWindowCount() { return 1; }
            @Override public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) { return window; }
            @Override public int getPeriodCount() { return 2; }
            @Override public Period getPeriod(int periodIndex, Period period, boolean setIds) { return period; }
            @Override public int getIndexOfPeriod(Object uid) { return 0; }
            @Override public Object getUidOfPeriod(int periodIndex) { return periodIndex; }
        };
        // Constructing the clipping timeline itself throws, so no playback or media source is
        // involved.
        IllegalClippingException refused = assertThrows(IllegalClippingException.class, () -> new ClippingTimeline(twoPeriods, 0L, Long.MIN_VALUE));
        // The exception's reason field, not its message, identifies which clipping rule was
        // broken.
        assertEquals(IllegalClippingException.REASON_INVALID_PERIOD_COUNT, refused.reason);
    }

    @Test
    public void labelMessageHandsTheRuntimeAParser() {
        assertNotNull(LabelMessage.getDefaultInstance().getParserForType());
    }

    @Test
    public void componentSetKeepsEachComponent() {
        ComponentKey first = new ComponentKey() {};
        ComponentKey second = new ComponentKey() {};
        MultiHolder holder = new MultiHolder(Set.of(new ComponentEntry(first), new ComponentEntry(second)));
        // Two distinct anonymous keys must yield two map entries; value is typed loosely, hence
        // the cast.
        assertEquals(2, ((java.util.Map<?, ?>) holder.value).size());
    }
}
