package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.TooltipState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A merged no-argument action over a scope and a host, by kind. Kind 19 (f3 5, a tooltip anchor's long
 * press): shows the tooltip in the scope, at the default priority, and reports the press handled, as
 * material3's tooltip does. Kind 7 (ViewEventCallback, a view's snapshot read observer) shows no body in
 * any file.
 */
public final class e3 implements Function0<Object> {
    private final Object scope;
    private final Object host;
    private final byte kind;

    public e3(Object scope, Object host, byte kind) {
        this.scope = scope;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 19) {
            throw new IllegalStateException("e3: unknown kind " + kind);
        }
        TooltipState tooltip = (TooltipState) host;
        Function2<Object, Object, Object> show = (receiver, continuation) ->
                tooltip.show(MutatePriority.Default, (Continuation) continuation);
        xp2.V((CoroutineScope) scope, null, null, show, 3);
        return Boolean.TRUE;
    }
}
