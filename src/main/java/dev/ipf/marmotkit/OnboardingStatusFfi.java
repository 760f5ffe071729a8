/*
 * Enum of seven constants, from PENDING to SKIPPED, with getEntries returning all of them as one
 * ItemList and an empty Companion holder alongside.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum OnboardingStatusFfi {
    /**
     * Declaration order fixes ordinals 0 to 6, from PENDING to SKIPPED; reordering changes every
     * ordinal-based lookup.
     */
    PENDING,
    CHECKING,
    PASSED,
    NEEDS_INPUT,
    RETRYABLE_FAILURE,
    WAITING_FOR_SIGNER,
    SKIPPED;

    public static ItemList getEntries() {
        return OnboardingStatusFfi.entries;
    }

     static {
        Companion = new OnboardingStatusFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final OnboardingStatusFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
