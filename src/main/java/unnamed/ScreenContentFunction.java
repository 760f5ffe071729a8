/*
 * A two-argument callback that re-enters the share screen composables with seven captured values.
 * m() casts its first argument to the Composer. Variant 0, the only one the seven-argument
 * constructor makes, reads the second argument as a change mask and either calls
 * ShareScreenUi.ShareScreen with a fixed 520 or skips the group. Variant 1 calls
 * ShareScreenContent.Content and every other variant calls ShareScreen, both with 521 passed
 * through w79.o0 and the second argument ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ScreenContentFunction implements oy3 {

    public final byte variant;
    public final AccountRepository callback;
    public final String action;
    public final ShareRequest context;
    public final Function0 sendRequest;
    public final Function2 notifyIfDifferent;
    public final Function1 label;
    public final Function3 contentFactory;

    public ScreenContentFunction(AccountRepository callback, String action, ShareRequest context, Function0 sendRequest, Function2 notifyIfDifferent, Function1 label, Function3 contentFactory, int changed, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
        this.context = context;
        this.sendRequest = sendRequest;
        this.notifyIfDifferent = notifyIfDifferent;
        this.label = label;
        this.contentFactory = contentFactory;
    }

    public ScreenContentFunction(AccountRepository callback, String action, ShareRequest context, Function0 sendRequest, Function2 notifyIfDifferent, Function1 label, Function3 contentFactory) {
        // Always variant 0, the branch that can skip recomposition.
        this.variant = 0;
        this.callback = callback;
        this.action = action;
        this.context = context;
        this.sendRequest = sendRequest;
        this.notifyIfDifferent = notifyIfDifferent;
        this.label = label;
        this.contentFactory = contentFactory;
    }

    @Override
    public final Object m(Object outerParam, Object innerParam) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) outerParam;
                // The mask arrives boxed as an Integer; a null here would throw on unboxing.
                int changed = (Integer) innerParam;
                // Only the low two bits decide the first argument: a mask of 2 gives false, while
                // 0, 1 or 3 give true, and bit 0 goes in as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // 520 is passed as is, unlike the 521 of the other variants, which first goes
                    // through w79.o0.
                    ShareScreenUi.ShareScreen(callback, action, context, sendRequest, notifyIfDifferent, label, contentFactory, composer, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) outerParam;
                // The flags are fixed, so the same value goes in on every call whatever the
                // caller's mask.
                int flags = w79.o0(521);
                ShareScreenContent.Content(callback, action, context, sendRequest, notifyIfDifferent, label, contentFactory, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) outerParam;
                int flags = w79.o0(521);
                ShareScreenUi.ShareScreen(callback, action, context, sendRequest, notifyIfDifferent, label, contentFactory, composer, flags);
                return unit;
            }
        }
    }
}
