/*
 * Defines the preset durations in seconds for disappearing messages, and the units used to express
 * any other duration as a unit and a count. TIMER_VALUES and the keys of TIMER_LABELS are the same
 * nine values, off (0), then 90 days down to 30 seconds, so each preset has a string label.
 * isDivisible uses the same even-division and int-range test that findTimerOption applies per
 * unit.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.IntIterator;

public abstract class DisappearingTimerOptions {
    public static final Map<Long, Integer> TIMER_LABELS;
    public static final List<TimerUnit> TIMER_UNITS;
    public static final List<Long> TIMER_VALUES;

    static {
        List<Long> values = ArithmeticGuard.listOf(new Long[]{0L, Long.valueOf(90 * 86400), Long.valueOf(2419200), Long.valueOf(604800), Long.valueOf(86400), Long.valueOf(28800), Long.valueOf(3600), Long.valueOf(300), Long.valueOf(30)});
        TIMER_VALUES = values;
        // Each TimerUnit holds a label, a maximum count and its length in seconds. Months count as
        // 30 days (2592000) and years as 365 days (31536000).
        TIMER_UNITS = ArithmeticGuard.listOf((Object[]) new TimerUnit[]{new TimerUnit(R.string.disappearing_unit_seconds, 59, 1L), new TimerUnit(R.string.disappearing_unit_minutes, 59, 60L), new TimerUnit(R.string.disappearing_unit_hours, 23, 3600L), new TimerUnit(R.string.disappearing_unit_days, 6, 86400L), new TimerUnit(R.string.disappearing_unit_weeks, 4, 604800L), new TimerUnit(R.string.disappearing_unit_months, 12, 2592000L), new TimerUnit(R.string.disappearing_unit_years, 10, 31536000L)});
        TIMER_LABELS = CapacityUtils.mapOf(new Pair[]{new Pair(0L, Integer.valueOf(R.string.disappearing_off)), new Pair(90L * 86400, Integer.valueOf(R.string.disappearing_90_days)), new Pair(2419200L, Integer.valueOf(R.string.disappearing_4_weeks)), new Pair(604800L, Integer.valueOf(R.string.disappearing_1_week)), new Pair(86400L, Integer.valueOf(R.string.disappearing_1_day)), new Pair(28800L, Integer.valueOf(R.string.disappearing_8_hours)), new Pair(3600L, Integer.valueOf(R.string.disappearing_1_hour)), new Pair(300L, Integer.valueOf(R.string.disappearing_5_minutes)), new Pair(30L, Integer.valueOf(R.string.disappearing_30_seconds))});
    }

    public static final boolean isDivisible(long seconds, long unitSeconds) {
        // For example, 7200 with unit 3600 gives true (quotient 2); 0, any negative value, and 90
        // with unit 60 give false.
        return seconds > 0L && seconds % unitSeconds == 0L && seconds / unitSeconds <= 2147483647L;
    }

    /**
     * Picks the largest unit that divides {@code seconds} evenly, or null when none fits.
     */
    public static final TimerSelection findTimerOption(long seconds, boolean limitToMax) {
        List units = TIMER_UNITS;
        // Indices run reversed, from years at the end of TIMER_UNITS down to seconds, and the loop
        // returns on the first unit that fits.
        Iterator iterator = RangeUtils.reversed(ArithmeticGuard.indices(units)).iterator();
        TimerSelection selection;
        do {
            boolean hasNext = iterator.hasNext();
            // This is cleared on every pass, so running out of units returns null.
            selection = null;
            if (!hasNext) {
                return selection;
            }
            int index = ((IntIterator) iterator).nextInt();
            TimerUnit unit = (TimerUnit) units.get(index);
            long unitSeconds = unit.seconds;
            long count = seconds / unitSeconds;
            // With limitToMax, a count above the unit's maxCount is rejected. For example, 4838400
            // seconds (8 weeks) gives weeks with count 8 without the limit, but with it every
            // dividing unit is over its maxCount and the result is null.
            boolean fits = seconds % unitSeconds == 0L && count >= 1L && (!limitToMax || count <= unit.maxCount);
            // only counts that fit into an int are usable
            Long boundedCount = count;
            if (1L > count || count >= 2147483648L) {
                boundedCount = null;
            }
            Integer intCount;
            if (boundedCount != null) {
                intCount = (int) boundedCount.longValue();
            } else {
                intCount = null;
            }
            if (intCount != null) {
                int countValue = intCount;
                if (fits) {
                    selection = new TimerSelection(index, countValue);
                }
            }
        } while (selection == null);
        return selection;
    }
}
