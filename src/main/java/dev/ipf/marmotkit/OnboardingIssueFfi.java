/*
 * Enum of twenty-one constants, from MISSING to DISCOVERY_INCOMPLETE, whose full set getEntries
 * returns as an ItemList created once at class initialization.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum OnboardingIssueFfi {
    MISSING,
    MALFORMED,
    FUTURE_DATED,
    INVALID_RELAY,
    RETIRED_RELAY,
    UNSAFE_RELAY,
    UNREACHABLE,
    TIMED_OUT,
    AUTHENTICATION_REQUIRED,
    PAYMENT_REQUIRED,
    ACCESS_RESTRICTED,
    NO_USABLE_ROUTE,
    PUBLICATION_FAILED,
    SIGNER_UNAVAILABLE,
    SIGNER_REJECTED,
    RECORD_CHANGED,
    INTERRUPTED,
    TOO_MANY_RELAYS,
    MULTI_DEVICE_UNSUPPORTED,
    /**
     * Same name as a constant in OnboardingDeviceDiscoveryFfi but a different type and ordinal (19
     * here, 1 there), so a value cannot be carried from one to the other by ordinal.
     */
    OTHER_INSTALLATION_POSSIBLE,
    DISCOVERY_INCOMPLETE;

    public static ItemList getEntries() {
        return OnboardingIssueFfi.entries;
    }

     static {
        Companion = new OnboardingIssueFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final OnboardingIssueFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
