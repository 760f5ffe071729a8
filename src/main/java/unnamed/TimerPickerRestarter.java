/*
 * Keeps one TimerPickerDialog call's arguments, including whether the dialog is shown, so the
 * Compose runtime can run that call again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DisappearingMessageUi2.TimerPickerDialog's restart: composes it again with the same arguments. */
public final class TimerPickerRestarter implements Function2<Composer, Integer, Unit> {
    public final long seconds;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final boolean shown;
    public final int changed;

    public TimerPickerRestarter(long seconds, Function0 onDismiss, Function1 onConfirm, boolean shown, int changed) {
        this.seconds = seconds;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.shown = shown;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer passed to invoke is not read; the stored word gets its low force bit set, so
        // a saved 0 reaches updateChangedFlags as 1 and the dialog is recomposed rather than
        // skipped.
        DisappearingMessageUi2.TimerPickerDialog(this.seconds, this.onDismiss, this.onConfirm, this.shown, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
