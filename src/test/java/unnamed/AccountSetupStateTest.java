/*
 * Checks how AccountSetupState picks the onboarding step to show and when SetupRules hides the
 * Later choice. Both helpers build snapshot data directly, so each case can set step statuses,
 * offered actions and the pending-cancellation flag exactly. Outside a pending cancellation, the
 * expected active step is the first one whose status is neither PASSED nor SKIPPED. While a
 * cancellation is pending, the expected active step is the one offering CANCEL_ONBOARDING.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.OnboardingActionFfi;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import dev.ipf.marmotkit.OnboardingStepFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class AccountSetupStateTest {
    /**
     * Builds a step with an empty third list and only the given actions. The two trailing fields
     * are left null, so no case depends on them.
     */
    private static OnboardingStepStateFfi step(OnboardingStepFfi step, OnboardingStatusFfi status, OnboardingActionFfi... actions) {
        return new OnboardingStepStateFfi(step, status, Collections.emptyList(), List.of(actions), null, null);
    }

    private static AccountSetupState state(boolean cancellationPending, OnboardingStepStateFfi... steps) {
        // Every snapshot shares the same leading values and differs only in its steps and the
        // cancellation flag passed as the eighth argument.
        return new AccountSetupState(new OnboardingSnapshotFfi("ab", null, 1L, false, List.of(steps), null, null, cancellationPending, null), 2);
    }

    @Test
    public void theActiveStepIsTheFirstNeitherPassedNorSkipped() {
        OnboardingStepStateFfi relays = step(OnboardingStepFfi.RELAYS, OnboardingStatusFfi.NEEDS_INPUT, OnboardingActionFfi.EDIT_RELAYS);
        AccountSetupState setup = state(false,
                step(OnboardingStepFfi.PROFILE, OnboardingStatusFfi.PASSED),
                step(OnboardingStepFfi.FOLLOWS, OnboardingStatusFfi.SKIPPED, OnboardingActionFfi.CANCEL_ONBOARDING),
                relays,
                step(OnboardingStepFfi.KEY_PACKAGE, OnboardingStatusFfi.PENDING));
        // PROFILE is passed and FOLLOWS is skipped, so RELAYS is the first candidate and
        // KEY_PACKAGE after it is never reached. FOLLOWS offering CANCEL_ONBOARDING does not
        // matter without a pending cancellation.
        assertSame(relays, setup.findActiveStep());
        // When every step has passed there is no active step, and a null snapshot gives the same
        // null result instead of throwing.
        assertNull(state(false, step(OnboardingStepFfi.PROFILE, OnboardingStatusFfi.PASSED)).findActiveStep());
        assertNull(new AccountSetupState(null, 3).findActiveStep());
    }

    @Test
    public void aPendingCancellationShowsTheStepThatOffersIt() {
        OnboardingStepStateFfi cancel = step(OnboardingStepFfi.KEY_PACKAGE, OnboardingStatusFfi.PASSED, OnboardingActionFfi.CANCEL_ONBOARDING);
        // RELAYS still needs input and comes first, yet the passed KEY_PACKAGE step wins because
        // it offers the cancel action and a cancellation is pending.
        assertSame(cancel, state(true, step(OnboardingStepFfi.RELAYS, OnboardingStatusFfi.NEEDS_INPUT), cancel).findActiveStep());
    }

    @Test
    public void laterIsHiddenOnceReadyOrWhileACancellationIsPending() {
        assertFalse(SetupRules.hidesLater(state(false, step(OnboardingStepFfi.RELAYS, OnboardingStatusFfi.NEEDS_INPUT))));
        assertFalse(SetupRules.hidesLater(new AccountSetupState(null, 3)));
        assertTrue(SetupRules.hidesLater(state(true, step(OnboardingStepFfi.KEY_PACKAGE, OnboardingStatusFfi.PASSED, OnboardingActionFfi.CANCEL_ONBOARDING))));
        // An empty step list with the fourth snapshot argument true and no pending cancellation is
        // the case the test name calls ready.
        assertTrue(SetupRules.hidesLater(new AccountSetupState(new OnboardingSnapshotFfi("ab", null, 2L, true, List.of(), null, null, false, null), 2)));
    }
}
