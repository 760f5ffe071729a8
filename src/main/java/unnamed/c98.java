package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The release of an open chat's registration (kind 1, f3 kind 21): ActiveGroupRegistry's current
 * registration is cleared only when it is still the one installed with this token.
 */
public final class c98 implements Function0 {
    private final Object token;
    private final byte kind;

    public c98(Object token, byte kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("c98: unknown kind " + kind);
        }
        ActiveGroupRegistration registration = ActiveGroupRegistry.current;
        if (registration != null && registration.token == token) {
            ActiveGroupRegistry.current = null;
        }
        return Unit.INSTANCE;
    }
}
