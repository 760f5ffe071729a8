/*
 * Names the four kinds of product property: enum, boolean, count bucket and duration bucket.
 * getEntries returns a list created once from values().
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum ProductPropertyKindFfi {
    ENUM,
    BOOLEAN,
    COUNT_BUCKET,
    DURATION_BUCKET;

    /**
     * Initialised once from values() and returned as the same object each time.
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
