package dev.ipf.marmotkit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CoroutineBuilders;
import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes each constant's ordinal() and its position in ENTRIES, so inserting a
 * constant shifts every later one.
 */
public enum MarkdownNostrHrpFfi {
    NPUB,
    NOTE,
    NEVENT,
    NPROFILE,
    NADDR,
    NRELAY;

    private static final EnumEntries ENTRIES = CoroutineBuilders.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<MarkdownNostrHrpFfi> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
