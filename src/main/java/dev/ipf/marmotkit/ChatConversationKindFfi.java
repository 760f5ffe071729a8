package dev.ipf.marmotkit;

import unnamed.cr2;
import unnamed.xp2;
import kotlin.enums.EnumEntries;

/**
 * UNKNOWN is declared first and holds ordinal 0. Keep the declaration order so ordinals and
 * values() stay the same.
 */
public enum ChatConversationKindFfi {
    UNKNOWN,
    DIRECT,
    GROUP;

    private static final EnumEntries entries = xp2.A(values());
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

    public static EnumEntries getEntries() {
        return entries;
    }
}
