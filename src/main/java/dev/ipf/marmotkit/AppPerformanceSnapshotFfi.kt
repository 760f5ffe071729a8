package dev.ipf.marmotkit

/**
 * Every constructor parameter is required and has no default, so adding, removing or reordering a
 * field breaks every caller, and positional calls silently swap fields of the same type. Because
 * this is a data class, equals, hashCode, toString and copy cover all of the properties. Since
 * they are var, changing one after the snapshot is used as a map key or set element changes its
 * hash, and later lookups miss it. Only sqlcipherMigrationProbeRuns and
 * sqlcipherMigrationProbeSkips are plain counts; every other property is an operation snapshot.
 * Those two are ULong, so converting them to Long turns large values negative:
 * ULong.MAX_VALUE.toLong() is -1. Convert with toString or keep them as ULong when summing or
 * comparing.
 */
data class AppPerformanceSnapshotFfi(
    var appStart: AppPerformanceOperationSnapshotFfi,
    var directorySubscriptionSync: AppPerformanceOperationSnapshotFfi,
    var accountReconcile: AppPerformanceOperationSnapshotFfi,
    var accountOpen: AppPerformanceOperationSnapshotFfi,
    var accountWorkerReadiness: AppPerformanceOperationSnapshotFfi,
    var accountSessionOpen: AppPerformanceOperationSnapshotFfi,
    var accountGroupHydration: AppPerformanceOperationSnapshotFfi,
    var accountProfileLoad: AppPerformanceOperationSnapshotFfi,
    var accountGroupReadSnapshot: AppPerformanceOperationSnapshotFfi,
    var accountTransportActivation: AppPerformanceOperationSnapshotFfi,
    var accountSubscriptionRegistration: AppPerformanceOperationSnapshotFfi,
    var accountCatchUp: AppPerformanceOperationSnapshotFfi,
    var accountSync: AppPerformanceOperationSnapshotFfi,
    var accountSetupAdvisoryStep: AppPerformanceOperationSnapshotFfi,
    var accountBootstrapRelayAndFollowPublish: AppPerformanceOperationSnapshotFfi,
    var accountDefaultProfilePublish: AppPerformanceOperationSnapshotFfi,
    var accountInitialKeyPackagePublish: AppPerformanceOperationSnapshotFfi,
    var accountInitialSyncOverlap: AppPerformanceOperationSnapshotFfi,
    var accountSetupIdentityLocal: AppPerformanceOperationSnapshotFfi,
    var accountSetupStorageLocal: AppPerformanceOperationSnapshotFfi,
    var accountSetupProfileLocal: AppPerformanceOperationSnapshotFfi,
    var accountSetupKeyPackageLocal: AppPerformanceOperationSnapshotFfi,
    var accountSetupLocalReadyHandoff: AppPerformanceOperationSnapshotFfi,
    var accountSetupNetworkReady: AppPerformanceOperationSnapshotFfi,
    var sqlcipherMigrationProbeRuns: ULong,
    var sqlcipherMigrationProbeSkips: ULong,
    var inboundDeliveryProjection: AppPerformanceOperationSnapshotFfi,
    var outboundMessageSend: AppPerformanceOperationSnapshotFfi,
    var outboundMessageQueueWait: AppPerformanceOperationSnapshotFfi,
    var outboundMessageLocalProjection: AppPerformanceOperationSnapshotFfi,
    var outboundMessageLocalAccept: AppPerformanceOperationSnapshotFfi,
    var outboundMessagePublish: AppPerformanceOperationSnapshotFfi,
    var outboundMessageResponse: AppPerformanceOperationSnapshotFfi,
    var hostOutboundMessageVisible: AppPerformanceOperationSnapshotFfi,
    var hostInboundMessageVisible: AppPerformanceOperationSnapshotFfi,
    var groupCreateQueueWait: AppPerformanceOperationSnapshotFfi,
    var groupCreateKeyPackageLookup: AppPerformanceOperationSnapshotFfi,
    var groupMemberKeyPackagePrewarm: AppPerformanceOperationSnapshotFfi,
    var groupCreateKeyPackageCacheReuse: AppPerformanceOperationSnapshotFfi,
    var groupCreateKeyPackageNetworkResolution: AppPerformanceOperationSnapshotFfi,
    var groupCreateImagePreprocess: AppPerformanceOperationSnapshotFfi,
    var groupCreateImageUpload: AppPerformanceOperationSnapshotFfi,
    var groupCreateMlsPreparePersist: AppPerformanceOperationSnapshotFfi,
    var groupCreatePendingWelcomeIndex: AppPerformanceOperationSnapshotFfi,
    var groupCreateWelcomePublish: AppPerformanceOperationSnapshotFfi,
    var groupCreateLocalProjectionSave: AppPerformanceOperationSnapshotFfi,
    var groupCreateResponseHandoff: AppPerformanceOperationSnapshotFfi,
    var groupCreateSubscriptionRefresh: AppPerformanceOperationSnapshotFfi,
    var groupCreatePostMutationCatchUp: AppPerformanceOperationSnapshotFfi,
    var groupCreateTotalCallerLatency: AppPerformanceOperationSnapshotFfi,
    var groupInviteMembers: AppPerformanceOperationSnapshotFfi,
    var groupInviteKeyPackageLookup: AppPerformanceOperationSnapshotFfi,
    var groupInviteRoutingRefresh: AppPerformanceOperationSnapshotFfi,
    var groupInvitePreSendSync: AppPerformanceOperationSnapshotFfi,
    var groupInviteEnginePublish: AppPerformanceOperationSnapshotFfi,
    var groupInviteLocalRefresh: AppPerformanceOperationSnapshotFfi,
    var groupInviteNotificationTrigger: AppPerformanceOperationSnapshotFfi,
    var groupInviteWelcomePublish: AppPerformanceOperationSnapshotFfi,
    var groupInvitePostMutationCatchUp: AppPerformanceOperationSnapshotFfi,
    var groupPromoteAdmin: AppPerformanceOperationSnapshotFfi,
    var groupDetailsRead: AppPerformanceOperationSnapshotFfi,
    var groupConversationSnapshotRead: AppPerformanceOperationSnapshotFfi,
    var chatListRowRead: AppPerformanceOperationSnapshotFfi,
    var existingDirectConversationRead: AppPerformanceOperationSnapshotFfi,
    var groupMlsStateRead: AppPerformanceOperationSnapshotFfi,
    var groupRosterRead: AppPerformanceOperationSnapshotFfi,
    var groupAcceptInvite: AppPerformanceOperationSnapshotFfi,
    var mediaUpload: AppPerformanceOperationSnapshotFfi,
    var mediaDownload: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadQueueWait: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadPreparation: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadHostSetup: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadResponseHeaders: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadFirstByte: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadBodyTransfer: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadLocatorFailover: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadCiphertextVerify: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadDecrypt: AppPerformanceOperationSnapshotFfi,
    var mediaDownloadPlaintextVerify: AppPerformanceOperationSnapshotFfi,
    var hostSplashReady: AppPerformanceOperationSnapshotFfi,
    var hostForegroundLocalReady: AppPerformanceOperationSnapshotFfi,
) {
    // This companion is empty on purpose. It gives a place to declare extension functions and
    // properties as AppPerformanceSnapshotFfi.someName without changing the class. Removing it
    // breaks any extension declared on AppPerformanceSnapshotFfi.Companion.
    companion object
}
