/*
 * Captures the arguments of SearchComposables.handleNavigationBack so the Compose runtime can call
 * it again later as a two-argument function. invoke takes the Composer as its first argument,
 * ignores the second, and repeats the call with the stored state, flags and actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSlotLambda implements Function2 {
    public final byte variant;
    public final int changedFlags;
    public final NavigationHost state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The parameter order differs from the field layout: z and z2 become firstFlag and secondFlag,
     * and the four actions keep their order.
     */
    public ComposableSlotLambda(NavigationHost state, boolean z, Function0 action, Function0 action2, boolean z2, Function0 action3, Function0 action4, int i, byte b) {
        this.variant = b;
        this.state = state;
        this.firstFlag = z;
        this.firstAction = action;
        this.secondAction = action2;
        this.secondFlag = z2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.changedFlags = i;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        // Both branches make the same call, so the variant byte does not change the result.
        switch (b) {
            case 0:
                // changedFlags is ORed with 1 before it goes through RecomposeFlags.update; for
                // example, changedFlags 6 is passed in as 7.
                SearchComposables.handleNavigationBack(this.state, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.thirdAction, this.fourthAction, (Composer) obj, RecomposeFlags.update(i | 1));
                return unit;
            default:
                SearchComposables.handleNavigationBack(this.state, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.thirdAction, this.fourthAction, (Composer) obj, RecomposeFlags.update(i | 1));
                return unit;
        }
    }
}
