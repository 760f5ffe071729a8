/*
 * Enum of two constants, NIP65 and INBOX, that also offers them as an ItemList through getEntries
 * and carries an empty Kotlin-style Companion holder.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum MissingRelayListKindFfi {
    NIP65,
    INBOX;

    public static ItemList getEntries() {
        return MissingRelayListKindFfi.entries;
    }

     static {
        Companion = new MissingRelayListKindFfi.Companion((DefaultConstructorMarker) null);
        // values() can be called here because the constants are created before this static block
        // runs.
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final MissingRelayListKindFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
