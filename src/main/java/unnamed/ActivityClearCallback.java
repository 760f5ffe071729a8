/*
 * Two callbacks on MainActivity state, chosen by mode, each of which clears a value only if it
 * still matches what the caller saw. Mode 0 clears the pending text, and any other mode resets the
 * update request count.
 */
package unnamed;

import dev.ipf.whitenoise.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ActivityClearCallback implements Function1 {
    public final byte mode;
    public final MainActivity activity;

    public ActivityClearCallback(MainActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String key = (String) value;
                int defaultZero = MainActivity.DEFAULT_ZERO;
                key.getClass();
                MutableState pendingText = activity.pendingTextState;
                // A null-safe comparison. A different pending text is left alone, so a stale key
                // cannot clear a newer value.
                if (UiUtils.equalsNullSafe((String) pendingText.getValue(), key)) pendingText.setValue(null);
                return unit;
            }
            default: {
                int count = (Integer) value;
                int defaultZero = MainActivity.DEFAULT_ZERO;
                MutableIntState counter = activity.updateRequestCount;
                // Only a count equal to the argument is reset: an argument of 3 clears a count of
                // 3 but leaves 4.
                if (counter.getIntValue() == count) counter.setIntValue(0);
                return unit;
            }
        }
    }
}
