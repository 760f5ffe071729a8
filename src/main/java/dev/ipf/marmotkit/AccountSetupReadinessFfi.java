/*
 * Lists five account-setup readiness states in a fixed order. That declaration order sets the
 * ordinals and the array that values() hands to xp2.A, whose result getEntries returns.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum AccountSetupReadinessFfi {
    INITIALIZING,
    LOCAL_READY,
    PUBLISHING,
    NETWORK_READY,
    RECOVERY_REQUIRED;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    AccountSetupReadinessFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
