@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * The date picker's state as rememberDatePickerState makes it (MultiActionTask 10: the initial selection and month,
 * the years, the display mode, the selectable dates as the project's TimestampFilter, the locale) and as its Saver
 * reads it (ComposableLambdaDispatcher 23): material3's own DatePickerState, so that the library's picker and the
 * readers that cast to it (ComposeLambda5 27, DispatchingCallback 13) take it. With no initial month the picker opens
 * on the selected date's month, else on the current one, as the library's.
 */
class FlowHolder private constructor(state: DatePickerState) : DatePickerState by state {
    constructor(selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: EmptyIntRange, displayMode: Int,
            selectableDates: TimestampFilter, locale: Locale) : this(DatePickerState(locale, selectedDateMillis,
        displayedMonthMillis ?: selectedDateMillis, yearRange.first..yearRange.last,
        if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
        object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean = selectableDates.accept(utcTimeMillis)
        }))
}
