/*
 * Composes the date input content by passing every argument, composer and changed word included,
 * straight through to DateInputKt.DateInputContent in the same order.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** material3's DateInputContent under the name DispatchingComposable 3 (the date input's restart) composes it by. */
public final class ao2 {
    private ao2() {
    }

    /**
     * The changed word carries Compose's per-parameter change bits, which line up with
     * DateInputContent's own parameters only because this method keeps the same parameter order,
     * so it can be handed on without rebuilding.
     */
    public static void a(Long selectedDateMillis, Function1 onDateSelectionChange, CalendarModel calendarModel, IntRange yearRange,
            DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester,
            Composer composer, int changed) {
        DateInputKt.DateInputContent(selectedDateMillis, onDateSelectionChange, calendarModel, yearRange, dateFormatter, selectableDates,
                colors, focusRequester, composer, changed);
    }
}
