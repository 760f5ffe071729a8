/*
 * Fixed set of maintenance phase constants, with a cached entries object and a Companion holder
 * that has no fields.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum MaintenancePhaseFfi {

    CATCH_UP,
    EOSE_TIMEOUT,
    GRACE,
    QUIET,
    JITTER,
    OVERDUE,
    PAUSED,
    CLOCK_SKEW_BLOCKED,
    PENDING_PUBLICATION,
    FANOUT,
    RETRY,
    SUPERSEDED_BY_CONVERGENCE,
    COMPLETE,
    FAILED;

    /**
     * Built once at class initialisation from values(), which copies the array on each call, so
     * getEntries returns the same object every time; reordering constants changes both ordinals
     * and this order.
     */
    private static final ye3 ENTRIES = xp2.A(values());
    public static ye3 getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(cr2 marker) {
            this();
        }
    }
    public static final Companion Companion = new Companion(null);
}
