/*
 * Converts MarmotKitException values to and from a flat byte layout in a ByteBuffer. Each value
 * starts with a 4-byte int tag from 1 to 60 that names the variant, followed by that variant's
 * fields in a fixed order. allocationSize_I7RO_PI sizes a value so a buffer can be prepared, write
 * fills it, and read rebuilds the value from the same layout. The tag numbers, field order and
 * field converters must therefore agree across all three methods. String, unsigned-long and
 * string-list fields are delegated to FfiConverterString, FfiConverterULong and
 * FfiConverterSequenceString. An unrecognised variant is reported or logged instead of thrown.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.Logger2;
import unnamed.ErrorReporter2;

/**
 * Implements FfiConverterRustBuffer for MarmotKitException, so shared buffer code can ask it for a
 * size, a write and a read. It has no instance fields, so all of its behaviour depends only on the
 * value and buffer passed in.
 */
public final class FfiConverterTypeMarmotKitError implements FfiConverterRustBuffer<MarmotKitException> {
    /**
     * Other code cannot construct the class, so this field is how callers reach the codec.
     */
    public static final FfiConverterTypeMarmotKitError INSTANCE = new FfiConverterTypeMarmotKitError();

    /**
     * Private so no second instance can be created from outside the class.
     */
    private FfiConverterTypeMarmotKitError() {}

    /**
     * Returns the byte count write will produce for value: 4 for the int tag plus each field's
     * size as reported by that field's own converter. Each branch must mirror the matching branch
     * in write, field for field and converter for converter. If this number disagreed with write,
     * a buffer prepared from it would not match what write puts into it.
     */
    @Override
    public long allocationSize_I7RO_PI(MarmotKitException value) {
        // Variants are tested by instanceof in the same order as in write, and the first matching
        // branch decides the size.
        if (value instanceof MarmotKitException.ConsentRequired) {
            // Field-less variant, so only the 4-byte tag counts. For example, ConsentRequired
            // takes exactly 4 bytes and is written as the int 1.
            return 4L;
        } else if (value instanceof MarmotKitException.InvalidProductAnalyticsConfiguration) {
            return 4L;
        } else if (value instanceof MarmotKitException.InvalidProductObservation) {
            return 4L;
        } else if (value instanceof MarmotKitException.DuplicateIdentity) {
            // One string field: 4 bytes for the tag plus whatever FfiConverterString reports for
            // the account string, which is the converter write uses for the same field.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.DuplicateIdentity) value).getAccount());
        } else if (value instanceof MarmotKitException.UnknownAccount) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.UnknownAccount) value).getAccountRef());
        } else if (value instanceof MarmotKitException.UnknownGroup) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.UnknownGroup) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.GroupInviteNotPending) {
            return 4L;
        } else if (value instanceof MarmotKitException.CreatedGroupProjectionUnavailable) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.CreatedGroupProjectionUnavailable) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.InvalidGroupMembershipPage) {
            // The page limit is an unsigned long, so its size comes from FfiConverterULong instead
            // of the string converter. write passes the same getMaxGroups_s_VKNKU value to
            // write_4PLdz1A.
            return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((MarmotKitException.InvalidGroupMembershipPage) value).getMaxGroups_s_VKNKU());
        } else if (value instanceof MarmotKitException.InvalidCachedIdentityPage) {
            // Same shape as InvalidGroupMembershipPage, tag plus one unsigned long, here taken
            // from getMaxAccounts_s_VKNKU.
            return 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((MarmotKitException.InvalidCachedIdentityPage) value).getMaxAccounts_s_VKNKU());
        } else if (value instanceof MarmotKitException.GroupHydrationPending) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.GroupHydrationPending) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.DirectConversationIndexNotReady) {
            return 4L;
        } else if (value instanceof MarmotKitException.ChatPresentationNotReady) {
            return 4L;
        } else if (value instanceof MarmotKitException.InvalidChatPin) {
            // InvalidChatPin through InvalidKeyPackageEvent each cost the tag plus one details
            // string.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidChatPin) value).getDetails());
        } else if (value instanceof MarmotKitException.InvalidMessageDraft) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidMessageDraft) value).getDetails());
        } else if (value instanceof MarmotKitException.InvalidMediaReference) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidMediaReference) value).getDetails());
        } else if (value instanceof MarmotKitException.InvalidHex) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidHex) value).getDetails());
        } else if (value instanceof MarmotKitException.InvalidIdentity) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidIdentity) value).getDetails());
        } else if (value instanceof MarmotKitException.InvalidKeyPackageEvent) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.InvalidKeyPackageEvent) value).getDetails());
        } else if (value instanceof MarmotKitException.MissingKeyPackage) {
            // MissingKeyPackage and MissingMemberInboxRoute carry an account string rather than
            // details. The getter used here must be the one write uses for the same variant.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.MissingKeyPackage) value).getAccount());
        } else if (value instanceof MarmotKitException.MissingMemberInboxRoute) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.MissingMemberInboxRoute) value).getAccount());
        } else if (value instanceof MarmotKitException.Publish) {
            // Publish carries one details string.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.Publish) value).getDetails());
        } else if (value instanceof MarmotKitException.FollowListUnavailable) {
            // From FollowListUnavailable through RuntimeStopping, every variant has no fields and
            // costs only the 4-byte tag.
            return 4L;
        } else if (value instanceof MarmotKitException.TransportClosed) {
            return 4L;
        } else if (value instanceof MarmotKitException.RuntimeBusy) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountSessionBusy) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountSetupRecoveryRequired) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountSetupRetryRequired) {
            return 4L;
        } else if (value instanceof MarmotKitException.OnboardingActionUnavailable) {
            return 4L;
        } else if (value instanceof MarmotKitException.OnboardingRequired) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountSetupResetNotApplicable) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountSetupKeyPackageRecoveryAvailable) {
            return 4L;
        } else if (value instanceof MarmotKitException.RuntimeStopping) {
            return 4L;
        } else if (value instanceof MarmotKitException.AccountCatchUp) {
            // AccountCatchUp follows that field-less run and carries one details string.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.AccountCatchUp) value).getDetails());
        } else if (value instanceof MarmotKitException.NotGroupAdmin) {
            // The group-administration variants from here to GroupRemoved carry the hex group id
            // string, except DisbandingUnsupportedMembers.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.NotGroupAdmin) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.AdminCannotSelfRemove) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.AdminCannotSelfRemove) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.LeaveAlreadyRequested) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.LeaveAlreadyRequested) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.WouldRemoveLastAdmin) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.WouldRemoveLastAdmin) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.DisbandingUnsupportedMembers) {
            // Two fields, summed in the order write emits them: tag, then the group id string,
            // then the member id list sized by FfiConverterSequenceString. With an empty list, the
            // total is 4 plus the group id size plus whatever the sequence converter reports for
            // zero elements.
            return (4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.DisbandingUnsupportedMembers) value).getGroupIdHex())) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.DisbandingUnsupportedMembers) value).getMemberIdsHex());
        } else if (value instanceof MarmotKitException.DisbandingNotEnabled) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.DisbandingNotEnabled) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.GroupDisbanding) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.GroupDisbanding) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.GroupRemoved) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.GroupRemoved) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.MemberNotInGroup) {
            // Two strings: 4 + size(group id) + size(member id). AlreadyAdmin and NotAdmin below
            // use the same layout and differ only in their tag.
            return (4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.MemberNotInGroup) value).getGroupIdHex())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.MemberNotInGroup) value).getMemberIdHex());
        } else if (value instanceof MarmotKitException.AlreadyAdmin) {
            return (4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.AlreadyAdmin) value).getGroupIdHex())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.AlreadyAdmin) value).getMemberIdHex());
        } else if (value instanceof MarmotKitException.NotAdmin) {
            return (4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.NotAdmin) value).getGroupIdHex())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.NotAdmin) value).getMemberIdHex());
        } else if (value instanceof MarmotKitException.StorageBusy) {
            // StorageBusy, StorageClosed, SecretNotFound and KeystoreUnavailable each carry one
            // details string.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.StorageBusy) value).getDetails());
        } else if (value instanceof MarmotKitException.StorageClosed) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.StorageClosed) value).getDetails());
        } else if (value instanceof MarmotKitException.SecretNotFound) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.SecretNotFound) value).getDetails());
        } else if (value instanceof MarmotKitException.KeystoreUnavailable) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.KeystoreUnavailable) value).getDetails());
        } else if (value instanceof MarmotKitException.EmptyPassphrase) {
            // EmptyPassphrase has no payload, so it costs only the tag.
            return 4L;
        } else if (value instanceof MarmotKitException.EncryptionFailed) {
            // EncryptionFailed and Io go back to one details string each.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.EncryptionFailed) value).getDetails());
        } else if (value instanceof MarmotKitException.Io) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.Io) value).getDetails());
        } else if (value instanceof MarmotKitException.ExternalSignerUnavailable) {
            // ExternalSignerUnavailable names the account. The two signer variants after it carry
            // nothing.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.ExternalSignerUnavailable) value).getAccount());
        } else if (value instanceof MarmotKitException.ExternalSignerMismatch) {
            return 4L;
        } else if (value instanceof MarmotKitException.ExternalSignerRejected) {
            return 4L;
        } else if (value instanceof MarmotKitException.GroupSendQueueFull) {
            // GroupSendQueueFull and GroupUnrecoverableRepairRequired carry the hex group id, and
            // Runtime carries details.
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.GroupSendQueueFull) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.GroupUnrecoverableRepairRequired) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.GroupUnrecoverableRepairRequired) value).getGroupIdHex());
        } else if (value instanceof MarmotKitException.Runtime) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((MarmotKitException.Runtime) value).getDetails());
        } else if (value instanceof MarmotKitException.AccountWorkerBusy) {
            // The last two variants, tags 59 and 60 in write, carry no fields.
            return 4L;
        } else if (value instanceof MarmotKitException.AccountWorkerResponseTimedOut) {
            return 4L;
        } else {
            // Reached for any MarmotKitException subtype not listed above, and also for a null
            // value, because instanceof is false for null. The case goes to ErrorReporter2 and
            // nothing is thrown.
            ErrorReporter2.report();
            // Zero matches write's matching branch, which puts no bytes at all, so such a value
            // takes no space instead of a bare tag.
            return 0L;
        }
    }

    /**
     * Puts value into buf at its current position: a 4-byte int tag, then each field through its
     * own converter, in the order read consumes them. buf needs at least
     * allocationSize_I7RO_PI(value) bytes remaining, and each put advances its position.
     */
    @Override
    public void write(MarmotKitException value, ByteBuffer buf) {
        if (value instanceof MarmotKitException.ConsentRequired) {
            // Tags start at 1 and run to 60 with no gaps. Each number here must equal the case
            // label read uses for the same variant.
            buf.putInt(1);
        } else if (value instanceof MarmotKitException.InvalidProductAnalyticsConfiguration) {
            buf.putInt(2);
        } else if (value instanceof MarmotKitException.InvalidProductObservation) {
            buf.putInt(3);
        } else if (value instanceof MarmotKitException.DuplicateIdentity) {
            // The tag goes first and the payload after it. Reversing the two would make read take
            // the string's first bytes as the tag.
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((MarmotKitException.DuplicateIdentity) value).getAccount(), buf);
        } else if (value instanceof MarmotKitException.UnknownAccount) {
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((MarmotKitException.UnknownAccount) value).getAccountRef(), buf);
        } else if (value instanceof MarmotKitException.UnknownGroup) {
            buf.putInt(6);
            FfiConverterString.INSTANCE.write(((MarmotKitException.UnknownGroup) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.GroupInviteNotPending) {
            buf.putInt(7);
        } else if (value instanceof MarmotKitException.CreatedGroupProjectionUnavailable) {
            buf.putInt(8);
            FfiConverterString.INSTANCE.write(((MarmotKitException.CreatedGroupProjectionUnavailable) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.InvalidGroupMembershipPage) {
            buf.putInt(9);
            // The unsigned long is written through write_4PLdz1A, and read takes it back with
            // read_I7RO_PI under case 9.
            FfiConverterULong.INSTANCE.write_4PLdz1A(((MarmotKitException.InvalidGroupMembershipPage) value).getMaxGroups_s_VKNKU(), buf);
        } else if (value instanceof MarmotKitException.InvalidCachedIdentityPage) {
            buf.putInt(10);
            // Tag 10 mirrors tag 9, with the account limit in place of the group limit.
            FfiConverterULong.INSTANCE.write_4PLdz1A(((MarmotKitException.InvalidCachedIdentityPage) value).getMaxAccounts_s_VKNKU(), buf);
        } else if (value instanceof MarmotKitException.GroupHydrationPending) {
            buf.putInt(11);
            FfiConverterString.INSTANCE.write(((MarmotKitException.GroupHydrationPending) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.DirectConversationIndexNotReady) {
            buf.putInt(12);
        } else if (value instanceof MarmotKitException.ChatPresentationNotReady) {
            buf.putInt(13);
        } else if (value instanceof MarmotKitException.InvalidChatPin) {
            // Tags 14 to 19 each write one details string after the tag.
            buf.putInt(14);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidChatPin) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.InvalidMessageDraft) {
            buf.putInt(15);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidMessageDraft) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.InvalidMediaReference) {
            buf.putInt(16);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidMediaReference) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.InvalidHex) {
            buf.putInt(17);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidHex) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.InvalidIdentity) {
            buf.putInt(18);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidIdentity) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.InvalidKeyPackageEvent) {
            buf.putInt(19);
            FfiConverterString.INSTANCE.write(((MarmotKitException.InvalidKeyPackageEvent) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.MissingKeyPackage) {
            // Tags 20 and 21 write an account string.
            buf.putInt(20);
            FfiConverterString.INSTANCE.write(((MarmotKitException.MissingKeyPackage) value).getAccount(), buf);
        } else if (value instanceof MarmotKitException.MissingMemberInboxRoute) {
            buf.putInt(21);
            FfiConverterString.INSTANCE.write(((MarmotKitException.MissingMemberInboxRoute) value).getAccount(), buf);
        } else if (value instanceof MarmotKitException.Publish) {
            buf.putInt(22);
            FfiConverterString.INSTANCE.write(((MarmotKitException.Publish) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.FollowListUnavailable) {
            // Tags 23 through 33 carry no payload, so only the tag is written.
            buf.putInt(23);
        } else if (value instanceof MarmotKitException.TransportClosed) {
            buf.putInt(24);
        } else if (value instanceof MarmotKitException.RuntimeBusy) {
            buf.putInt(25);
        } else if (value instanceof MarmotKitException.AccountSessionBusy) {
            buf.putInt(26);
        } else if (value instanceof MarmotKitException.AccountSetupRecoveryRequired) {
            buf.putInt(27);
        } else if (value instanceof MarmotKitException.AccountSetupRetryRequired) {
            buf.putInt(28);
        } else if (value instanceof MarmotKitException.OnboardingActionUnavailable) {
            buf.putInt(29);
        } else if (value instanceof MarmotKitException.OnboardingRequired) {
            buf.putInt(30);
        } else if (value instanceof MarmotKitException.AccountSetupResetNotApplicable) {
            buf.putInt(31);
        } else if (value instanceof MarmotKitException.AccountSetupKeyPackageRecoveryAvailable) {
            buf.putInt(32);
        } else if (value instanceof MarmotKitException.RuntimeStopping) {
            buf.putInt(33);
        } else if (value instanceof MarmotKitException.AccountCatchUp) {
            buf.putInt(34);
            // Tag 34 is a string-bearing variant between two runs of field-less tags.
            FfiConverterString.INSTANCE.write(((MarmotKitException.AccountCatchUp) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.NotGroupAdmin) {
            buf.putInt(35);
            // Tags 35 to 38 write the hex group id.
            FfiConverterString.INSTANCE.write(((MarmotKitException.NotGroupAdmin) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.AdminCannotSelfRemove) {
            buf.putInt(36);
            FfiConverterString.INSTANCE.write(((MarmotKitException.AdminCannotSelfRemove) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.LeaveAlreadyRequested) {
            buf.putInt(37);
            FfiConverterString.INSTANCE.write(((MarmotKitException.LeaveAlreadyRequested) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.WouldRemoveLastAdmin) {
            buf.putInt(38);
            FfiConverterString.INSTANCE.write(((MarmotKitException.WouldRemoveLastAdmin) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.DisbandingUnsupportedMembers) {
            buf.putInt(39);
            // The group id goes before the member list, and read evaluates its constructor
            // arguments in that same order. Swapping these two lines would misalign every byte
            // that follows.
            FfiConverterString.INSTANCE.write(((MarmotKitException.DisbandingUnsupportedMembers) value).getGroupIdHex(), buf);
            FfiConverterSequenceString.INSTANCE.write(((MarmotKitException.DisbandingUnsupportedMembers) value).getMemberIdsHex(), buf);
        } else if (value instanceof MarmotKitException.DisbandingNotEnabled) {
            buf.putInt(40);
            FfiConverterString.INSTANCE.write(((MarmotKitException.DisbandingNotEnabled) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.GroupDisbanding) {
            buf.putInt(41);
            FfiConverterString.INSTANCE.write(((MarmotKitException.GroupDisbanding) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.GroupRemoved) {
            buf.putInt(42);
            FfiConverterString.INSTANCE.write(((MarmotKitException.GroupRemoved) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.MemberNotInGroup) {
            buf.putInt(43);
            // Group id, then member id. Tags 43, 44 and 45 share this two-string layout.
            FfiConverterString.INSTANCE.write(((MarmotKitException.MemberNotInGroup) value).getGroupIdHex(), buf);
            FfiConverterString.INSTANCE.write(((MarmotKitException.MemberNotInGroup) value).getMemberIdHex(), buf);
        } else if (value instanceof MarmotKitException.AlreadyAdmin) {
            buf.putInt(44);
            FfiConverterString.INSTANCE.write(((MarmotKitException.AlreadyAdmin) value).getGroupIdHex(), buf);
            FfiConverterString.INSTANCE.write(((MarmotKitException.AlreadyAdmin) value).getMemberIdHex(), buf);
        } else if (value instanceof MarmotKitException.NotAdmin) {
            buf.putInt(45);
            FfiConverterString.INSTANCE.write(((MarmotKitException.NotAdmin) value).getGroupIdHex(), buf);
            FfiConverterString.INSTANCE.write(((MarmotKitException.NotAdmin) value).getMemberIdHex(), buf);
        } else if (value instanceof MarmotKitException.StorageBusy) {
            // Tags 46 to 49 write one details string.
            buf.putInt(46);
            FfiConverterString.INSTANCE.write(((MarmotKitException.StorageBusy) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.StorageClosed) {
            buf.putInt(47);
            FfiConverterString.INSTANCE.write(((MarmotKitException.StorageClosed) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.SecretNotFound) {
            buf.putInt(48);
            FfiConverterString.INSTANCE.write(((MarmotKitException.SecretNotFound) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.KeystoreUnavailable) {
            buf.putInt(49);
            FfiConverterString.INSTANCE.write(((MarmotKitException.KeystoreUnavailable) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.EmptyPassphrase) {
            // Tag 50 carries nothing. Tags 51 and 52 after it write details.
            buf.putInt(50);
        } else if (value instanceof MarmotKitException.EncryptionFailed) {
            buf.putInt(51);
            FfiConverterString.INSTANCE.write(((MarmotKitException.EncryptionFailed) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.Io) {
            buf.putInt(52);
            FfiConverterString.INSTANCE.write(((MarmotKitException.Io) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.ExternalSignerUnavailable) {
            buf.putInt(53);
            // Tag 53 writes the account, and tags 54 and 55 are bare.
            FfiConverterString.INSTANCE.write(((MarmotKitException.ExternalSignerUnavailable) value).getAccount(), buf);
        } else if (value instanceof MarmotKitException.ExternalSignerMismatch) {
            buf.putInt(54);
        } else if (value instanceof MarmotKitException.ExternalSignerRejected) {
            buf.putInt(55);
        } else if (value instanceof MarmotKitException.GroupSendQueueFull) {
            buf.putInt(56);
            // Tags 56 and 57 write the group id, and tag 58 writes details.
            FfiConverterString.INSTANCE.write(((MarmotKitException.GroupSendQueueFull) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.GroupUnrecoverableRepairRequired) {
            buf.putInt(57);
            FfiConverterString.INSTANCE.write(((MarmotKitException.GroupUnrecoverableRepairRequired) value).getGroupIdHex(), buf);
        } else if (value instanceof MarmotKitException.Runtime) {
            buf.putInt(58);
            FfiConverterString.INSTANCE.write(((MarmotKitException.Runtime) value).getDetails(), buf);
        } else if (value instanceof MarmotKitException.AccountWorkerBusy) {
            // Tags 59 and 60 end the range that read accepts.
            buf.putInt(59);
        } else if (value instanceof MarmotKitException.AccountWorkerResponseTimedOut) {
            buf.putInt(60);
        } else {
            // Unlisted subtypes, or null, write nothing, not even a tag. This matches the zero
            // size reported above. The reporter is notified instead.
            ErrorReporter2.report();
        }
    }

    /**
     * Rebuilds a MarmotKitException from buf at its current position. It consumes the tag, then
     * exactly the fields write emitted for that tag, and builds a new exception object on each
     * call. A bad tag yields null rather than an exception.
     */
    @Override
    public MarmotKitException read(ByteBuffer buf) {
        // getInt consumes the 4-byte tag and advances the position, so the field reads in each
        // case start right after it.
        return switch (buf.getInt()) {
            // Field-less variants are built without reading anything more from the buffer.
            case 1 -> new MarmotKitException.ConsentRequired();
            case 2 -> new MarmotKitException.InvalidProductAnalyticsConfiguration();
            case 3 -> new MarmotKitException.InvalidProductObservation();
            // Each string-bearing case reads exactly one string. This leaves the position at the
            // first byte after this error's payload.
            case 4 -> new MarmotKitException.DuplicateIdentity(FfiConverterString.INSTANCE.read(buf));
            case 5 -> new MarmotKitException.UnknownAccount(FfiConverterString.INSTANCE.read(buf));
            case 6 -> new MarmotKitException.UnknownGroup(FfiConverterString.INSTANCE.read(buf));
            case 7 -> new MarmotKitException.GroupInviteNotPending();
            case 8 -> new MarmotKitException.CreatedGroupProjectionUnavailable(FfiConverterString.INSTANCE.read(buf));
            // Only the unsigned long comes from the buffer. The constructor's second argument is
            // given as null, and nothing more is read.
            case 9 -> new MarmotKitException.InvalidGroupMembershipPage(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
            // Tag 10 follows the same pattern as tag 9, with the account limit.
            case 10 -> new MarmotKitException.InvalidCachedIdentityPage(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
            case 11 -> new MarmotKitException.GroupHydrationPending(FfiConverterString.INSTANCE.read(buf));
            case 12 -> new MarmotKitException.DirectConversationIndexNotReady();
            case 13 -> new MarmotKitException.ChatPresentationNotReady();
            case 14 -> new MarmotKitException.InvalidChatPin(FfiConverterString.INSTANCE.read(buf));
            case 15 -> new MarmotKitException.InvalidMessageDraft(FfiConverterString.INSTANCE.read(buf));
            case 16 -> new MarmotKitException.InvalidMediaReference(FfiConverterString.INSTANCE.read(buf));
            case 17 -> new MarmotKitException.InvalidHex(FfiConverterString.INSTANCE.read(buf));
            case 18 -> new MarmotKitException.InvalidIdentity(FfiConverterString.INSTANCE.read(buf));
            case 19 -> new MarmotKitException.InvalidKeyPackageEvent(FfiConverterString.INSTANCE.read(buf));
            case 20 -> new MarmotKitException.MissingKeyPackage(FfiConverterString.INSTANCE.read(buf));
            case 21 -> new MarmotKitException.MissingMemberInboxRoute(FfiConverterString.INSTANCE.read(buf));
            case 22 -> new MarmotKitException.Publish(FfiConverterString.INSTANCE.read(buf));
            case 23 -> new MarmotKitException.FollowListUnavailable();
            case 24 -> new MarmotKitException.TransportClosed();
            case 25 -> new MarmotKitException.RuntimeBusy();
            case 26 -> new MarmotKitException.AccountSessionBusy();
            case 27 -> new MarmotKitException.AccountSetupRecoveryRequired();
            case 28 -> new MarmotKitException.AccountSetupRetryRequired();
            case 29 -> new MarmotKitException.OnboardingActionUnavailable();
            case 30 -> new MarmotKitException.OnboardingRequired();
            case 31 -> new MarmotKitException.AccountSetupResetNotApplicable();
            case 32 -> new MarmotKitException.AccountSetupKeyPackageRecoveryAvailable();
            case 33 -> new MarmotKitException.RuntimeStopping();
            // Tag 34 reads one string, and tags 35 to 38 below each read the group id.
            case 34 -> new MarmotKitException.AccountCatchUp(FfiConverterString.INSTANCE.read(buf));
            case 35 -> new MarmotKitException.NotGroupAdmin(FfiConverterString.INSTANCE.read(buf));
            case 36 -> new MarmotKitException.AdminCannotSelfRemove(FfiConverterString.INSTANCE.read(buf));
            case 37 -> new MarmotKitException.LeaveAlreadyRequested(FfiConverterString.INSTANCE.read(buf));
            case 38 -> new MarmotKitException.WouldRemoveLastAdmin(FfiConverterString.INSTANCE.read(buf));
            // Java evaluates constructor arguments left to right, so the group id string is read
            // before the member id list, matching the order write emitted them.
            case 39 -> new MarmotKitException.DisbandingUnsupportedMembers(FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
            case 40 -> new MarmotKitException.DisbandingNotEnabled(FfiConverterString.INSTANCE.read(buf));
            case 41 -> new MarmotKitException.GroupDisbanding(FfiConverterString.INSTANCE.read(buf));
            case 42 -> new MarmotKitException.GroupRemoved(FfiConverterString.INSTANCE.read(buf));
            // Both strings are read left to right, group id first and then member id. Tags 44 and
            // 45 rely on the same ordering.
            case 43 -> new MarmotKitException.MemberNotInGroup(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 44 -> new MarmotKitException.AlreadyAdmin(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 45 -> new MarmotKitException.NotAdmin(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
            case 46 -> new MarmotKitException.StorageBusy(FfiConverterString.INSTANCE.read(buf));
            case 47 -> new MarmotKitException.StorageClosed(FfiConverterString.INSTANCE.read(buf));
            case 48 -> new MarmotKitException.SecretNotFound(FfiConverterString.INSTANCE.read(buf));
            case 49 -> new MarmotKitException.KeystoreUnavailable(FfiConverterString.INSTANCE.read(buf));
            // Tag 50 has no payload to read.
            case 50 -> new MarmotKitException.EmptyPassphrase();
            case 51 -> new MarmotKitException.EncryptionFailed(FfiConverterString.INSTANCE.read(buf));
            case 52 -> new MarmotKitException.Io(FfiConverterString.INSTANCE.read(buf));
            case 53 -> new MarmotKitException.ExternalSignerUnavailable(FfiConverterString.INSTANCE.read(buf));
            // Tags 54 and 55 are bare. Tags 56 to 58 below read one string each.
            case 54 -> new MarmotKitException.ExternalSignerMismatch();
            case 55 -> new MarmotKitException.ExternalSignerRejected();
            case 56 -> new MarmotKitException.GroupSendQueueFull(FfiConverterString.INSTANCE.read(buf));
            case 57 -> new MarmotKitException.GroupUnrecoverableRepairRequired(FfiConverterString.INSTANCE.read(buf));
            case 58 -> new MarmotKitException.Runtime(FfiConverterString.INSTANCE.read(buf));
            // Tags 59 and 60 are bare and close the accepted range.
            case 59 -> new MarmotKitException.AccountWorkerBusy();
            case 60 -> new MarmotKitException.AccountWorkerResponseTimedOut();
            // Any tag outside 1 to 60, such as 0 or 61, lands here. A message is logged and null
            // is returned instead of an exception, and no bytes after the tag are consumed.
            default -> {
                Logger2.log("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }
}
