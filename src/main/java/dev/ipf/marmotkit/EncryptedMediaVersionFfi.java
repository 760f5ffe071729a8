/*
 * Two-valued enum, V1 and V2, whose entry list is built once from values() at class load and
 * returned by getEntries(); the Companion is assigned in the static block.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum EncryptedMediaVersionFfi {
    V1,
    V2;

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

    static {
        Companion = new Companion(null);
    }

    public static final Companion Companion;
}
