package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import kotlin.enums.EnumEntries;

/**
 * Three ways a presentation can be resolved: cached, last known, or fallback.
 */
public enum PresentationResolutionFfi {
    CACHED,
    LAST_KNOWN,
    FALLBACK;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = CoroutineBuilders.entriesOf(values());
    public static final Companion Companion = new Companion(null);
    public static EnumEntries getEntries() {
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
