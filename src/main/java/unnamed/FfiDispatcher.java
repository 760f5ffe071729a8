/*
 * Wraps the bridge class's static functions as a one-argument Kotlin function. Each instance keeps
 * a byte chosen at construction. Every invoke call casts its argument to the type the selected
 * function takes and returns that function's result unchanged. Selectors 0 to 28 each name one
 * function, and any other byte value, negative ones included, falls through to the default branch.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FfiDispatcher implements Function1 {
    /**
     * Fixed for the instance's lifetime and never range-checked, so an unplanned value quietly
     * reaches the default branch instead of failing.
     */
    public final byte selector;

    public FfiDispatcher(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, not converted, so a wrong type throws ClassCastException: an
        // Integer fails where a Long is expected. Selectors 1, 4, 6, 8, 10, 12, 14, 16, 21, 24 and
        // 28 take a RustBuffer.ByValue, selector 2 a Byte, and 19, 23 and 26 the Kotlin Unit
        // value. The rest take a boxed Long.
        switch (this.selector) {
            case 0:
                return Marmot.completeRetryOnboardingStep((Long) obj);
            case 1:
                return Marmot.liftRetryOnboardingStep((RustBuffer.ByValue) obj);
            case 2:
                return Marmot.liftByte((Byte) obj);
            case 3:
                return Marmot.setRelayTelemetrySettings2((Long) obj);
            case 4:
                return Marmot.liftRelayTelemetrySettings((RustBuffer.ByValue) obj);
            case 5:
                return Marmot.freeEnableGroupDisbanding((Long) obj);
            case 6:
                return Marmot.liftEnableGroupDisbanding((RustBuffer.ByValue) obj);
            case 7:
                return Marmot.completeRetryGroupConvergence((Long) obj);
            case 8:
                return Marmot.liftRetryGroupConvergenceResult((RustBuffer.ByValue) obj);
            case 9:
                return Marmot.completeFutureResult((Long) obj);
            case 10:
                return Marmot.liftFutureResult((RustBuffer.ByValue) obj);
            case 11:
                return Marmot.freeSendCustomEvent((Long) obj);
            case 12:
                return Marmot.liftSendCustomEvent((RustBuffer.ByValue) obj);
            case 13:
                return Marmot.createIdentityWithProfile3((Long) obj);
            case 14:
                return Marmot.liftIdentityCreationWithProfile((RustBuffer.ByValue) obj);
            case 15:
                return Marmot.preparedGroupImageStatus4((Long) obj);
            case 16:
                return Marmot.preparedGroupImageStatus2((RustBuffer.ByValue) obj);
            case 17:
                return Marmot.freeResetIncompleteAccountSetup((Long) obj);
            case 18:
                return Marmot.completeDemoteAdmin((Long) obj);
            case 19:
                return Marmot.liftResetIncompleteAccountSetupResult((Unit) obj);
            case 20:
                return Marmot.freePromoteAdmin((Long) obj);
            case 21:
                return Marmot.liftPromoteAdmin((RustBuffer.ByValue) obj);
            case 22:
                return Marmot.freeShutdownAndCloseFuture((Long) obj);
            case 23:
                return Marmot.finishShutdownAndClose((Unit) obj);
            case 24:
                return Marmot.liftDemoteAdminSummary((RustBuffer.ByValue) obj);
            case 25:
                return Marmot.freeNotifyConnectivityRestored((Long) obj);
            case 26:
                return Marmot.completeNotifyConnectivityRestored((Unit) obj);
            case 27:
                return Marmot.completeDemoteAdminDetailed((Long) obj);
            case 28:
                return Marmot.liftDemoteAdminDetailed((RustBuffer.ByValue) obj);
            // Reached by selectors 29 and above and by every negative selector, and this branch
            // also expects a Long.
            default:
                return Marmot.groupMemberIdsPage3((Long) obj);
        }
    }
}
