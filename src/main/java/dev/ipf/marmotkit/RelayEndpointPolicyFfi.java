package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import kotlin.enums.EnumEntries;

public enum RelayEndpointPolicyFfi {
    ALLOWED,
    RETIRED,
    INVALID,
    UNSAFE;

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so entries follow declaration order and getEntries always returns
     * this one instance.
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
