/*
 * Holds the arguments of one composable call so that invoking it with a composer makes that call
 * again. The constructor used picks the call: the five-argument one picks the first and the
 * thirteen-argument one the second. Arguments are kept boxed in Object slots from a0 up and are
 * cast back when invoke replays the call.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;

/** The restart of MessageContent.MessageActions (kind 0), TimelineUtils.MessageActions (kind 1): composes it again with the same arguments. */
public final class MessageActionsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Set only by the constructor, to 0 or 1, and read only by the switch in invoke.
     */
    public final byte kind;
    /**
     * Slots follow the callee's parameter order, and the last filled slot holds the caller's int
     * flags as a boxed Integer.
     */
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;
    public final Object a5;
    public final Object a6;
    public final Object a7;
    public final Object a8;
    public final Object a9;
    public final Object a10;
    public final Object a11;
    public final Object a12;

    /**
     * Kind 0 boxes a1 to Boolean and the flags a4 to Integer, and leaves a5 through a12 null.
     */
    public MessageActionsRestart(AgentOperationPresentation a0, boolean a1, Function0 a2, Function0 a3, int a4) {
        this.kind = 0;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = null;
        this.a6 = null;
        this.a7 = null;
        this.a8 = null;
        this.a9 = null;
        this.a10 = null;
        this.a11 = null;
        this.a12 = null;
    }

    /**
     * Kind 1 fills all thirteen slots: the floats and booleans are boxed, and a12 holds the flags.
     */
    public MessageActionsRestart(float a0, float a1, Function0 a2, boolean a3, Function1 a4, boolean a5, String a6, Function0 a7, Function0 a8, SnackbarHostState a9, Modifier a10, ComposableLambdaImpl a11, int a12) {
        this.kind = 1;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
        this.a8 = a8;
        this.a9 = a9;
        this.a10 = a10;
        this.a11 = a11;
        this.a12 = a12;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // Each cast must match the type this slot was given by the constructor, or a
                // ClassCastException follows. The stored flags get their lowest bit set and pass
                // through updateChangedFlags before the call.
                MessageContent.MessageActions((AgentOperationPresentation) this.a0, (Boolean) this.a1, (Function0) this.a2, (Function0) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
            // This is default rather than case 1, so any kind but 0 replays
            // TimelineUtils.MessageActions. Only 1 is ever set there.
            default:
                TimelineUtils.MessageActions((Float) this.a0, (Float) this.a1, (Function0) this.a2, (Boolean) this.a3, (Function1) this.a4, (Boolean) this.a5, (String) this.a6, (Function0) this.a7, (Function0) this.a8, (SnackbarHostState) this.a9, (Modifier) this.a10, (ComposableLambdaImpl) this.a11, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a12 | 1));
                return Unit.INSTANCE;
        }
    }
}
