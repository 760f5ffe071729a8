/*
 * Lists three conversation kinds. UNKNOWN comes first, so it holds ordinal 0, and values() in this
 * order feeds xp2.A for getEntries.
 */
package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import unnamed.ye3;

public enum ChatConversationKindFfi {
    UNKNOWN,
    DIRECT,
    GROUP;

    private static final ye3 entries = xp2.A(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    ChatConversationKindFfi() {
    }

    public static ye3 getEntries() {
        return entries;
    }
}
