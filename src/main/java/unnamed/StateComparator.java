package unnamed;

import androidx.compose.runtime.MutableState;

/** Compares composition states (DispatchedLambda 26 sets its flag when they agree). */
public final class StateComparator {
    private StateComparator() {
    }

    /** Whether the three states hold equal values. */
    public static boolean matches(MutableState first, MutableState second, MutableState third) {
        Object value = first.getValue();
        return UiUtils.equalsNullSafe(value, second.getValue()) && UiUtils.equalsNullSafe(value, third.getValue());
    }
}
