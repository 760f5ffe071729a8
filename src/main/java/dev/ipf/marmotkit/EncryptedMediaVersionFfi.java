package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import kotlin.enums.EnumEntries;

public enum EncryptedMediaVersionFfi {
    V1,
    V2;

    /**
     * Built once at class load, so getEntries returns the same object on every call.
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

    static {
        Companion = new Companion(null);
    }

    public static final Companion Companion;
}
