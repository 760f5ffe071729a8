/*
 * Routes one call to a Marmot static function chosen by selector, passing on the Long handle and
 * the UniffiRustCallStatus it receives and returning that function's result unchanged. Selectors 0
 * to 28 each name one function, and any other value, negative ones included, reaches
 * prewarmGroupMemberKeyPackages2, which makes thirty targets in all. One instance always makes the
 * same call, so a caller chooses the function by the byte it constructs the dispatcher with.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

public final class MarmotCallDispatcher2 implements oy3 {

    /**
     * Set in the constructor and never changed, so it alone decides the target of every m call.
     */
    public final byte selector;

    public MarmotCallDispatcher2(byte selector) {
        this.selector = selector;
    }

    /**
     * The handle is passed on unchanged, and whatever the chosen function returns, null included,
     * is handed back as the result.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        byte selector = this.selector;
        // obj must be a Long and obj2 a UniffiRustCallStatus; a value of any other type throws
        // ClassCastException.
        Long handle = (Long) obj;
        switch (selector) {
            // Callers depend on these case numbers: changing a number or its target changes which
            // function every caller using that byte reaches.
            case 0:
                return Marmot.callSignInAccount(handle, (UniffiRustCallStatus) obj2);
            case 1:
                return Marmot.completeRunDueMaintenance(handle, (UniffiRustCallStatus) obj2);
            case 2:
                return Marmot.setNativePushEnabled3(handle, (UniffiRustCallStatus) obj2);
            case 3:
                return Marmot.completeRepublishKeyPackage(handle, (UniffiRustCallStatus) obj2);
            case 4:
                return Marmot.completeUpdateGroupProfile(handle, (UniffiRustCallStatus) obj2);
            case 5:
                return Marmot.callDeleteMessage(handle, (UniffiRustCallStatus) obj2);
            case 6:
                return Marmot.completeRefreshUserRelayLists(handle, (UniffiRustCallStatus) obj2);
            case 7:
                return Marmot.createGroupDetailed4(handle, (UniffiRustCallStatus) obj2);
            case 8:
                return Marmot.publishRelayLists2(handle, (UniffiRustCallStatus) obj2);
            case 9:
                return Marmot.callGroupRoster(handle, (UniffiRustCallStatus) obj2);
            case 10:
                return Marmot.shutdown2(handle, (UniffiRustCallStatus) obj2);
            case 11:
                return Marmot.completeBeginExternalSignerOnboarding(handle, (UniffiRustCallStatus) obj2);
            case 12:
                return Marmot.callPublishUserProfileUsingAccountRelays(handle, (UniffiRustCallStatus) obj2);
            case 13:
                return Marmot.completeSignOutAndWipe(handle, (UniffiRustCallStatus) obj2);
            case 14:
                return Marmot.callApproveOnboardingRepair(handle, (UniffiRustCallStatus) obj2);
            case 15:
                return Marmot.callInviteMembersDetailed(handle, (UniffiRustCallStatus) obj2);
            case 16:
                return Marmot.completePresentedChatListRow(handle, (UniffiRustCallStatus) obj2);
            case 17:
                return Marmot.setAccountNip65Relays2(handle, (UniffiRustCallStatus) obj2);
            case 18:
                return Marmot.callRemoveMembers(handle, (UniffiRustCallStatus) obj2);
            case 19:
                return Marmot.callAcceptGroupInvite(handle, (UniffiRustCallStatus) obj2);
            case 20:
                return Marmot.groupMaintenanceStatus2(handle, (UniffiRustCallStatus) obj2);
            case 21:
                return Marmot.callClearPushRegistration(handle, (UniffiRustCallStatus) obj2);
            case 22:
                return Marmot.callRemoveMembersDetailed(handle, (UniffiRustCallStatus) obj2);
            case 23:
                return Marmot.replaceEncryptedMediaBlobEndpoints2(handle, (UniffiRustCallStatus) obj2);
            case 24:
                return Marmot.proposeOnboardingRecommendedRelays3(handle, (UniffiRustCallStatus) obj2);
            case 25:
                return Marmot.completeClearGroupImage(handle, (UniffiRustCallStatus) obj2);
            case 26:
                return Marmot.completeHandleCall(handle, (UniffiRustCallStatus) obj2);
            case 27:
                return Marmot.setOnboardingDiscoveryRelays2(handle, (UniffiRustCallStatus) obj2);
            case 28:
                return Marmot.sendMediaReference2(handle, (UniffiRustCallStatus) obj2);
            // Unknown selectors are not rejected, so a value such as 30 or -1 runs this call with
            // no error.
            default:
                return Marmot.prewarmGroupMemberKeyPackages2(handle, (UniffiRustCallStatus) obj2);
        }
    }
}
