package unnamed;

import androidx.compose.material3.SelectableDates;

/**
 * material3's SelectableDates under R8's name: which dates and years a date picker lets the user choose (the picker's
 * state keeps one, ComposeLambda4 8 hands it to the picker's content, DispatchingComposable 3 to the date input).
 */
public interface s58 extends SelectableDates {
}
