package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The properties of SemanticsNode's fake role child: it sets the role. kind, the first commit's case number of this
 * lambda, is only ever this one (29).
 */
public final class RoleAction implements Function1<SemanticsPropertyReceiver, Unit> {
    private final Role role;

    public RoleAction(Role role, byte kind) {
        this.role = role;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        receiver.set(SemanticsProperties.INSTANCE.getRole(), role);
        return Unit.INSTANCE;
    }
}
