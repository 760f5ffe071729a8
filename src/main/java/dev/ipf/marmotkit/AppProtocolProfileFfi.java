/*
 * Lists two protocol profiles, with LEGACY first, so it has ordinal 0 and CURRENT has 1. values()
 * in that order feeds xp2.A, whose result getEntries returns.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum AppProtocolProfileFfi {
    LEGACY,
    CURRENT;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    AppProtocolProfileFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
