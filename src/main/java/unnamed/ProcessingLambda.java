/*
 * Composable lambda that holds a Modifier and an action and renders ProcessingPane for kind 0 and
 * ProcessingFallbackPane for any other kind. The constructor's flags argument is not stored, and
 * the incoming changed value is only null-checked. Both panes receive IntUtils.changedFlags(1).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProcessingLambda implements oy3 {
    public final byte kind;
    public final Modifier scope;
    public final Function2 action;

    public ProcessingLambda(Modifier scope, Function2 action, int flags, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Function2 action = this.action;
        Modifier scope = this.scope;

        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        switch (kind) {
            case 0:
                ProcessingPane.render(scope, action, composer, IntUtils.changedFlags(1));
                return unit;
            default:
                ProcessingFallbackPane.render(scope, action, composer, IntUtils.changedFlags(1));
                return unit;
        }
    }
}
