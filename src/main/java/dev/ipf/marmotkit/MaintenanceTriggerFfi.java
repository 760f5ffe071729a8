package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import kotlin.enums.EnumEntries;

public enum MaintenanceTriggerFfi {

    POST_JOIN,
    PERIODIC,
    MANUAL;

    /**
     * As in the phase enum: built once from values(), so getEntries() follows declaration order.
     */
    private static final EnumEntries ENTRIES = xp2.A(values());
    public static EnumEntries getEntries() {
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
