package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The disappearing-message timer's units, presets and labels under the names DisappearingMessageUi2
 * reads: DisappearingTimerOptions' own, handed on.
 */
public final class TimerPresets {
    public static final List<TimerUnit> units = DisappearingTimerOptions.TIMER_UNITS;
    public static final List<Long> presetValues = DisappearingTimerOptions.TIMER_VALUES;
    public static final Map<Long, Integer> labelOverrides = DisappearingTimerOptions.TIMER_LABELS;

    private TimerPresets() {
    }

    /** The largest unit that divides seconds evenly (within its limit when limitToMax), or null. */
    public static TimerSplit split(long seconds, boolean limitToMax) {
        return DisappearingTimerOptions.findTimerOption(seconds, limitToMax);
    }

    public static boolean isMultipleOf(long seconds, long unitSeconds) {
        return DisappearingTimerOptions.isDivisible(seconds, unitSeconds);
    }
}
