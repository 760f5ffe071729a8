package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode

/**
 * material3's DatePickerColors and DatePickerState members whose getters are mangled (they return a Color or
 * a DisplayMode), under names Java can call: ComposeLambda5's kind 0, the year-picker button text of the date
 * picker's month navigation, is drawn in the navigation content colour; ComposeLambda4's kinds 6, 7 and 8 read
 * the dialog's container colour, the header's divider colour and the state's display mode.
 */
object DatePickerCalls {
    @JvmStatic
    fun navigationContentColor(colors: DatePickerColors): Long = colors.navigationContentColor.value.toLong()

    @JvmStatic
    fun containerColor(colors: DatePickerColors): Long = colors.containerColor.value.toLong()

    @JvmStatic
    fun dividerColor(colors: DatePickerColors): Long = colors.dividerColor.value.toLong()

    /** 0 the calendar, 1 the text input. */
    @JvmStatic
    fun displayMode(state: DatePickerState): Int = if (state.displayMode == DisplayMode.Input) 1 else 0
}
