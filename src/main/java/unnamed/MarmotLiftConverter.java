/*
 * Maps one input value to the result of a Marmot static function chosen by kind, so one class
 * serves as thirty different single-argument callbacks. The argument is cast to the type that
 * function takes. Every free and complete call, and several others, take a Long. Lift-style calls
 * take a RustBuffer.ByValue. Kind 3 takes a Pointer, and kinds 6 and 27 take Unit.
 */
package unnamed;

import com.sun.jna.Pointer;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarmotLiftConverter implements ay3 {
    /**
     * Fixed at construction. Kinds 0 to 28 select their own call, and any other value falls
     * through to groupManagementState2.
     */
    public final byte kind;

    public MarmotLiftConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * An argument of the wrong type fails at the cast with a ClassCastException. The Marmot result
     * is returned unchanged.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                return Marmot.freeCreateGroupWithOptions((Long) obj);
            case 1:
                return Marmot.createGroupWithOptions3((RustBuffer.ByValue) obj);
            case 2:
                return Marmot.freeSubscribeGroupState((Long) obj);
            case 3:
                return Marmot.subscribeGroupState2((Pointer) obj);
            case 4:
                return Marmot.liftLoginExternalSigner((RustBuffer.ByValue) obj);
            case 5:
                return Marmot.registerExternalSigner5((Long) obj);
            case 6:
                return Marmot.registerExternalSigner2((Unit) obj);
            case 7:
                return Marmot.freeRotateKeyPackage((Long) obj);
            case 8:
                return Marmot.completeRotateKeyPackage((Long) obj);
            case 9:
                return Marmot.completeGroupMlsState((Long) obj);
            case 10:
                return Marmot.liftGroupMlsState((RustBuffer.ByValue) obj);
            case 11:
                return Marmot.freeBuildMediaImetaTag((Long) obj);
            case 12:
                return Marmot.liftBuildMediaImetaTag((RustBuffer.ByValue) obj);
            case 13:
                return Marmot.completePostAuditLogTrackerUpdate((Long) obj);
            case 14:
                return Marmot.liftPostAuditLogTrackerUpdate((RustBuffer.ByValue) obj);
            case 15:
                return Marmot.completePromoteAdminDetailed((Long) obj);
            case 16:
                return Marmot.promoteAdminDetailed2((RustBuffer.ByValue) obj);
            case 17:
                return Marmot.completePublishNewKeyPackage((Long) obj);
            case 18:
                return Marmot.publishNewKeyPackage((Long) obj);
            case 19:
                return Marmot.continueOnboardingWithout3((Long) obj);
            case 20:
                return Marmot.liftContinueOnboardingWithout((RustBuffer.ByValue) obj);
            case 21:
                return Marmot.freeDeclineGroupInvite((Long) obj);
            case 22:
                return Marmot.declineGroupInvite2((RustBuffer.ByValue) obj);
            case 23:
                return Marmot.proposeOnboardingFollows2((Long) obj);
            case 24:
                return Marmot.liftProposeOnboardingFollows((RustBuffer.ByValue) obj);
            case 25:
                return Marmot.freeDeclineGroupRejoin((Long) obj);
            case 26:
                return Marmot.resumeMaintenance4((Long) obj);
            case 27:
                return Marmot.declineGroupRejoin2((Unit) obj);
            case 28:
                return Marmot.completeGroupManagementState((Long) obj);
            default:
                return Marmot.groupManagementState2((RustBuffer.ByValue) obj);
        }
    }
}
