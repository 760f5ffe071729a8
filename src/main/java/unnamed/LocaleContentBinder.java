/*
 * Wraps one call to LocaleViews.content as a two-argument function of a Composer and an Integer,
 * passing on its captured weight, size, locale, enabled value and two content callbacks. The last
 * constructor int is not stored.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LocaleContentBinder implements Function2 {
    public final Float weight;
    public final float size;
    public final Locale locale;
    public final boolean enabled;
    public final Function1 contentA;
    public final Function1 contentB;

    public LocaleContentBinder(Float f, float f2, Locale locale, boolean z, Function1 function1, Function1 function12, int i) {
        this.weight = f;
        this.size = f2;
        this.locale = locale;
        this.enabled = z;
        this.contentA = function1;
        this.contentB = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the changed flags always come from the fixed
        // value 24577, which has bit 0 set.
        int flags = IntUtils.updateChangedFlags(24577);
        LocaleViews.content(this.weight, this.size, this.locale, this.enabled, this.contentA, this.contentB, composer, flags);
        return Unit.INSTANCE;
    }
}
