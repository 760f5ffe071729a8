/*
 * Serializes one AppPerformanceSnapshotFfi to and from a ByteBuffer as a fixed sequence of 81
 * fields: 24 operation snapshots, then two unsigned long counters, then 55 more operation
 * snapshots. Each field is handled by the INSTANCE of its own converter. read, write and
 * allocationSize_I7RO_PI walk the same field list in the same order, and this class writes no
 * tags, counts or separators between fields, so that shared order is the whole layout at this
 * level. The class holds no instance fields, and every caller uses the single INSTANCE.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

/**
 * Any field added to or removed from AppPerformanceSnapshotFfi must change all three of read,
 * write and allocationSize_I7RO_PI at the same position, or every later field is paired with the
 * wrong value.
 */
public final class FfiConverterTypeAppPerformanceSnapshotFfi implements FfiConverterRustBuffer<AppPerformanceSnapshotFfi> {
   public static final int $stable = 0;
   /**
    * Created once when the class initializes. The constructor below is private, so this is the
    * only instance.
    */
   public static final FfiConverterTypeAppPerformanceSnapshotFfi INSTANCE = new FfiConverterTypeAppPerformanceSnapshotFfi();

   /**
    * Kept private so that code outside the class cannot create more instances; the converter has
    * no per-instance state that would need them.
    */
   private FfiConverterTypeAppPerformanceSnapshotFfi() {
   }

   // Fields are read in serialized order; the trailing null is the default-constructor marker.
   @Override
   public AppPerformanceSnapshotFfi read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so these calls consume buf in exactly
      // the listed order, which must match write. Positions 1 to 24 are operation snapshots, 25
      // and 26 are the two ULong counters, 27 to 81 are operation snapshots, and the 82nd argument
      // is a literal null that takes no bytes. Swapping two operation reads still compiles and
      // parses, but it hands each value to the wrong constructor parameter. Moving a ULong read
      // shifts every read that follows it.
      return new AppPerformanceSnapshotFfi(
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.read(buf),
         null);
   }

   /**
    * Emits the 81 fields in the order read consumes them, with nothing between them. If a field
    * converter throws partway through, the fields before it are already in buf.
    */
   @Override
   public void write(AppPerformanceSnapshotFfi value, ByteBuffer buf) {
      // Field 1. A null value throws NullPointerException on this first getter, before any byte
      // reaches buf.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAppStart(), buf);
      // Field 2. Every operation field uses the same converter, so a swap between two of these
      // lines compiles and round-trips without error, yet pairs each value with the wrong
      // parameter on read.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getDirectorySubscriptionSync(), buf);
      // Fields 3 to 13 are the account-prefixed getters through getAccountSync, matching read
      // arguments 3 to 13 one for one.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountReconcile(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountOpen(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountWorkerReadiness(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSessionOpen(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountGroupHydration(), buf);
      // Field 8. Counting write lines from 1 gives both the argument position in read and the term
      // position in allocationSize_I7RO_PI.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountProfileLoad(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountGroupReadSnapshot(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountTransportActivation(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSubscriptionRegistration(), buf);
      // Field 12, with getAccountSync at 13 closing that run.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountCatchUp(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSync(), buf);
      // Fields 14 to 24 continue the account-prefixed getters, from the advisory step to
      // getAccountSetupNetworkReady.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupAdvisoryStep(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountBootstrapRelayAndFollowPublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountDefaultProfilePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountInitialKeyPackagePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountInitialSyncOverlap(), buf);
      // Field 19. Here the four getAccountSetup…Local fields begin, 19 to 22, followed by the
      // hand-off field at 23.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupIdentityLocal(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupStorageLocal(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupProfileLocal(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupKeyPackageLocal(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupLocalReadyHandoff(), buf);
      // Field 24, the last of the leading operation block. The next two fields switch to
      // FfiConverterULong, which read mirrors at arguments 25 and 26.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getAccountSetupNetworkReady(), buf);
      // Field 25 goes through write_4PLdz1A rather than write, and its size goes through
      // allocationSize_PUiSbYQ. Inserting an operation field before it would shift both counters
      // in read.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSqlcipherMigrationProbeRuns_s_VKNKU(), buf);
      // Field 26 must stay directly after field 25, since read takes the two ULong values back to
      // back.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSqlcipherMigrationProbeSkips_s_VKNKU(), buf);
      // Fields 27 to 81 return to the operation converter. getInboundDeliveryProjection is field
      // 27, filled by read's 27th argument.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getInboundDeliveryProjection(), buf);
      // Fields 28 to 33 are the getOutboundMessage-prefixed getters, kept consecutive in the order
      // read expects.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessageSend(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessageQueueWait(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessageLocalProjection(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessageLocalAccept(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessagePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getOutboundMessageResponse(), buf);
      // Fields 34 and 35 are the two host message-visible fields, outbound before inbound.
      // Reversing them would swap both values on read with no error.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getHostOutboundMessageVisible(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getHostInboundMessageVisible(), buf);
      // Fields 36 to 50 are the group-create run. Field 38, getGroupMemberKeyPackagePrewarm, sits
      // inside that run despite its prefix and must stay there.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateQueueWait(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateKeyPackageLookup(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupMemberKeyPackagePrewarm(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateKeyPackageCacheReuse(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateKeyPackageNetworkResolution(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateImagePreprocess(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateImageUpload(), buf);
      // Field 43, in the middle of the group-create run.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateMlsPreparePersist(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreatePendingWelcomeIndex(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateWelcomePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateLocalProjectionSave(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateResponseHandoff(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateSubscriptionRefresh(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreatePostMutationCatchUp(), buf);
      // Field 50 closes the group-create run, and the invite fields follow from 51.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupCreateTotalCallerLatency(), buf);
      // Fields 51 to 59 are the group-invite getters, ending at getGroupInvitePostMutationCatchUp.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteMembers(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteKeyPackageLookup(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteRoutingRefresh(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInvitePreSendSync(), buf);
      // Field 55.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteEnginePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteLocalRefresh(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteNotificationTrigger(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInviteWelcomePublish(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupInvitePostMutationCatchUp(), buf);
      // Field 60. Fields 60 to 67 mix group and chat reads with no shared prefix, so only position
      // ties each one to read.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupPromoteAdmin(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupDetailsRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupConversationSnapshotRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getChatListRowRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getExistingDirectConversationRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupMlsStateRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupRosterRead(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getGroupAcceptInvite(), buf);
      // Field 68 is getMediaUpload, followed by getMediaDownload at 69 and its ten sub-step fields
      // at 70 to 79.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaUpload(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownload(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadQueueWait(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadPreparation(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadHostSetup(), buf);
      // Field 74, in the middle of the media-download sub-steps.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadResponseHeaders(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadFirstByte(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadBodyTransfer(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadLocatorFailover(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadCiphertextVerify(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadDecrypt(), buf);
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getMediaDownloadPlaintextVerify(), buf);
      // Field 80. The two host fields here end the record, so nothing of this snapshot follows
      // field 81 in buf.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getHostSplashReady(), buf);
      // Field 81, the last one written. Read's 82nd argument is null and has no counterpart here.
      FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.write(value.getHostForegroundLocalReady(), buf);
   }

   /**
    * Sums the sizes reported by each field's converter, term for term with write, and touches no
    * buffer.
    */
   @Override
   public long allocationSize_I7RO_PI(AppPerformanceSnapshotFfi value) {
      // A null value throws NullPointerException at this first getter. The order of terms does not
      // change the sum, but keeping it identical to write makes a missing or extra field easy to
      // spot. A field written but left out here leaves the total short of what write puts into
      // buf.
      return FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAppStart())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getDirectorySubscriptionSync())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountReconcile())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountOpen())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountWorkerReadiness())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSessionOpen())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountGroupHydration())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountProfileLoad())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountGroupReadSnapshot())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountTransportActivation())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSubscriptionRegistration())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountCatchUp())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSync())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupAdvisoryStep())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountBootstrapRelayAndFollowPublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountDefaultProfilePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountInitialKeyPackagePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountInitialSyncOverlap())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupIdentityLocal())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupStorageLocal())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupProfileLocal())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupKeyPackageLocal())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupLocalReadyHandoff())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getAccountSetupNetworkReady())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSqlcipherMigrationProbeRuns_s_VKNKU())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSqlcipherMigrationProbeSkips_s_VKNKU())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getInboundDeliveryProjection())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessageSend())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessageQueueWait())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessageLocalProjection())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessageLocalAccept())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessagePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getOutboundMessageResponse())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getHostOutboundMessageVisible())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getHostInboundMessageVisible())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateQueueWait())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateKeyPackageLookup())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupMemberKeyPackagePrewarm())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateKeyPackageCacheReuse())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateKeyPackageNetworkResolution())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateImagePreprocess())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateImageUpload())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateMlsPreparePersist())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreatePendingWelcomeIndex())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateWelcomePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateLocalProjectionSave())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateResponseHandoff())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateSubscriptionRefresh())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreatePostMutationCatchUp())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupCreateTotalCallerLatency())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteMembers())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteKeyPackageLookup())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteRoutingRefresh())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInvitePreSendSync())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteEnginePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteLocalRefresh())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteNotificationTrigger())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInviteWelcomePublish())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupInvitePostMutationCatchUp())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupPromoteAdmin())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupDetailsRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupConversationSnapshotRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getChatListRowRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getExistingDirectConversationRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupMlsStateRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupRosterRead())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupAcceptInvite())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaUpload())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownload())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadQueueWait())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadPreparation())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadHostSetup())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadResponseHeaders())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadFirstByte())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadBodyTransfer())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadLocatorFailover())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadCiphertextVerify())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadDecrypt())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaDownloadPlaintextVerify())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getHostSplashReady())
         + FfiConverterTypeAppPerformanceOperationSnapshotFfi.INSTANCE.allocationSize_I7RO_PI(value.getHostForegroundLocalReady());
   }

   /**
    * Forwards to the interface default and adds no behavior of its own, so lowering behaves
    * exactly as FfiConverterRustBuffer's default defines it.
    */
   @Override
   public RustBuffer.ByValue lower(final AppPerformanceSnapshotFfi value) {
      // FfiConverterRustBuffer.super selects that interface's default body explicitly.
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(final AppPerformanceSnapshotFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   /**
    * Like the lower overrides, this forwards to the interface default without change.
    */
   @Override
   public AppPerformanceSnapshotFfi lift(final RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   /**
    * Same plain forwarding. Replacing any of these four bodies changes only this type's
    * conversions, not the interface's.
    */
   @Override
   public AppPerformanceSnapshotFfi liftFromRustBuffer(final RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }
}
