package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The date picker's content that sp2.k hands on (ComposeLambda4 8): material3's public DatePicker over a state of the
 * selected date, the shown month, the year range, the display mode and the selectable dates it is handed; a date the
 * user picks goes to [onDateSelectionChange], a month moved to goes to [onDisplayedMonthChange].
 */
@OptIn(ExperimentalMaterial3Api::class)
object DatePickerContent {
    @JvmStatic
    @Composable
    fun Content(
        selectedDateMillis: Long?,
        displayedMonthMillis: Long,
        displayMode: Int,
        onDateSelectionChange: (Long?) -> Unit,
        onDisplayedMonthChange: (Long) -> Unit,
        yearRange: IntRange,
        formatter: DatePickerFormatter,
        selectableDates: SelectableDates,
        colors: DatePickerColors,
    ) {
        val state = rememberDatePickerState(
            initialSelectedDateMillis = selectedDateMillis,
            initialDisplayedMonthMillis = displayedMonthMillis,
            yearRange = yearRange,
            initialDisplayMode = if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
            selectableDates = selectableDates,
        )
        LaunchedEffect(state.selectedDateMillis) {
            if (state.selectedDateMillis != selectedDateMillis) onDateSelectionChange(state.selectedDateMillis)
        }
        LaunchedEffect(state.displayedMonthMillis) {
            if (state.displayedMonthMillis != displayedMonthMillis) onDisplayedMonthChange(state.displayedMonthMillis)
        }
        DatePicker(state = state, dateFormatter = formatter, colors = colors, title = null, headline = null, showModeToggle = false)
    }
}
