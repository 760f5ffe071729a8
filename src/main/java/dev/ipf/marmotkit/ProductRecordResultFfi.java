/*
 * Enumerates outcomes of recording a product event: recorded, three reasons for ignoring it, or a
 * drop for capacity. getEntries exposes them.
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum ProductRecordResultFfi {
    RECORDED,
    IGNORED_DISABLED,
    IGNORED_UNCONFIGURED,
    IGNORED_DUPLICATE,
    DROPPED_CAPACITY;

    /**
     * A single list built from values() at class initialisation, shared by every getEntries call.
     */
    private static final ItemList $ENTRIES = CoroutineBuilders.entriesOf(values());
    public static final Companion Companion = new Companion(null);
    public static ItemList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
