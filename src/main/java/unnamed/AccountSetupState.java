/*
 * Holds one immutable view of an account's onboarding: the core's latest snapshot, four status
 * flags, the draft under edit and whether details are expanded, plus two mutable flags kept
 * outside equality. New states are built with copy, which takes each field either from an existing
 * state or from a new value, chosen by bitmask. findActiveStep derives from the snapshot the step
 * to show.
 */
package unnamed;

import dev.ipf.marmotkit.OnboardingActionFfi;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;

public final class AccountSetupState {

    /**
     * Null until the first snapshot arrives; while it is null, findActiveStep returns null.
     */
    public final OnboardingSnapshotFfi snapshot;

    public final boolean busy;
    public final boolean disconnected;
    public final boolean error;
    public final boolean staleDecision;

    /**
     * The draft under edit, returned as is by getDraft; both short constructors leave it null.
     */
    public final OnboardingDraft editor;

    public final boolean detailsExpanded;

    /**
     * The onboarding layout's two flags of the work in hand (CameraController.runWithIdentity clears
     * both when new work starts): a verification the core still owes, and a recovery scan that found
     * the account's state.
     */
    public boolean onboardingVerificationPending;
    public boolean recoveryScanSuccess;

    /** The start state of an account's setup controller: no snapshot, nothing running. */
    public AccountSetupState() {
        // 127 has bits 1 and 2 set, so snapshot is null and busy is false; every other field is
        // false or null.
        this(null, 127);
    }

    public AccountSetupState(OnboardingSnapshotFfi snapshot, boolean busy, boolean disconnected, boolean error, boolean staleDecision, OnboardingDraft editor, boolean detailsExpanded) {
        this.snapshot = snapshot;
        this.busy = busy;
        this.disconnected = disconnected;
        this.error = error;
        this.staleDecision = staleDecision;
        this.editor = editor;
        this.detailsExpanded = detailsExpanded;
    }

    // Bits set in defaults mark parameters that fall back to their default values.
    public AccountSetupState(OnboardingSnapshotFfi snapshot, int defaults) {
        // Only bits 1 and 2 matter. Bit 1 discards the snapshot, and busy comes out true only when
        // bit 2 is clear, so defaults 1 gives no snapshot with busy true, while 3 gives neither.
        this((defaults & 1) != 0 ? null : snapshot, (defaults & 2) == 0, false, false, false, null, false);
    }

    /** The draft being edited, as ActionLambda 2 reads it when the edit is submitted: the editor. */
    public final OnboardingDraft getDraft() {
        return editor;
    }

    // Bits set in defaults take the field from state instead of the given value.
    public static AccountSetupState copy(AccountSetupState state, OnboardingSnapshotFfi snapshot, boolean busy, boolean disconnected, boolean error, boolean staleDecision, OnboardingDraft editor, boolean detailsExpanded, int defaults) {
        // Bits follow field order: 1 snapshot, 2 busy, 4 disconnected, 8 error, 0x10
        // staleDecision, 0x20 editor, 0x40 detailsExpanded. For example, defaults 0x7D keeps
        // everything from state except busy. The two mutable flags are not carried over and start
        // false.
        OnboardingSnapshotFfi newSnapshot = (defaults & 1) != 0 ? state.snapshot : snapshot;
        boolean newBusy = (defaults & 2) != 0 ? state.busy : busy;
        boolean newDisconnected = (defaults & 4) != 0 ? state.disconnected : disconnected;
        boolean newError = (defaults & 8) != 0 ? state.error : error;
        boolean newStaleDecision = (defaults & 0x10) != 0 ? state.staleDecision : staleDecision;
        OnboardingDraft newEditor = (defaults & 0x20) != 0 ? state.editor : editor;
        boolean newDetailsExpanded = (defaults & 0x40) != 0 ? state.detailsExpanded : detailsExpanded;
        return new AccountSetupState(newSnapshot, newBusy, newDisconnected, newError, newStaleDecision, newEditor, newDetailsExpanded);
    }

    /**
     * A pending cancellation takes priority, returning the first step that offers
     * CANCEL_ONBOARDING. Otherwise the first step neither PASSED nor SKIPPED is returned, or null
     * when there is no snapshot or every step has passed or been skipped.
     */
    public final OnboardingStepStateFfi findActiveStep() {
        OnboardingSnapshotFfi snap = snapshot;
        if (snap == null) {
            return null;
        }
        OnboardingStepStateFfi cancelStep = null;
        for (OnboardingStepStateFfi step : snap.getSteps()) {
            if (snap.getCancellationPending() && step.getActions().contains(OnboardingActionFfi.CANCEL_ONBOARDING)) {
                cancelStep = step;
                break;
            }
        }
        // If a cancellation is pending but no step offers the cancel action, control falls through
        // to the ordinary search.
        if (cancelStep != null) {
            return cancelStep;
        }
        for (OnboardingStepStateFfi step : snap.getSteps()) {
            if (step.getStatus() != OnboardingStatusFfi.PASSED && step.getStatus() != OnboardingStatusFfi.SKIPPED) {
                return step;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountSetupState)) return false;
        AccountSetupState that = (AccountSetupState) o;

        // Compares only the seven final fields; the two mutable flags never affect equality or
        // hashing.
        return uo4.l(this.snapshot, that.snapshot)
                && this.busy == that.busy
                && this.disconnected == that.disconnected
                && this.error == that.error
                && this.staleDecision == that.staleDecision
                && uo4.l(this.editor, that.editor)
                && this.detailsExpanded == that.detailsExpanded;
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields with multiplier 31, a null snapshot or editor contributing
        // 0, so equal states hash equally.
        int result = snapshot == null ? 0 : snapshot.hashCode();
        result = 31 * result + Boolean.hashCode(busy);
        result = 31 * result + Boolean.hashCode(disconnected);
        result = 31 * result + Boolean.hashCode(error);
        result = 31 * result + Boolean.hashCode(staleDecision);
        result = 31 * result + (editor == null ? 0 : editor.hashCode());
        result = 31 * result + Boolean.hashCode(detailsExpanded);
        return result;
    }

    @Override
    public String toString() {
        return "AccountSetupState(snapshot=" + snapshot + ", busy=" + busy + ", disconnected=" + disconnected + ", error=" + error + ", staleDecision=" + staleDecision + ", editor=" + editor + ", detailsExpanded=" + detailsExpanded + ")";
    }
}
