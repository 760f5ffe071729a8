/*
 * Three maintenance trigger constants, laid out like the phase enum with cached entries and a
 * Companion.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum MaintenanceTriggerFfi {

    POST_JOIN,
    PERIODIC,
    MANUAL;

    /**
     * Made once from values(); getEntries returns this same object on every call.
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
