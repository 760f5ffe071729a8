/*
 * Checked exception hierarchy for errors raised by the native library. Each nested final subclass
 * is one error case and carries zero, one or two payload values. Each subclass builds its message
 * from its fields every time getMessage is called, rather than passing a message to the Throwable
 * constructor. The shared ErrorHandler turns an error buffer returned from a native call into one
 * of these instances by handing it to FfiConverterTypeMarmotKitError. Every subclass reaches the
 * base through super(null).
 */
package dev.ipf.marmotkit;

import java.util.List;

import unnamed.cr2;

/**
 * Abstract and with no public no-argument constructor, so a value of this type is always one of
 * the nested subclasses. No cause or message is ever given to Exception, so getCause stays null
 * and the message text comes only from the overrides. Because Throwable.toString goes through
 * getLocalizedMessage to getMessage, toString prints the class name followed by that text.
 */
public abstract class MarmotKitException extends Exception {
    public static final int $stable = 0;
    /**
     * One handler is created when the class is initialised and reused for every call. The field
     * has the same name as the nested type; Java resolves MarmotKitException.ErrorHandler as the
     * field in an expression and as the class in a type position.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * Private, so only the constructor below can reach it from outside this class.
     */
    private MarmotKitException() {
    }

    /**
     * Subclasses call this with null; the value is not kept, and the call only chains to the
     * private constructor.
     */
    public MarmotKitException(cr2 marker) {
        this();
    }

    /**
     * This is the first of the single-details variants: the text is stored as given, exposed by a
     * getter and echoed in the message.
     */
    public static final class AccountCatchUp extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public AccountCatchUp(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        /**
         * Built by string concatenation, so a null details value gives "details=null" rather than
         * an exception.
         */
        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * This is the first of the variants that have no payload. Its message is the empty string,
     * never null, so toString still adds ": " after the class name, for example
     * "dev.ipf.marmotkit.MarmotKitException$AccountSessionBusy: ".
     */
    public static final class AccountSessionBusy extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountSessionBusy() {
            super(null);
        }
    }

    public static final class AccountSetupKeyPackageRecoveryAvailable extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountSetupKeyPackageRecoveryAvailable() {
            super(null);
        }
    }

    public static final class AccountSetupRecoveryRequired extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountSetupRecoveryRequired() {
            super(null);
        }
    }

    public static final class AccountSetupResetNotApplicable extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountSetupResetNotApplicable() {
            super(null);
        }
    }

    public static final class AccountSetupRetryRequired extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountSetupRetryRequired() {
            super(null);
        }
    }

    public static final class AccountWorkerBusy extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountWorkerBusy() {
            super(null);
        }
    }

    public static final class AccountWorkerResponseTimedOut extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public AccountWorkerResponseTimedOut() {
            super(null);
        }
    }

    /**
     * Carries only the group identifier string, which is shown as "groupIdHex=<value>".
     */
    public static final class AdminCannotSelfRemove extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public AdminCannotSelfRemove(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Keeps two identifiers. The message always lists the group before the member, so ("ab", "cd")
     * gives "groupIdHex=ab, memberIdHex=cd".
     */
    public static final class AlreadyAdmin extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;
        private final String memberIdHex;

        public AlreadyAdmin(String groupIdHex, String memberIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
            this.memberIdHex = memberIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        public final String getMemberIdHex() {
            return this.memberIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex + ", memberIdHex=" + this.memberIdHex;
        }
    }

    /**
     * Has no payload, like AccountSessionBusy, so handlers can only tell this case apart by its
     * type.
     */
    public static final class ChatPresentationNotReady extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public ChatPresentationNotReady() {
            super(null);
        }
    }

    public static final class ConsentRequired extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public ConsentRequired() {
            super(null);
        }
    }

    /**
     * Follows the same group-only pattern; the group string is the only data available to a
     * handler.
     */
    public static final class CreatedGroupProjectionUnavailable extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public CreatedGroupProjectionUnavailable(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    public static final class DirectConversationIndexNotReady extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public DirectConversationIndexNotReady() {
            super(null);
        }
    }

    public static final class DisbandingNotEnabled extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public DisbandingNotEnabled(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * This is the only variant with a collection payload.
     */
    public static final class DisbandingUnsupportedMembers extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;
        private final List<String> memberIdsHex;

        public DisbandingUnsupportedMembers(String groupIdHex, List<String> memberIdsHex) {
            super(null);
            this.groupIdHex = groupIdHex;
            // The list is stored by reference and not copied here, so later changes to the
            // caller's list appear in getMemberIdsHex and in the message.
            this.memberIdsHex = memberIdsHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        public final List<String> getMemberIdsHex() {
            return this.memberIdsHex;
        }

        @Override
        public String getMessage() {
            // The list is rendered with its own toString, so a java.util list of "a" and "b" gives
            // "groupIdHex=g, memberIdsHex=[a, b]".
            return "groupIdHex=" + this.groupIdHex + ", memberIdsHex=" + this.memberIdsHex;
        }
    }

    /**
     * The payload here is named account rather than details, and the message prefix follows that
     * name.
     */
    public static final class DuplicateIdentity extends MarmotKitException {
        public static final int $stable = 0;
        private final String account;

        public DuplicateIdentity(String account) {
            super(null);
            this.account = account;
        }

        public final String getAccount() {
            return this.account;
        }

        @Override
        public String getMessage() {
            return "account=" + this.account;
        }
    }

    /**
     * Has no payload; the message is empty.
     */
    public static final class EmptyPassphrase extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public EmptyPassphrase() {
            super(null);
        }
    }

    /**
     * Holds free-form details text that is passed through unchanged into the message.
     */
    public static final class EncryptionFailed extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public EncryptionFailed(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * Plugs this hierarchy into the call-status error path through
     * UniffiRustCallStatusErrorHandler. The handler holds no state, so the single static instance
     * can serve every call.
     */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<MarmotKitException> {
        private ErrorHandler() {
        }

        /**
         * Chains to the private constructor and does not keep the argument; the static field above
         * creates the instance with null.
         */
        public ErrorHandler(cr2 marker) {
            this();
        }

        /**
         * Gets its result by passing the error buffer to the shared converter for this error type
         * and casting what comes back.
         */
        @Override
        public MarmotKitException lift(RustBuffer.ByValue value) {
            // The cast fails with ClassCastException if the converter returns anything that is not
            // a MarmotKitException.
            return (MarmotKitException) ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE).lift(value);
        }
    }

    public static final class ExternalSignerMismatch extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public ExternalSignerMismatch() {
            super(null);
        }
    }

    public static final class ExternalSignerRejected extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public ExternalSignerRejected() {
            super(null);
        }
    }

    /**
     * This is the only signer variant that carries data; the two before it have none.
     */
    public static final class ExternalSignerUnavailable extends MarmotKitException {
        public static final int $stable = 0;
        private final String account;

        public ExternalSignerUnavailable(String account) {
            super(null);
            this.account = account;
        }

        public final String getAccount() {
            return this.account;
        }

        @Override
        public String getMessage() {
            return "account=" + this.account;
        }
    }

    public static final class FollowListUnavailable extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public FollowListUnavailable() {
            super(null);
        }
    }

    /**
     * Reports a group identifier only, in the same "groupIdHex=" message form as UnknownGroup.
     */
    public static final class GroupDisbanding extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public GroupDisbanding(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    public static final class GroupHydrationPending extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public GroupHydrationPending(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Unlike the other group variants, this one carries no group identifier, so the message is
     * empty.
     */
    public static final class GroupInviteNotPending extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public GroupInviteNotPending() {
            super(null);
        }
    }

    public static final class GroupRemoved extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public GroupRemoved(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Carries only the group identifier; no size or limit value is kept.
     */
    public static final class GroupSendQueueFull extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public GroupSendQueueFull(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Follows the group-only pattern, with the identifier echoed in the message.
     */
    public static final class GroupUnrecoverableRepairRequired extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public GroupUnrecoverableRepairRequired(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * This is one of two variants whose payload is a long that is printed as unsigned.
     */
    public static final class InvalidCachedIdentityPage extends MarmotKitException {
        public static final int $stable = 0;
        private final long maxAccounts;

        /**
         * This public constructor takes an extra trailing argument that is never read. It only
         * forwards maxAccounts to the private constructor below.
         */
        public InvalidCachedIdentityPage(long maxAccounts, cr2 marker) {
            this(maxAccounts);
        }

        private InvalidCachedIdentityPage(long maxAccounts) {
            super(null);
            this.maxAccounts = maxAccounts;
        }

        /**
         * Returns the raw 64-bit value, so a value above Long.MAX_VALUE comes back negative here,
         * even though the message prints it as unsigned.
         */
        public final long getMaxAccounts_s_VKNKU() {
            return this.maxAccounts;
        }

        @Override
        public String getMessage() {
            // Long.toUnsignedString prints the 64 bits as an unsigned number, so a stored -1 shows
            // as "maxAccounts=18446744073709551615", while 50 shows as "maxAccounts=50".
            return "maxAccounts=".concat(Long.toUnsignedString(this.maxAccounts));
        }
    }

    public static final class InvalidChatPin extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidChatPin(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * Has the same shape as InvalidCachedIdentityPage, with a maxGroups field in place of
     * maxAccounts.
     */
    public static final class InvalidGroupMembershipPage extends MarmotKitException {
        public static final int $stable = 0;
        private final long maxGroups;

        /**
         * Forwards to the private constructor; the last argument is not read.
         */
        public InvalidGroupMembershipPage(long maxGroups, cr2 marker) {
            this(maxGroups);
        }

        private InvalidGroupMembershipPage(long maxGroups) {
            super(null);
            this.maxGroups = maxGroups;
        }

        public final long getMaxGroups_s_VKNKU() {
            return this.maxGroups;
        }

        @Override
        public String getMessage() {
            // Also unsigned, so a stored -1 prints as "maxGroups=18446744073709551615".
            return "maxGroups=".concat(Long.toUnsignedString(this.maxGroups));
        }
    }

    /**
     * This opens a run of single-details variants that differ only in type name.
     */
    public static final class InvalidHex extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidHex(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class InvalidIdentity extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidIdentity(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class InvalidKeyPackageEvent extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidKeyPackageEvent(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class InvalidMediaReference extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidMediaReference(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class InvalidMessageDraft extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public InvalidMessageDraft(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class InvalidProductAnalyticsConfiguration extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public InvalidProductAnalyticsConfiguration() {
            super(null);
        }
    }

    public static final class InvalidProductObservation extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public InvalidProductObservation() {
            super(null);
        }
    }

    /**
     * Io, Publish, Runtime, SecretNotFound, StorageBusy and StorageClosed all share the
     * details-string shape.
     */
    public static final class Io extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public Io(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class KeystoreUnavailable extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public KeystoreUnavailable(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * Carries only the group identifier of the repeated request.
     */
    public static final class LeaveAlreadyRequested extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public LeaveAlreadyRequested(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Has the same two-field layout and message order as AlreadyAdmin and NotAdmin.
     */
    public static final class MemberNotInGroup extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;
        private final String memberIdHex;

        public MemberNotInGroup(String groupIdHex, String memberIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
            this.memberIdHex = memberIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        public final String getMemberIdHex() {
            return this.memberIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex + ", memberIdHex=" + this.memberIdHex;
        }
    }

    /**
     * Carries the account string given by the thrower, shown as "account=<value>".
     */
    public static final class MissingKeyPackage extends MarmotKitException {
        public static final int $stable = 0;
        private final String account;

        public MissingKeyPackage(String account) {
            super(null);
            this.account = account;
        }

        public final String getAccount() {
            return this.account;
        }

        @Override
        public String getMessage() {
            return "account=" + this.account;
        }
    }

    public static final class MissingMemberInboxRoute extends MarmotKitException {
        public static final int $stable = 0;
        private final String account;

        public MissingMemberInboxRoute(String account) {
            super(null);
            this.account = account;
        }

        public final String getAccount() {
            return this.account;
        }

        @Override
        public String getMessage() {
            return "account=" + this.account;
        }
    }

    /**
     * Keeps both the group and the member, while NotGroupAdmin below keeps only the group, so a
     * handler can read getMemberIdHex only on this variant.
     */
    public static final class NotAdmin extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;
        private final String memberIdHex;

        public NotAdmin(String groupIdHex, String memberIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
            this.memberIdHex = memberIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        public final String getMemberIdHex() {
            return this.memberIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex + ", memberIdHex=" + this.memberIdHex;
        }
    }

    /**
     * Carries the group identifier only.
     */
    public static final class NotGroupAdmin extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public NotGroupAdmin(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Has no payload, like OnboardingRequired that follows it.
     */
    public static final class OnboardingActionUnavailable extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public OnboardingActionUnavailable() {
            super(null);
        }
    }

    public static final class OnboardingRequired extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public OnboardingRequired() {
            super(null);
        }
    }

    public static final class Publish extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public Publish(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * Inside MarmotKitException the simple name Runtime means this nested class, not
     * java.lang.Runtime, so code in this file that needs the JVM runtime must use the qualified
     * name.
     */
    public static final class Runtime extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public Runtime(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * RuntimeBusy and RuntimeStopping carry no data, unlike Runtime above, which carries details.
     */
    public static final class RuntimeBusy extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public RuntimeBusy() {
            super(null);
        }
    }

    public static final class RuntimeStopping extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public RuntimeStopping() {
            super(null);
        }
    }

    /**
     * Carries details text only; nothing else about the missing item is kept.
     */
    public static final class SecretNotFound extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public SecretNotFound(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * StorageBusy and StorageClosed both carry details text and differ only by type.
     */
    public static final class StorageBusy extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public StorageBusy(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    public static final class StorageClosed extends MarmotKitException {
        public static final int $stable = 0;
        private final String details;

        public StorageClosed(String details) {
            super(null);
            this.details = details;
        }

        public final String getDetails() {
            return this.details;
        }

        @Override
        public String getMessage() {
            return "details=" + this.details;
        }
    }

    /**
     * Has no payload; the message is empty.
     */
    public static final class TransportClosed extends MarmotKitException {
        public static final int $stable = 0;

        @Override
        public String getMessage() {
            return "";
        }

        public TransportClosed() {
            super(null);
        }
    }

    /**
     * This is the only variant whose field is named accountRef, and its message prefix matches
     * that name.
     */
    public static final class UnknownAccount extends MarmotKitException {
        public static final int $stable = 0;
        private final String accountRef;

        public UnknownAccount(String accountRef) {
            super(null);
            this.accountRef = accountRef;
        }

        public final String getAccountRef() {
            return this.accountRef;
        }

        @Override
        public String getMessage() {
            return "accountRef=" + this.accountRef;
        }
    }

    /**
     * Carries the group identifier string as given, with no parsing or checking here.
     */
    public static final class UnknownGroup extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public UnknownGroup(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }

    /**
     * Carries the group identifier; no member identifier is kept, unlike NotAdmin.
     */
    public static final class WouldRemoveLastAdmin extends MarmotKitException {
        public static final int $stable = 0;
        private final String groupIdHex;

        public WouldRemoveLastAdmin(String groupIdHex) {
            super(null);
            this.groupIdHex = groupIdHex;
        }

        public final String getGroupIdHex() {
            return this.groupIdHex;
        }

        @Override
        public String getMessage() {
            return "groupIdHex=" + this.groupIdHex;
        }
    }
}
