/*
 * Six constants, NPUB through NRELAY, with a cached entries list and an empty companion.
 */
package dev.ipf.marmotkit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum MarkdownNostrHrpFfi {
    NPUB,
    NOTE,
    NEVENT,
    NPROFILE,
    NADDR,
    NRELAY;

    /**
     * Created once when the class initializes, so getEntries never rebuilds it from values().
     */
    private static final ItemList ENTRIES = CoroutineBuilders.enumEntries(values());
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
