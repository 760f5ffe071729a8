/*
 * Composable lambda that renders the time picker's AM or PM label in a given text style, chosen by
 * the mode byte: 0 shows AM and any other value PM. It is invoked with a RowScope, a Composer and
 * the change flags, and skips drawing when the composer reports nothing to do.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class TimePeriodLabel implements TriFunction {
    public final byte mode;
    public final TextStyle style;

    public TimePeriodLabel(TextStyle textStyle, byte mode) {
        this.mode = mode;
        this.style = textStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                RowScope weigher = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                // The body runs unless bit 4 is set with bit 0 clear, e.g. changed 16 may skip
                // while 17 or 0 cannot; shouldExecute has the final say.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposables.text(ArithmeticGuard.stringResource(R.string.m3c_time_picker_am, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Every mode other than 0 lands here.
            default: {
                RowScope weigher = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposables.text(ArithmeticGuard.stringResource(R.string.m3c_time_picker_pm, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
