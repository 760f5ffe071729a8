package unnamed;

import androidx.media3.extractor.text.Subtitle;
import java.util.Collections;
import java.util.List;

/**
 * A Subtitle with exactly one event, at time 0, whose cues are the whole list at any non-negative
 * time. Before 0 there are no cues.
 */
public final class ListSeekTable implements Subtitle {

    public final List items;

    public ListSeekTable(List items) {
        this.items = items;
    }

    @Override
    public int getNextEventTimeIndex(long ms) {
        // Only a negative time has a next event, index 0. From 0 on it returns -1, meaning none.
        if (ms < 0) {
            return 0;
        } else {
            return -1;
        }
    }

    public List getItems() {
        return items;
    }

    @Override
    public long getEventTime(int index) {
        // 0 is the only valid index, because getEventTimeCount is 1.
        Preconditions2.require(index == 0);
        return 0;
    }

    @Override
    public List getCues(long ms) {
        if (ms >= 0) {
            return items;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
