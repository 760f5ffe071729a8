package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import kotlin.enums.EnumEntries;

public enum SendMaintenanceDispositionFfi {
    READY,
    POST_JOIN_ROTATION_PENDING_RETRYABLE;

    public static final Companion Companion = new Companion(null);
    /**
     * Created once from values() in declaration order; getEntries returns this single instance on
     * every call.
     */
    private static final EnumEntries ENTRIES = xp2.A(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }
}
