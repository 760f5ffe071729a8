/*
 * Enum of twelve constants, from RETRY to CANCEL_ONBOARDING; getEntries hands out an ItemList of
 * all twelve, created by the static block at the end of the body.
 */
package dev.ipf.marmotkit;

import unnamed.EnumEntriesFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemList;

public enum OnboardingActionFfi {
    RETRY,
    CONTINUE_WITHOUT,
    USE_RECOMMENDED_RELAYS,
    EDIT_RELAYS,
    EDIT_PROFILE,
    EDIT_FOLLOWS,
    APPROVE_REPAIR,
    CANCEL_REPAIR,
    RECONNECT_SIGNER,
    EDIT_DISCOVERY_RELAYS,
    CONTINUE_ANYWAY,
    CANCEL_ONBOARDING;


    /**
     * Blank static finals must each be assigned exactly once during class initialization, which
     * the trailing static block does.
     */
    private static final ItemList entries;
    public static final OnboardingActionFfi.Companion Companion;

    public static ItemList getEntries() {
        return OnboardingActionFfi.entries;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
     static {
       Companion = new OnboardingActionFfi.Companion((DefaultConstructorMarker) null);
        entries = EnumEntriesFactory.create(values());
    }
}
