package unnamed;

import androidx.compose.material3.internal.CalendarModel;
import java.util.Locale;

/**
 * material3's CalendarModel under R8's name: the calendar a date picker lays its months out by (ComposeLambda4 8 and
 * DispatchingComposable 3 hand it to the picker's content and the date input); its months and days are the library's.
 */
public abstract class wu0 extends CalendarModel {
    protected wu0(Locale locale) {
        super(locale);
    }
}
