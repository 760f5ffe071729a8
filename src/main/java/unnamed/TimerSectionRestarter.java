/*
 * Keeps one DisappearingTimerSection call's arguments so the Compose runtime can run that call
 * again when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DisappearingMessageUi2.DisappearingTimerSection's restart: composes it again with the same arguments. */
public final class TimerSectionRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The Transition the section was first called with; the rerun hands this same object back.
     */
    public final Transition state;
    public final int index;
    public final boolean immediate;
    public final Function1 contentKey;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TimerSectionRestarter(Transition state, int index, boolean immediate, Function1 contentKey, ComposableLambdaImpl content, int changed) {
        this.state = state;
        this.index = index;
        this.immediate = immediate;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Built from the stored changed word with its low force bit set, so a saved 4 reaches
        // updateChangedFlags as 5; the Integer the runtime passes to invoke is not read.
        DisappearingMessageUi2.DisappearingTimerSection(this.state, this.index, this.immediate, this.contentKey, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
