/*
 * Declares, with no bodies, the full set of operations an implementing class must provide:
 * accounts and onboarding, groups and messages, media, drafts, notifications, maintenance,
 * diagnostics and the object's own start and shutdown. Members split into suspend calls, which
 * must be awaited from a coroutine, and plain calls, which return on the caller's thread. Most
 * calls take one or more leading String arguments and return a value type that describes the
 * result. Several mutations exist in pairs: a plain form and a Detailed or InEpoch form with the
 * same core arguments. Streaming results come back as subscription objects rather than lists.
 */
package dev.ipf.marmotkit

/**
 * No member has a default body, so every implementation must define all of them. Suspend members
 * can only be invoked from a coroutine or another suspend function. Changing a member from plain
 * to suspend, or back, breaks every caller.
 */
interface MarmotInterface {
    /**
     * Returns AppGroupRecordFfi, the same type that confirmGroupRejoin and
     * retryHydrateQuarantinedGroup return, rather than the SendSummaryFfi that most group
     * mutations here produce.
     */
    suspend fun acceptGroupInvite(str: String, str2: String): AppGroupRecordFfi

    fun accountFollows(str: String): List<String>

    fun accountIdHex(str: String): String

    fun accountInboxRelays(str: String): List<String>

    /**
     * This is the only account-scoped read declared suspend. accountFollows, accountIdHex,
     * accountInboxRelays, accountNip65Relays, accountRelayLists and accountSetupReadiness all
     * return without suspending.
     */
    suspend fun accountKeyPackages(str: String, list: List<String>): List<AccountKeyPackageFfi>

    fun accountNip65Relays(str: String): List<String>

    /**
     * Returns the same AccountRelayListsFfi type as userRelayLists, publishRelayLists,
     * setAccountInboxRelays and setAccountNip65Relays, so one piece of caller code can handle the
     * result of any of them.
     */
    fun accountRelayLists(str: String): AccountRelayListsFfi

    fun accountSetupReadiness(str: String): AccountSetupReadinessFfi

    /**
     * Takes no argument, unlike the other account reads, and returns a list of AccountUnreadFfi
     * instead of a single value.
     */
    fun accountUnreadSummary(): List<AccountUnreadFfi>

    suspend fun acknowledgeDisbandFailure(str: String, str2: String)

    /**
     * The ULong is unsigned, so no negative value can be passed. The InEpoch twin below takes the
     * same two arguments plus one more String and returns the same snapshot type.
     */
    suspend fun acknowledgeOnboardingSingleDevice(str: String, value: ULong): OnboardingSnapshotFfi

    suspend fun acknowledgeOnboardingSingleDeviceInEpoch(
        str: String,
        value: ULong,
        str2: String,
    ): OnboardingSnapshotFfi

    fun appPerformanceSnapshot(): AppPerformanceSnapshotFfi

    /**
     * Mirrors acknowledgeOnboardingSingleDevice in shape: a String and an unsigned ULong, with an
     * InEpoch twin that adds a trailing String.
     */
    suspend fun approveOnboardingRepair(str: String, value: ULong): OnboardingSnapshotFfi

    suspend fun approveOnboardingRepairInEpoch(
        str: String,
        value: ULong,
        str2: String,
    ): OnboardingSnapshotFfi

    /**
     * auditLogFiles and auditLogSettings read without suspending. deleteAuditLogFile,
     * postAuditLogFile, postAuditLogTrackerUpdate and setAuditLogSettings are suspend.
     * setAuditLogTrackerConfig is the one audit-log write that returns without suspending.
     */
    fun auditLogFiles(): List<AuditLogFileFfi>

    fun auditLogSettings(): AuditLogSettingsFfi

    /**
     * Differs from beginOnboarding only by the added ExternalAccountSignerFfi argument. Every
     * onboarding call in this interface returns OnboardingSnapshotFfi, so the updated snapshot
     * comes back from the call itself.
     */
    suspend fun beginExternalSignerOnboarding(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
        onboardingOptionsFfi: OnboardingOptionsFfi,
    ): OnboardingSnapshotFfi

    suspend fun beginOnboarding(
        str: String,
        onboardingOptionsFfi: OnboardingOptionsFfi,
    ): OnboardingSnapshotFfi

    suspend fun buildMediaImetaTag(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
    ): MessageTagFfi

    /**
     * Plain, non-suspend call. The signature does not tie the length or order of the returned list
     * to the input list.
     */
    fun cachedIdentityProjections(list: List<String>): List<CachedIdentityProjectionFfi>

    suspend fun cancelOnboarding(str: String): OnboardingSnapshotFfi

    suspend fun cancelOnboardingRepair(str: String): OnboardingSnapshotFfi

    suspend fun catchUpAccounts()

    /**
     * Shares its (String, Boolean) parameter shape with presentedChatList, openPresentedChatList,
     * subscribeChatList and subscribeChats. Of these, only chatList is non-suspend and returns
     * rows directly.
     */
    fun chatList(str: String, flag: Boolean): List<ChatListRowFfi>

    fun chatListRow(str: String, str2: String): ChatListRowFfi

    fun chatNotificationSettings(str: String, str2: String): ChatNotificationSettingsFfi

    fun classifyRelayEndpoints(list: List<String>): List<RelayEndpointClassificationFfi>

    /**
     * Returns the resulting ChatNotificationSettingsFfi, like chatNotificationSettings and
     * setChatMuted, so callers get the new state without a second read.
     */
    fun clearChatMuted(str: String, str2: String): ChatNotificationSettingsFfi

    suspend fun clearGroupImage(str: String, str2: String): SendSummaryFfi

    suspend fun clearPushRegistration(str: String)

    /**
     * The UInt argument is unsigned, so its range starts at zero.
     */
    suspend fun collectNotificationsAfterWake(
        value: UInt,
        notificationWakeSourceFfi: NotificationWakeSourceFfi,
    ): BackgroundNotificationCollectionFfi

    suspend fun confirmGroupRejoin(str: String, str2: String, str3: String): AppGroupRecordFfi

    suspend fun continueOnboardingWithout(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi

    /**
     * The create calls form a grid. The plain, WithInitialImage and WithOptions forms return a
     * String, and each has a Detailed twin returning CreatedGroupFfi.
     * createGroupWithPreparedInitialImage is the only create form without a Detailed twin. Here
     * the trailing str3 may be null.
     */
    suspend fun createGroup(str: String, str2: String, list: List<String>, str3: String?): String

    suspend fun createGroupDetailed(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
    ): CreatedGroupFfi

    suspend fun createGroupWithInitialImage(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        initialGroupImageFfi: InitialGroupImageFfi,
    ): String

    suspend fun createGroupWithInitialImageDetailed(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        initialGroupImageFfi: InitialGroupImageFfi,
    ): CreatedGroupFfi

    /**
     * Takes a CreateGroupOptionsFfi where createGroup takes the nullable str3, so this form has no
     * nullable String argument.
     */
    suspend fun createGroupWithOptions(
        str: String,
        str2: String,
        list: List<String>,
        createGroupOptionsFfi: CreateGroupOptionsFfi,
    ): String

    suspend fun createGroupWithOptionsDetailed(
        str: String,
        str2: String,
        list: List<String>,
        createGroupOptionsFfi: CreateGroupOptionsFfi,
    ): CreatedGroupFfi

    /**
     * Takes a non-null String str4 where createGroupWithInitialImage takes an
     * InitialGroupImageFfi. stagePreparedGroupImage, uploadPreparedGroupImage,
     * preparedGroupImageStatus and preparedGroupImages all return PreparedGroupImageUploadFfi
     * values.
     */
    suspend fun createGroupWithPreparedInitialImage(
        str: String,
        str2: String,
        list: List<String>,
        str3: String?,
        str4: String,
    ): String

    /**
     * Same two list arguments as createIdentityWithProfile. This form returns AccountSummaryFfi;
     * the other returns IdentityCreationResultFfi.
     */
    suspend fun createIdentity(list: List<String>, list2: List<String>): AccountSummaryFfi

    suspend fun createIdentityWithProfile(
        list: List<String>,
        list2: List<String>,
    ): IdentityCreationResultFfi

    /**
     * Returns a GroupInviteDeclineResultFfi, whereas declineGroupRejoin below returns nothing, so
     * callers learn of that call only by its completion.
     */
    suspend fun declineGroupInvite(str: String, str2: String): GroupInviteDeclineResultFfi

    suspend fun declineGroupRejoin(str: String, str2: String)

    suspend fun deleteAccountKeyPackage(str: String, str2: String, list: List<String>)

    suspend fun deleteAuditLogFile(str: String): AuditLogDeleteResultFfi

    suspend fun deleteGroupLocal(str: String, str2: String): LocalCleanupReportFfi

    suspend fun deleteMessage(str: String, str2: String, str3: String): SendSummaryFfi

    /**
     * deleteMessageDraft, messageDraft, messageDrafts and saveMessageDraft are all non-suspend, so
     * drafts can be read and written from non-suspending code.
     */
    fun deleteMessageDraft(str: String, str2: String)

    /**
     * The Detailed twin takes the same three Strings but returns GroupMutationResultFfi instead of
     * SendSummaryFfi. inviteMembers, promoteAdmin, removeMembers and selfDemoteAdmin are paired
     * the same way.
     */
    suspend fun demoteAdmin(str: String, str2: String, str3: String): SendSummaryFfi

    suspend fun demoteAdminDetailed(str: String, str2: String, str3: String): GroupMutationResultFfi

    suspend fun disbandGroup(str: String, str2: String): SendSummaryFfi

    fun displayName(str: String): String

    /**
     * Returns raw bytes rather than a result type, as downloadProfileImage does. downloadMedia
     * instead wraps its outcome in MediaDownloadResultFfi.
     */
    suspend fun downloadGroupBlossomImage(str: String, str2: String): ByteArray

    suspend fun downloadMedia(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
    ): MediaDownloadResultFfi

    /**
     * The ULong is unsigned, so zero is the smallest value a caller can pass.
     */
    suspend fun downloadProfileImage(str: String, value: ULong): ByteArray

    suspend fun editMessage(str: String, str2: String, str3: String, str4: String): SendSummaryFfi

    suspend fun enableGroupDisbanding(str: String, str2: String): SendSummaryFfi

    suspend fun existingDirectConversation(str: String, str2: String): ExistingDirectConversationFfi

    fun exportEncryptedSecretKey(str: String, str2: String): String

    suspend fun flushProductAnalytics()

    /**
     * Returns a Boolean, as unfollowUser does. isFollowing answers the same kind of question
     * without suspending.
     */
    suspend fun followUser(str: String, str2: String): Boolean

    suspend fun groupConversationSnapshot(str: String, str2: String): GroupConversationSnapshotFfi

    suspend fun groupDetails(str: String, str2: String): GroupDetailsFfi

    suspend fun groupMaintenanceStatus(str: String, str2: String): GroupMaintenanceStatusFfi

    suspend fun groupManagementState(str: String, str2: String): GroupManagementStateFfi

    /**
     * Takes a list of Strings and returns a list of AppGroupMemberIdsFfi. Nothing in the signature
     * ties the two lists together by length or order.
     */
    suspend fun groupMemberIdsPage(str: String, list: List<String>): List<AppGroupMemberIdsFfi>

    suspend fun groupMembers(str: String, str2: String): List<GroupMemberDetailsFfi>

    suspend fun groupMlsState(str: String, str2: String): AppGroupMlsStateFfi

    suspend fun groupPushDebugInfo(str: String, str2: String): GroupPushDebugInfoFfi

    suspend fun groupRecoveryStatus(str: String, str2: String): GroupRecoveryStatusFfi

    suspend fun groupRoster(str: String, str2: String): GroupRosterFfi

    fun initializeChatReadState(str: String, str2: String): ChatListRowFfi

    suspend fun inviteMembers(str: String, str2: String, list: List<String>): SendSummaryFfi

    suspend fun inviteMembersDetailed(
        str: String,
        str2: String,
        list: List<String>,
    ): GroupMutationResultFfi

    /**
     * Adds a second list to inviteMembersDetailed. inviteMembersWithInitialAdmins is the
     * SendSummaryFfi-returning twin with the same four arguments.
     */
    suspend fun inviteMembersDetailedWithInitialAdmins(
        str: String,
        str2: String,
        list: List<String>,
        list2: List<String>,
    ): GroupMutationResultFfi

    suspend fun inviteMembersWithInitialAdmins(
        str: String,
        str2: String,
        list: List<String>,
        list2: List<String>,
    ): SendSummaryFfi

    fun isFollowing(str: String, str2: String): Boolean

    /**
     * isStopping and storageIsClosed are non-suspend, so they can be polled from code that is not
     * running in a coroutine, unlike start, shutdown and shutdownAndClose.
     */
    fun isStopping(): Boolean

    suspend fun keyPackageMaintenanceStatus(str: String): KeyPackageMaintenanceStatusFfi

    suspend fun leaveGroup(str: String, str2: String): SendSummaryFfi

    fun listAccounts(): List<AccountSummaryFfi>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("listMedia_At9poAI")
    fun listMedia(str: String, str2: String, int32Value: UInt?): List<MediaRecordFfi>

    /**
     * loginExternalSigner and loginRecoveringIncompleteSetup keep this same String and two lists.
     * They add an ExternalAccountSignerFfi or a trailing Boolean, and all three return
     * AccountSummaryFfi.
     */
    suspend fun login(str: String, list: List<String>, list2: List<String>): AccountSummaryFfi

    suspend fun loginExternalSigner(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
        list: List<String>,
        list2: List<String>,
    ): AccountSummaryFfi

    suspend fun loginRecoveringIncompleteSetup(
        str: String,
        list: List<String>,
        list2: List<String>,
        flag: Boolean,
    ): AccountSummaryFfi

    /**
     * Returns ChatListRowFfi, as initializeChatReadState and setChatManuallyUnread do, so each
     * read-state change yields the updated row.
     */
    fun markTimelineMessageRead(str: String, str2: String, str3: String): ChatListRowFfi

    fun messageDraft(str: String, str2: String): MessageDraftFfi

    fun messageDrafts(str: String): List<MessageDraftSummaryFfi>

    /**
     * Both trailing arguments are nullable: int32Value is an unsigned UInt?, and list may be null
     * or a list of unsigned ULong values. subscribeMessages takes the same four arguments.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("messages_HqaIMu8")
    fun messages(
        str: String,
        str2: String,
        int32Value: UInt?,
        list: List<ULong>?,
    ): List<AppMessageRecordFfi>

    fun normalizeMemberRef(str: String): MemberRefFfi

    fun notificationSettings(str: String): NotificationSettingsFfi

    suspend fun notifyConnectivityRestored()

    fun npub(str: String): String

    fun onboardingRecoveryRequired(str: String): Boolean

    fun onboardingSnapshot(str: String): OnboardingSnapshotFfi

    /**
     * Returns a live PresentedChatListSubscription, where presentedChatList with the same
     * arguments returns a one-off PresentedChatListSnapshotFfi.
     */
    suspend fun openPresentedChatList(str: String, flag: Boolean): PresentedChatListSubscription

    fun parseMarkdown(str: String): MarkdownDocumentFfi

    /**
     * pauseMaintenance and resumeMaintenance both take a String and return nothing.
     * runDueMaintenance returns a MaintenanceRunSummaryFfi.
     */
    suspend fun pauseMaintenance(str: String)

    suspend fun periodicMaintenancePolicy(str: String): PeriodicMaintenancePolicyFfi

    suspend fun postAuditLogFile(str: String, str2: String): AuditLogUploadResultFfi

    suspend fun postAuditLogTrackerUpdate(): AuditLogTrackerUpdateResultFfi

    suspend fun preparedGroupImageStatus(str: String, str2: String): PreparedGroupImageUploadFfi

    suspend fun preparedGroupImages(str: String): List<PreparedGroupImageUploadFfi>

    suspend fun presentedChatList(str: String, flag: Boolean): PresentedChatListSnapshotFfi

    suspend fun presentedChatListRow(str: String, str2: String): PresentedChatRowFfi

    suspend fun prewarmGroupMemberKeyPackages(
        str: String,
        list: List<String>,
    ): MemberKeyPackagePrewarmSummaryFfi

    suspend fun promoteAdmin(str: String, str2: String, str3: String): SendSummaryFfi

    suspend fun promoteAdminDetailed(
        str: String,
        str2: String,
        str3: String,
    ): GroupMutationResultFfi

    suspend fun proposeOnboardingFollows(str: String, list: List<String>): OnboardingSnapshotFfi

    suspend fun proposeOnboardingProfile(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
    ): OnboardingSnapshotFfi

    suspend fun proposeOnboardingRecommendedRelays(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi

    suspend fun proposeOnboardingRelays(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
        list: List<String>,
        list2: List<String>,
    ): OnboardingSnapshotFfi

    suspend fun publishNewKeyPackage(str: String)

    suspend fun publishRelayLists(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi

    suspend fun publishUserProfile(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
        list: List<String>,
        list2: List<String>,
    )

    suspend fun publishUserProfileUsingAccountRelays(
        str: String,
        userProfileMetadataFfi: UserProfileMetadataFfi,
    )

    /**
     * pushRegistration reads without suspending. upsertPushRegistration returns a
     * PushRegistrationSyncResultFfi, and clearPushRegistration returns nothing.
     */
    fun pushRegistration(str: String): PushRegistrationFfi

    suspend fun quarantinedGroups(str: String): List<AppQuarantinedGroupFfi>

    suspend fun reactToMessage(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi

    /**
     * Returns nothing. recordHostTiming, just below, takes a String in place of the operation type
     * and returns a ProductRecordResultFfi. Both take an unsigned ULong.
     */
    fun recordHostPerformance(
        hostPerformanceOperationFfi: HostPerformanceOperationFfi,
        value: ULong,
        hostPerformanceOutcomeFfi: HostPerformanceOutcomeFfi,
    )

    fun recordHostTiming(
        str: String,
        value: ULong,
        hostPerformanceOutcomeFfi: HostPerformanceOutcomeFfi,
    ): ProductRecordResultFfi

    fun recordProductEvent(productEventFfi: ProductEventFfi): ProductRecordResultFfi

    suspend fun recoverOnboarding(str: String, flag: Boolean): OnboardingSnapshotFfi

    suspend fun refreshProfile(str: String, list: List<String>)

    suspend fun refreshUserRelayLists(str: String, list: List<String>)

    suspend fun registerExternalSigner(
        str: String,
        externalAccountSignerFfi: ExternalAccountSignerFfi,
    )

    suspend fun relayHealth(): RelayHealthFfi

    fun relayTelemetrySettings(): RelayTelemetrySettingsFfi

    suspend fun removeAccount(str: String)

    suspend fun removeMembers(str: String, str2: String, list: List<String>): SendSummaryFfi

    suspend fun removeMembersDetailed(
        str: String,
        str2: String,
        list: List<String>,
    ): GroupMutationResultFfi

    suspend fun replaceEncryptedMediaBlobEndpoints(
        str: String,
        str2: String,
        list: List<AppBlobEndpointFfi>,
    )

    suspend fun replyToMessage(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi

    suspend fun republishKeyPackage(str: String)

    suspend fun resetIncompleteAccountSetup(str: String, flag: Boolean)

    suspend fun resumeMaintenance(str: String)

    fun retiredRelayHosts(): List<String>

    suspend fun retryGroupConvergence(str: String, str2: String): GroupEvolutionStatusFfi

    suspend fun retryHydrateQuarantinedGroup(str: String, str2: String): AppGroupRecordFfi

    suspend fun retryOnboardingStep(
        str: String,
        onboardingStepFfi: OnboardingStepFfi,
    ): OnboardingSnapshotFfi

    fun revealNsec(str: String): String

    suspend fun rotateKeyPackage(str: String)

    suspend fun runDueMaintenance(str: String): MaintenanceRunSummaryFfi

    suspend fun runOnboarding(str: String): OnboardingSnapshotFfi

    /**
     * str4 and list may each be null independently, and a non-null list may be empty. The result
     * is the saved MessageDraftFfi.
     */
    fun saveMessageDraft(
        str: String,
        str2: String,
        str3: String,
        str4: String?,
        list: List<MessageDraftAttachmentFfi>?,
    ): MessageDraftFfi

    suspend fun scheduleGroupSelfUpdate(str: String, str2: String)

    /**
     * Both UByte arguments are unsigned bytes, so each is limited to 0 through 255. For example,
     * 256 cannot be passed without a conversion that wraps it to 0.
     */
    suspend fun searchUsers(
        str: String,
        str2: String,
        first: UByte,
        second: UByte,
    ): UserSearchSubscription

    suspend fun secureDeleteExpired(str: String, str2: String): SecureDeleteExpiredResultFfi

    suspend fun selfDemoteAdmin(str: String, str2: String): SendSummaryFfi

    suspend fun selfDemoteAdminDetailed(str: String, str2: String): GroupMutationResultFfi

    /**
     * The nested List<List<String>> lets each inner list carry several Strings. The ULong is
     * unsigned.
     */
    suspend fun sendCustomEvent(
        str: String,
        str2: String,
        value: ULong,
        list: List<List<String>>,
        str3: String,
    ): SendSummaryFfi

    suspend fun sendMediaAttachments(
        str: String,
        str2: String,
        list: List<MediaAttachmentReferenceFfi>,
        str3: String,
    ): SendSummaryFfi

    suspend fun sendMediaReference(
        str: String,
        str2: String,
        mediaAttachmentReferenceFfi: MediaAttachmentReferenceFfi,
        str3: String,
    ): SendSummaryFfi

    suspend fun sendText(str: String, str2: String, str3: String): SendSummaryFfi

    suspend fun setAccountInboxRelays(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi

    suspend fun setAccountNip65Relays(
        str: String,
        list: List<String>,
        list2: List<String>,
    ): AccountRelayListsFfi

    suspend fun setAuditLogSettings(auditLogSettingsFfi: AuditLogSettingsFfi): AuditLogSettingsFfi

    fun setAuditLogTrackerConfig(
        auditLogTrackerConfigFfi: AuditLogTrackerConfigFfi,
    ): AuditLogTrackerConfigFfi

    fun setChatManuallyUnread(str: String, str2: String, flag: Boolean): ChatListRowFfi

    /**
     * Takes a signed, nullable Long, unlike the unsigned values elsewhere, so both null and
     * negative numbers are legal arguments.
     */
    fun setChatMuted(str: String, str2: String, value: Long?): ChatNotificationSettingsFfi

    /**
     * setChatPinned and setPinnedChatOrder both return ChatPinStateFfi, so either call gives back
     * the pin state after the change.
     */
    fun setChatPinned(str: String, str2: String, flag: Boolean): ChatPinStateFfi

    suspend fun setGroupArchived(str: String, str2: String, flag: Boolean)

    fun setLocalNotificationsEnabled(str: String, flag: Boolean): NotificationSettingsFfi

    suspend fun setNativePushEnabled(str: String, flag: Boolean)

    suspend fun setOnboardingDiscoveryRelays(str: String, list: List<String>): OnboardingSnapshotFfi

    suspend fun setPeriodicMaintenancePolicy(
        str: String,
        periodicMaintenancePolicyFfi: PeriodicMaintenancePolicyFfi,
    )

    fun setPinnedChatOrder(str: String, list: List<String>): ChatPinStateFfi

    suspend fun setProductAnalyticsActivity(
        productAnalyticsActivityFfi: ProductAnalyticsActivityFfi,
    )

    fun setProductAnalyticsRuntimeConfig(
        productAnalyticsRuntimeConfigFfi: ProductAnalyticsRuntimeConfigFfi,
    )

    suspend fun setRelayTelemetryRuntimeConfig(
        relayTelemetryRuntimeConfigFfi: RelayTelemetryRuntimeConfigFfi,
    )

    suspend fun setRelayTelemetrySettings(
        relayTelemetrySettingsFfi: RelayTelemetrySettingsFfi,
    ): RelayTelemetrySettingsFfi

    fun setUsageDiagnosticsConsent(flag: Boolean): UsageDiagnosticsSettingsFfi

    /**
     * shutdown and shutdownAndClose both suspend and return nothing. storageIsClosed can be
     * checked afterward without a coroutine.
     */
    suspend fun shutdown()

    suspend fun shutdownAndClose()

    suspend fun signInAccount(str: String): AccountSummaryFfi

    suspend fun signOut(str: String, flag: Boolean): SignOutOutcomeFfi

    suspend fun signOutAndWipe(str: String): WipeOutcomeFfi

    suspend fun stagePreparedGroupImage(
        str: String,
        bytes: ByteArray,
        str2: String,
    ): PreparedGroupImageUploadFfi

    suspend fun start()

    suspend fun startAgentTextStream(
        str: String,
        str2: String,
        str3: String,
        list: List<String>,
    ): AgentStreamStartFfi

    fun storageIsClosed(): Boolean

    suspend fun subscribeChatList(str: String, flag: Boolean): ChatListSubscription

    suspend fun subscribeChats(str: String, flag: Boolean): ChatsSubscription

    /**
     * subscribeEvents and subscribeOnboarding are the only subscribe calls that do not suspend.
     * Every other subscribe call must be awaited.
     */
    fun subscribeEvents(): EventsSubscription

    suspend fun subscribeGroupState(str: String, str2: String): GroupStateSubscription

    suspend fun subscribeMessages(
        str: String,
        str2: String,
        int32Value: UInt?,
        list: List<ULong>?,
    ): MessagesSubscription

    suspend fun subscribeNotifications(): NotificationsSubscription

    fun subscribeOnboarding(str: String): OnboardingSubscription

    /**
     * Takes the first three arguments of subscribeMessages but no list. timelineMessages instead
     * takes a TimelineMessageQueryFfi and returns a single TimelinePageFfi.
     */
    suspend fun subscribeTimelineMessages(
        str: String,
        str2: String,
        int32Value: UInt?,
    ): TimelineMessagesSubscription

    /**
     * The ULong is unsigned, so zero is its smallest value.
     */
    suspend fun sweepExpiredRetention(str: String, value: ULong): RetentionSweepReportFfi

    fun telemetryInstallId(): String

    fun timelineMessages(
        str: String,
        timelineMessageQueryFfi: TimelineMessageQueryFfi,
    ): TimelinePageFfi

    suspend fun unfollowUser(str: String, str2: String): Boolean

    suspend fun unreactFromMessage(str: String, str2: String, str3: String): SendSummaryFfi

    /**
     * The last three Strings are each nullable, so any of them may be passed as null
     * independently.
     */
    suspend fun updateGroupAvatarUrl(
        str: String,
        str2: String,
        str3: String?,
        str4: String?,
        str5: String?,
    ): SendSummaryFfi

    suspend fun updateGroupImage(
        str: String,
        str2: String,
        bytes: ByteArray,
        str3: String,
    ): SendSummaryFfi

    suspend fun updateGroupProfile(
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): SendSummaryFfi

    /**
     * Returns SendSummaryFfi like the other group mutations. The ULong cannot be negative.
     */
    suspend fun updateMessageRetention(str: String, str2: String, value: ULong): SendSummaryFfi

    suspend fun uploadMedia(
        str: String,
        str2: String,
        mediaUploadRequestFfi: MediaUploadRequestFfi,
    ): MediaUploadResultFfi

    suspend fun uploadPreparedGroupImage(str: String, str2: String): PreparedGroupImageUploadFfi

    suspend fun uploadProfileImage(
        str: String,
        bytes: ByteArray,
        str2: String,
        str3: String?,
    ): String

    suspend fun upsertPushRegistration(
        str: String,
        pushPlatformFfi: PushPlatformFfi,
        str2: String,
        str3: String,
        str4: String,
    ): PushRegistrationSyncResultFfi

    fun usageDiagnosticsSettings(): UsageDiagnosticsSettingsFfi

    fun usageDiagnosticsStatus(): UsageDiagnosticsStatusFfi

    fun userProfile(str: String): UserProfileMetadataFfi

    fun userProfileWebsite(str: String): String

    fun userRelayLists(str: String): AccountRelayListsFfi

    /**
     * Takes a ByteArray and a Boolean on top of three Strings, and returns an
     * AgentStreamSubscription. startAgentTextStream returns an AgentStreamStartFfi instead.
     */
    suspend fun watchAgentTextStream(
        str: String,
        str2: String,
        str3: String,
        bytes: ByteArray,
        flag: Boolean,
    ): AgentStreamSubscription

    // Qualified so the nested type's instance is read rather than this field itself
    companion object
}
