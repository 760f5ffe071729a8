/*
 * Lists the two send maintenance states: ready, or a post-join rotation that is still pending and
 * retryable. ENTRIES is built once from values() at class load.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum SendMaintenanceDispositionFfi {
    READY,
    POST_JOIN_ROTATION_PENDING_RETRYABLE;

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
