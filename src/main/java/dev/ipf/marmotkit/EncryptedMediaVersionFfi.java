package dev.ipf.marmotkit;

import kotlin.jvm.internal.DefaultConstructorMarker;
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public static final Companion Companion;
}
