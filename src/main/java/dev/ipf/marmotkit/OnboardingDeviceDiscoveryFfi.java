package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/**
 * entries follows declaration order: NONE_FOUND is ordinal 0 and UNKNOWN is 2. Reordering changes
 * both ordinals and entries.
 */
public enum OnboardingDeviceDiscoveryFfi {
    NONE_FOUND,
    OTHER_INSTALLATION_POSSIBLE,
    UNKNOWN;

    public static EnumEntries getEntries() {
        return OnboardingDeviceDiscoveryFfi.entries;
    }

     static {
        // Runs after all three constants exist, so values() is complete.
        Companion = new OnboardingDeviceDiscoveryFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }

    private static final EnumEntries entries;
    public static final OnboardingDeviceDiscoveryFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
