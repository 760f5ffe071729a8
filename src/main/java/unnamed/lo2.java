package unnamed;

import androidx.compose.material3.DatePickerFormatter;

/**
 * material3's DatePickerFormatter under R8's name: how a date picker writes a date and a month's title (ComposeLambda4 8
 * and DispatchingComposable 3 hand it to the picker's content and the date input).
 */
public interface lo2 extends DatePickerFormatter {
}
