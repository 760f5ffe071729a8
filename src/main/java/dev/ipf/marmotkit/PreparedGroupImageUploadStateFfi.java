/*
 * Names the five states of a prepared group image upload. getEntries exposes them through a list
 * that is built once from values().
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum PreparedGroupImageUploadStateFfi {
    STAGED,
    UPLOADING,
    UPLOADED,
    FAILED,
    CONSUMED;

    /**
     * Shared across all callers, because it is created once from values() when the enum class
     * initialises.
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
