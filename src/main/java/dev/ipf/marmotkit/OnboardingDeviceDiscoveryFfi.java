/*
 * Enum of three constants, NONE_FOUND, OTHER_INSTALLATION_POSSIBLE and UNKNOWN, listed together by
 * getEntries and paired with an empty Companion holder.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum OnboardingDeviceDiscoveryFfi {
    NONE_FOUND,
    /**
     * Ordinal 1, while the same-named constant in OnboardingIssueFfi has ordinal 19; the two are
     * separate values.
     */
    OTHER_INSTALLATION_POSSIBLE,
    UNKNOWN;

    public static ItemList getEntries() {
        return OnboardingDeviceDiscoveryFfi.entries;
    }

     static {
        Companion = new OnboardingDeviceDiscoveryFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final OnboardingDeviceDiscoveryFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
