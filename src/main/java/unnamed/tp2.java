package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * material3's DatePickerState under R8's name, as the picker's content (ComposeLambda4 8) reads it and its two
 * callbacks (op2 1 and 2) change it: the selected date ({@link #b()}, the start of its day, UTC), the month shown
 * ({@link #e}, an xu0), the display mode ({@link #a()}: 0 the calendar, 1 the text input), the years it offers
 * ({@link #a}) and the dates it lets be chosen ({@link #d}, an s58). Its values are snapshot state, so the picker
 * recomposes when they change; as the library's, a date or month outside the years is refused.
 */
public class tp2 {
    /** The years the picker offers (DatePickerState.yearRange), as the project's IntRange. */
    public final EmptyIntRange a;
    /** The dates that can be chosen (an s58). */
    public final MutableState d;
    /** The month shown (an xu0). */
    public final MutableState e;
    private final MutableState selected;
    private final MutableIntState mode;

    public tp2(Long selectedDateMillis, long displayedMonthMillis, EmptyIntRange yearRange, int displayMode, s58 selectableDates) {
        this.a = yearRange;
        this.d = SnapshotStateKt.mutableStateOf(selectableDates, SnapshotStateKt.structuralEqualityPolicy());
        this.e = SnapshotStateKt.mutableStateOf(monthIn(displayedMonthMillis), SnapshotStateKt.structuralEqualityPolicy());
        this.selected = SnapshotStateKt.mutableStateOf(dayOf(selectedDateMillis), SnapshotStateKt.structuralEqualityPolicy());
        this.mode = SnapshotIntStateKt.mutableIntStateOf(displayMode);
    }

    /** The selected date, the start of its day in UTC milliseconds, or null. */
    public Long b() {
        return (Long) selected.getValue();
    }

    /** The display mode. */
    public int a() {
        return mode.getIntValue();
    }

    /** Selects the date the time falls on (null clears the selection). */
    public void setSelectedDateMillis(Long dateMillis) {
        selected.setValue(dayOf(dateMillis));
    }

    /** Shows the month the time falls in. */
    public void setDisplayedMonthMillis(long monthMillis) {
        e.setValue(monthIn(monthMillis));
    }

    private Long dayOf(Long millis) {
        if (millis == null) {
            return null;
        }
        LocalDate day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        requireYear(day.getYear());
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private xu0 monthIn(long millis) {
        xu0 month = xu0.of(millis);
        requireYear(month.year);
        return month;
    }

    private void requireYear(int year) {
        if (!a.contains(year)) {
            throw new IllegalArgumentException("The year " + year + " is out of the years' range of " + a + ".");
        }
    }
}
