package unnamed;

import java.util.Locale;

/**
 * The date picker's state as rememberDatePickerState makes it (MultiActionTask 10: the initial selection and month,
 * the years, the display mode, the selectable dates as the project's TimestampFilter, the locale) and as its Saver
 * reads it (ComposableLambdaDispatcher 23): tp2, material3's DatePickerState, under the name these files give it.
 * With no initial month the picker opens on the selected date's month, else on the current one, as the library's.
 */
public final class FlowHolder extends tp2 {
    /** The locale the picker's dates are written in. */
    public final Locale locale;

    public FlowHolder(Long selectedDateMillis, Long displayedMonthMillis, EmptyIntRange yearRange, int displayMode,
            TimestampFilter selectableDates, Locale locale) {
        super(selectedDateMillis,
                displayedMonthMillis != null ? displayedMonthMillis
                        : selectedDateMillis != null ? selectedDateMillis : System.currentTimeMillis(),
                yearRange, displayMode, new s58() {
                    @Override
                    public boolean isSelectableDate(long utcTimeMillis) {
                        return selectableDates.accept(utcTimeMillis);
                    }
                });
        this.locale = locale;
    }
}
