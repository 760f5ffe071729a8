/*
 * Draws the Save label as a row's content. It is a three-argument lambda that takes the row scope,
 * the composer and the changed flags, and either shows the localized save string as text or skips
 * its group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Save label (HttpHeaderUtils.headerRule2): ComposeActionLambda's case 19, moved here unchanged. */
public final class SaveLabelContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        boolean z2 = false;
        RowScope getSpan15 = (RowScope) obj;
        Composer composer20 = (Composer) obj2;
        int intValue20 = ((Integer) obj3).intValue();
        getSpan15.getClass();
        // The first argument is false only when the flags' bits 1 and 16 read exactly 16 (changed
        // = 16 gives 16 & 17 = 16); shouldExecute then weighs bit 1 to decide whether to draw or
        // skip.
        if (composer20.shouldExecute((intValue20 & 17) != 16 ? z : z2, intValue20 & 1)) {
            TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.save, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
        } else {
            composer20.skipToGroupEnd();
        }
        return unit;
    }
}
