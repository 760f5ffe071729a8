/*
 * Lists the four relay endpoint policy values; ENTRIES is built once from values() at class load,
 * so getEntries returns that same object on every call.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum RelayEndpointPolicyFfi {
    ALLOWED,
    RETIRED,
    INVALID,
    UNSAFE;

    public static final Companion Companion = new Companion(null);
    private static final ye3 ENTRIES = xp2.A(values());

    public static ye3 getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores its argument.
         */
        public /* synthetic */ Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }
}
