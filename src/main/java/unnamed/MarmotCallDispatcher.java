/*
 * Lets a single three-argument function type stand for many Marmot calls by switching on a kind
 * byte fixed at construction. Each call receives a Long handle, a UniFFI future continuation
 * callback and a Long, passed through unchanged and in the same order. Generic code can therefore
 * drive any of these calls through one shape, choosing which by the kind it builds the dispatcher
 * with.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.UniffiRustFutureContinuationCallback;
import kotlin.jvm.functions.Function3;

public final class MarmotCallDispatcher implements TriFunction {
    /**
     * Chooses which Marmot function invoke calls; it is set once and never checked against a valid
     * range.
     */
    public final byte kind;

    public MarmotCallDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * The first and third arguments must be Long and the second a
     * UniffiRustFutureContinuationCallback, otherwise a cast throws ClassCastException before any
     * call happens.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Long handle = (Long) p0;
        // The switch is an expression, so whatever the chosen Marmot call returns is returned
        // directly. Every kind from 0 to 28 has its own arm, and any other byte falls through to
        // startBeginExternalSignerOnboarding.
        return switch (this.kind) {
            case 25 -> Marmot.pollPublishRelayLists(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 11 -> Marmot.startPostAuditLogFile(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 23 -> Marmot.startRefreshUserRelayLists(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 12 -> Marmot.pollQueuedFuture(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 13 -> Marmot.setProductAnalyticsActivity2(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 21 -> Marmot.updateGroupProfile2(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 15 -> Marmot.uploadPreparedGroupImage3(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 16 -> Marmot.pollRunDueMaintenance(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 17 -> Marmot.pollAcknowledgeOnboardingSingleDevice(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 26 -> Marmot.pollGroupRoster(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 2 -> Marmot.pollSubscribeTimelineMessages(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 27 -> Marmot.startPublishUserProfileUsingAccountRelays(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 22 -> Marmot.pollDeleteMessage(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 18 -> Marmot.pollScheduledFuture(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 14 -> Marmot.startGroupDetails(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 5 -> Marmot.startSetAccountInboxRelays(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 3 -> Marmot.pollSetAuditLogSettings(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 9 -> Marmot.subscribeMessages(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 1 -> Marmot.pollRunOnboarding(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 6 -> Marmot.pollUpsertPushRegistration(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 4 -> Marmot.pollUploadMedia(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 20 -> Marmot.pollRepublishKeyPackage(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 19 -> Marmot.pollSetNativePushEnabled(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 7 -> Marmot.acknowledgeOnboardingSingleDeviceInEpoch(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 10 -> Marmot.startEditMessage(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 0 -> Marmot.pollCreateIdentity(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 8 -> Marmot.createGroupWithInitialImageDetailed2(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 28 -> Marmot.startShutdown(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            case 24 -> Marmot.createGroupDetailed3(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
            default -> Marmot.startBeginExternalSignerOnboarding(handle, (UniffiRustFutureContinuationCallback) p1, (Long) p2);
        };
    }
}
