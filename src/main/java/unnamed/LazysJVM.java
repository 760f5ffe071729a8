package unnamed;

import dev.ipf.marmotkit.SelfMembershipFfi;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy (LazyKt) under the callers' name, with ChatListItem's membership check. */
public final class LazysJVM {
    private LazysJVM() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Whether the account has left the group or was removed from it. */
    public static boolean isRemovedOrLeft(SelfMembershipFfi membership) {
        return membership == SelfMembershipFfi.REMOVED || membership == SelfMembershipFfi.LEFT;
    }
}
