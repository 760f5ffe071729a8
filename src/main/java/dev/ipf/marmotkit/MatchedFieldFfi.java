package dev.ipf.marmotkit;

import unnamed.CoroutineBuilders;
import kotlin.enums.EnumEntries;
import unnamed.cr2;

/**
 * Constant order matters. values(), ordinal() and entries follow declaration order, so inserting
 * or moving a constant shifts them.
 */
public enum MatchedFieldFfi {
    NAME,
    NIP05,
    DISPLAY_NAME,
    ABOUT,
    NPUB,
    PUBKEY;

    private static final EnumEntries entries = CoroutineBuilders.fromArray(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 marker) {
            this();
        }
    }
}
