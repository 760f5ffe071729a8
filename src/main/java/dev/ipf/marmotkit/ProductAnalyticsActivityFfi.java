/*
 * Lists the product analytics activity kinds, covering foreground, background, an account change
 * and two foreground triggers. getEntries returns a list built once from values().
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum ProductAnalyticsActivityFfi {
    FOREGROUND,
    BACKGROUND,
    ACCOUNT_CHANGED,
    FOREGROUND_NOTIFICATION,
    FOREGROUND_DEEP_LINK;

    /**
     * Computed a single time at class initialisation and shared by every getEntries caller.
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
