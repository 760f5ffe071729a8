/*
 * Enumerates four removal reasons. getEntries returns a list built once from values() in the
 * static block, so it keeps declaration order and is the same object on every call.
 */
package dev.ipf.marmotkit;

import org.jetbrains.annotations.NotNull;

import unnamed.ConstructorMarker;
import unnamed.EnumEntryLists;
import unnamed.ItemList;

public enum TimelineRemoveReasonFfi
{
    INVALIDATED,
    CLEARED,
    PRUNED,
    NO_LONGER_MATCHES_QUERY;

    @NotNull
    private static final ItemList $ENTRIES;

    @NotNull
    public static final Companion Companion;

    @NotNull
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    static {
        Companion = new Companion(null);
        $ENTRIES = EnumEntryLists.entriesOf(values());
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
