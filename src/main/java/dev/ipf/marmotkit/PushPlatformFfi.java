package dev.ipf.marmotkit;

import unnamed.ConstructorMarker;
import unnamed.CoroutineBuilders;
import kotlin.enums.EnumEntries;

/**
 * Only these two push services are representable.
 */
public enum PushPlatformFfi {
    APNS,
    FCM;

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
