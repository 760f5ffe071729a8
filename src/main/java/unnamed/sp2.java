package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * The date picker's content under the name ComposeLambda4 8 calls (the picker state's values, its two callbacks, the
 * calendar, the year range, the formatter, the selectable dates, the colours, the focus): DatePickerContent draws it
 * with material3's public DatePicker, which keeps its own calendar and focus.
 */
public final class sp2 {
    private sp2() {
    }

    public static void k(Long selectedDateMillis, long displayedMonthMillis, int displayMode, Function1 onDateSelectionChange,
            Function1 onDisplayedMonthChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter formatter,
            SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, Composer composer, int changed) {
        DatePickerContent.Content(selectedDateMillis, displayedMonthMillis, displayMode, onDateSelectionChange, onDisplayedMonthChange,
                yearRange, formatter, selectableDates, colors, composer, 0);
    }
}
