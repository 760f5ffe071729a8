/*
 * Keeps one TimerHintBanner call's arguments so the Compose runtime can run that call again when
 * its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DisappearingMessageUi2.TimerHintBanner's restart: composes it again with the same arguments. */
public final class TimerHintRestarter implements Function2<Composer, Integer, Unit> {
    public final long seconds;
    public final Function0 onDismiss;
    public final Function1 onSetTimer;
    public final int changed;

    public TimerHintRestarter(long seconds, Function0 onDismiss, Function1 onSetTimer, int changed) {
        this.seconds = seconds;
        this.onDismiss = onDismiss;
        this.onSetTimer = onSetTimer;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The flags come from the stored word, not from the Integer passed to invoke; OR-ing in 1
        // sets the force bit, so a saved 6 reaches updateChangedFlags as 7 and the banner runs
        // rather than skips.
        DisappearingMessageUi2.TimerHintBanner(this.seconds, this.onDismiss, this.onSetTimer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
