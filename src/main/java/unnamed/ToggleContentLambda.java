/*
 * Renders ConversationRecovery.a with the captured enabled flag, callback and modifier, passing
 * IntUtils.o0(1) in place of the incoming changed value. Both branches of m make the same call, so
 * kind does not change the output.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** Composable lambda that renders the shared content with its captured flag, callback and modifier. */
public final class ToggleContentLambda implements oy3 {
    public final byte kind;
    public final boolean enabled;
    public final Function0 callback;
    public final Modifier modifier;

    public ToggleContentLambda(boolean enabled, Function0 callback, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function0 callback = this.callback;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ConversationRecovery.a(IntUtils.o0(1), callback, composer, modifier, enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ConversationRecovery.a(IntUtils.o0(1), callback, composer, modifier, enabled);
                return unit;
            }
        }
    }
}
