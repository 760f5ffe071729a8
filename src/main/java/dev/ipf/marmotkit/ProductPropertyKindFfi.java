package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import kotlin.enums.EnumEntries;

/**
 * Four property kinds, two of them bucketed values.
 */
public enum ProductPropertyKindFfi {
    ENUM,
    BOOLEAN,
    COUNT_BUCKET,
    DURATION_BUCKET;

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
