package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart callback for a screen composable. Variant 0 re-renders the primary layout, and any other
 * value re-renders the secondary one.
 */
public final class ScreenContentLambda4 implements Function2 {
    public final byte variant;
    public final Modifier owner;
    public final Calendar2 state;
    public final TimePickerColors callbacks;
    public final int changedFlags;

    public ScreenContentLambda4(Modifier owner, Calendar2 state, TimePickerColors callbacks, int changedFlags, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Both paths re-enter with the stored flags plus bit 1 set.
                CalendarUtils.renderPrimary(this.owner, this.state, this.callbacks, (Composer) composer, IntUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                CalendarUtils.renderSecondary(this.owner, this.state, this.callbacks, (Composer) composer, IntUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
