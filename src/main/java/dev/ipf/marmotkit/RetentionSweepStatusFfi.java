/*
 * Names the six outcomes a retention sweep can report: nothing expired, pruned, deferred for one
 * of three reasons, or failed. ENTRIES is built once from values() at class load.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum RetentionSweepStatusFfi {
    NO_EXPIRED_MESSAGES,
    PRUNED,
    DEFERRED_CLOCK_SKEW,
    DEFERRED_UNREAD,
    DEFERRED_SCAN_EXHAUSTED,
    FAILED;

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
