/*
 * Enumerates where presented data came from: group, peer profile, or one of three fallbacks. All
 * five values are exposed through getEntries.
 */
package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import unnamed.ItemList;

public enum PresentationSourceFfi {
    GROUP,
    PEER_PROFILE,
    PEER_FALLBACK,
    GROUP_FALLBACK,
    UNKNOWN_FALLBACK;

    /**
     * Created once from values() during class initialisation, so each getEntries call returns this
     * same list.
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
