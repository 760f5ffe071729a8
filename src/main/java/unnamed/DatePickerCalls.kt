package unnamed

import androidx.compose.material3.DatePickerColors

/**
 * material3's DatePickerColors members whose getters are mangled (they return a Color), under names Java
 * can call: ComposeLambda5's kind 0, the year-picker button text of the date picker's month navigation,
 * is drawn in the navigation content colour.
 */
object DatePickerCalls {
    @JvmStatic
    fun navigationContentColor(colors: DatePickerColors): Long = colors.navigationContentColor.value.toLong()
}
