/*
 * Enum of six constants, from PROFILE to KEY_PACKAGE, offered as one ItemList through getEntries
 * and built when the class initializes.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum OnboardingStepFfi {
    PROFILE,
    FOLLOWS,
    RELAYS,
    INBOX_RELAYS,
    SINGLE_DEVICE,
    KEY_PACKAGE;

    public static ItemList getEntries() {
        return OnboardingStepFfi.entries;
    }

     static {
        Companion = new OnboardingStepFfi.Companion((DefaultConstructorMarker) null);
        // The constants already exist when this runs, so values() yields all six.
        entries = EnumEntriesFactory.create(values());
    }

    private static final ItemList entries;
    public static final OnboardingStepFfi.Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
