/*
 * Holds snapshot state for a selection within a list: the selected key, a float position and a map
 * from key to a stored integer. computeSelectedIndexOffset divides the position by the selected
 * key's stored integer, turns the result into an int with gj5.o0, and passes it to zl7.C with
 * bounds -index and size - 1 - index, e.g. -2 and 2 for index 2 in a list of five.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ScrollOffsetCalculator {
    public final HapticFeedback repository;
    public final MutableState selectedKey;
    public final MutableFloatState scrollPosition;
    public final SnapshotStateMap indexByKey;

    public ScrollOffsetCalculator(HapticFeedback repository) {
        // getClass() throws on a null argument, rejecting it before anything is stored.
        repository.getClass();
        this.repository = repository;
        this.selectedKey = mca.a0(null);
        this.scrollPosition = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.indexByKey = new SnapshotStateMap();
    }

    public final int computeSelectedIndexOffset(ArrayList list) {
        String key = (String) selectedKey.getValue();
        if (key != null) {
            Integer stored = (Integer) indexByKey.get(key);
            int intValue;
            if (stored != null) {
                intValue = stored;
            } else {
                intValue = 0;
            }
            int index = list.indexOf(key);
            // Returns 0 when no key is selected, when the key has no positive stored integer,
            // which also avoids dividing by zero, or when the key is not in the list.
            if (intValue > 0 && index >= 0) {
                return zl7.C(gj5.o0(scrollPosition.getFloatValue() / intValue), -index, list.size() - 1 - index);
            }
        }
        return 0;
    }
}
