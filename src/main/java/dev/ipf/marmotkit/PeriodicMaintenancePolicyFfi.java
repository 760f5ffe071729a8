/*
 * Lists the periodic maintenance policy values. $ENTRIES is built once from values() and returned
 * by getEntries without being rebuilt on each call.
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum PeriodicMaintenancePolicyFfi {
    ENABLED_FOR_NEW_GROUPS,
    DISABLED;

    /**
     * Computed once at class initialisation, so getEntries returns this same object on every call.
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
