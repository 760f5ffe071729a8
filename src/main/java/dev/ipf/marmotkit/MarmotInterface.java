package dev.ipf.marmotkit;

import java.util.List;

import unnamed.Int32Value;
import unnamed.ActivityTime;
import unnamed.Continuation2;

/**
 * No method here has a default body, so adding or changing a signature breaks every
 * implementation. Parameters are named only by position, and two adjacent String arguments can be
 * swapped and still compile, so call sites must follow the order given here.
 */
public interface MarmotInterface {
    // Qualified so the nested type's instance is read rather than this field itself
    Companion Companion = MarmotInterface.Companion.INSTANCE;

    /**
     * Methods whose last parameter is a Continuation2 return Object, so the compiler does not
     * check what they yield. Methods without one return their typed result directly.
     */
    Object acceptGroupInvite(String str, String str2,
            Continuation2 continuation);

    List<String> accountFollows(String str);

    String accountIdHex(String str);

    List<String> accountInboxRelays(String str);

    Object accountKeyPackages(String str, List<String> list,
            Continuation2 continuation);

    List<String> accountNip65Relays(String str);

    AccountRelayListsFfi accountRelayLists(String str);

    AccountSetupReadinessFfi accountSetupReadiness(String str);

    List<AccountUnreadFfi> accountUnreadSummary();

    Object acknowledgeDisbandFailure(String str, String str2,
            Continuation2 continuation);

    Object acknowledgeOnboardingSingleDevice(String str, long value,
            Continuation2 continuation);

    Object acknowledgeOnboardingSingleDeviceInEpoch(String str, long value, String str2,
            Continuation2 continuation);

    AppPerformanceSnapshotFfi appPerformanceSnapshot();

    Object approveOnboardingRepair(String str, long value,
            Continuation2 continuation);

    Object approveOnboardingRepairInEpoch(String str, long value, String str2,
            Continuation2 continuation);

    List<AuditLogFileFfi> auditLogFiles();

    AuditLogSettingsFfi auditLogSettings();

    Object beginExternalSignerOnboarding(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            OnboardingOptionsFfi onboardingOptionsFfi, Continuation2 continuation);

    Object beginOnboarding(String str, OnboardingOptionsFfi onboardingOptionsFfi,
            Continuation2 continuation);

    Object buildMediaImetaTag(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi,
            Continuation2 continuation);

    List<CachedIdentityProjectionFfi> cachedIdentityProjections(List<String> list);

    Object cancelOnboarding(String str, Continuation2 continuation);

    Object cancelOnboardingRepair(String str, Continuation2 continuation);

    Object catchUpAccounts(Continuation2 continuation);

    List<ChatListRowFfi> chatList(String str, boolean flag);

    ChatListRowFfi chatListRow(String str, String str2);

    ChatNotificationSettingsFfi chatNotificationSettings(String str, String str2);

    List<RelayEndpointClassificationFfi> classifyRelayEndpoints(List<String> list);

    ChatNotificationSettingsFfi clearChatMuted(String str, String str2);

    Object clearGroupImage(String str, String str2,
            Continuation2 continuation);

    Object clearPushRegistration(String str, Continuation2 continuation);

    /**
     * This count is an int while the other numeric parameters here are long, so anything above
     * 2,147,483,647 must be narrowed by the caller.
     */
    Object collectNotificationsAfterWake(int value, NotificationWakeSourceFfi notificationWakeSourceFfi,
            Continuation2 continuation);

    Object confirmGroupRejoin(String str, String str2, String str3,
            Continuation2 continuation);

    Object continueOnboardingWithout(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation2 continuation);

    Object createGroup(String str, String str2, List<String> list,
            String str3, Continuation2 continuation);

    Object createGroupDetailed(String str, String str2, List<String> list,
            String str3, Continuation2 continuation);

    Object createGroupWithInitialImage(String str, String str2, List<String> list,
            String str3, InitialGroupImageFfi initialGroupImageFfi,
            Continuation2 continuation);

    Object createGroupWithInitialImageDetailed(String str, String str2, List<String> list,
            String str3, InitialGroupImageFfi initialGroupImageFfi,
            Continuation2 continuation);

    Object createGroupWithOptions(String str, String str2, List<String> list,
            CreateGroupOptionsFfi createGroupOptionsFfi, Continuation2 continuation);

    Object createGroupWithOptionsDetailed(String str, String str2, List<String> list,
            CreateGroupOptionsFfi createGroupOptionsFfi,
            Continuation2 continuation);

    Object createGroupWithPreparedInitialImage(String str, String str2, List<String> list,
            String str3, String str4, Continuation2 continuation);

    Object createIdentity(List<String> list, List<String> list2,
            Continuation2 continuation);

    Object createIdentityWithProfile(List<String> list, List<String> list2,
            Continuation2 continuation);

    Object declineGroupInvite(String str, String str2,
            Continuation2 continuation);

    Object declineGroupRejoin(String str, String str2,
            Continuation2 continuation);

    Object deleteAccountKeyPackage(String str, String str2, List<String> list,
            Continuation2 continuation);

    Object deleteAuditLogFile(String str, Continuation2 continuation);

    Object deleteGroupLocal(String str, String str2,
            Continuation2 continuation);

    Object deleteMessage(String str, String str2, String str3,
            Continuation2 continuation);

    void deleteMessageDraft(String str, String str2);

    Object demoteAdmin(String str, String str2, String str3,
            Continuation2 continuation);

    Object demoteAdminDetailed(String str, String str2, String str3,
            Continuation2 continuation);

    Object disbandGroup(String str, String str2,
            Continuation2 continuation);

    String displayName(String str);

    Object downloadGroupBlossomImage(String str, String str2,
            Continuation2 continuation);

    Object downloadMedia(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi,
            Continuation2 continuation);

    Object downloadProfileImage(String str, long value,
            Continuation2 continuation);

    Object editMessage(String str, String str2, String str3, String str4,
            Continuation2 continuation);

    Object enableGroupDisbanding(String str, String str2,
            Continuation2 continuation);

    Object existingDirectConversation(String str, String str2,
            Continuation2 continuation);

    String exportEncryptedSecretKey(String str, String str2);

    Object flushProductAnalytics(Continuation2 continuation);

    Object followUser(String str, String str2, Continuation2 continuation);

    Object groupConversationSnapshot(String str, String str2,
            Continuation2 continuation);

    Object groupDetails(String str, String str2,
            Continuation2 continuation);

    Object groupMaintenanceStatus(String str, String str2,
            Continuation2 continuation);

    Object groupManagementState(String str, String str2,
            Continuation2 continuation);

    Object groupMemberIdsPage(String str, List<String> list,
            Continuation2 continuation);

    Object groupMembers(String str, String str2,
            Continuation2 continuation);

    Object groupMlsState(String str, String str2,
            Continuation2 continuation);

    Object groupPushDebugInfo(String str, String str2,
            Continuation2 continuation);

    Object groupRecoveryStatus(String str, String str2,
            Continuation2 continuation);

    Object groupRoster(String str, String str2,
            Continuation2 continuation);

    ChatListRowFfi initializeChatReadState(String str, String str2);

    Object inviteMembers(String str, String str2, List<String> list,
            Continuation2 continuation);

    Object inviteMembersDetailed(String str, String str2, List<String> list,
            Continuation2 continuation);

    Object inviteMembersDetailedWithInitialAdmins(String str, String str2,
            List<String> list, List<String> list2,
            Continuation2 continuation);

    Object inviteMembersWithInitialAdmins(String str, String str2, List<String> list,
            List<String> list2, Continuation2 continuation);

    boolean isFollowing(String str, String str2);

    boolean isStopping();

    Object keyPackageMaintenanceStatus(String str,
            Continuation2 continuation);

    Object leaveGroup(String str, String str2, Continuation2 continuation);

    List<AccountSummaryFfi> listAccounts();

    List<MediaRecordFfi> listMedia(String str, String str2, Int32Value int32Value);

    Object login(String str, List<String> list, List<String> list2,
            Continuation2 continuation);

    Object loginExternalSigner(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            List<String> list, List<String> list2,
            Continuation2 continuation);

    Object loginRecoveringIncompleteSetup(String str, List<String> list, List<String> list2,
            boolean flag, Continuation2 continuation);

    ChatListRowFfi markTimelineMessageRead(String str, String str2, String str3);

    MessageDraftFfi messageDraft(String str, String str2);

    List<MessageDraftSummaryFfi> messageDrafts(String str);

    List<AppMessageRecordFfi> messages(String str, String str2, Int32Value int32Value,
            List<ActivityTime> list);

    MemberRefFfi normalizeMemberRef(String str);

    NotificationSettingsFfi notificationSettings(String str);

    Object notifyConnectivityRestored(Continuation2 continuation);

    String npub(String str);

    boolean onboardingRecoveryRequired(String str);

    OnboardingSnapshotFfi onboardingSnapshot(String str);

    Object openPresentedChatList(String str, boolean flag,
            Continuation2 continuation);

    MarkdownDocumentFfi parseMarkdown(String str);

    Object pauseMaintenance(String str, Continuation2 continuation);

    Object periodicMaintenancePolicy(String str,
            Continuation2 continuation);

    Object postAuditLogFile(String str, String str2, Continuation2 continuation);

    Object postAuditLogTrackerUpdate(Continuation2 continuation);

    Object preparedGroupImageStatus(String str, String str2,
            Continuation2 continuation);

    Object preparedGroupImages(String str, Continuation2 continuation);

    Object presentedChatList(String str, boolean flag,
            Continuation2 continuation);

    Object presentedChatListRow(String str, String str2,
            Continuation2 continuation);

    Object prewarmGroupMemberKeyPackages(String str, List<String> list,
            Continuation2 continuation);

    Object promoteAdmin(String str, String str2, String str3,
            Continuation2 continuation);

    Object promoteAdminDetailed(String str, String str2, String str3,
            Continuation2 continuation);

    Object proposeOnboardingFollows(String str, List<String> list,
            Continuation2 continuation);

    Object proposeOnboardingProfile(String str, UserProfileMetadataFfi userProfileMetadataFfi,
            Continuation2 continuation);

    Object proposeOnboardingRecommendedRelays(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation2 continuation);

    Object proposeOnboardingRelays(String str, OnboardingStepFfi onboardingStepFfi,
            List<String> list, List<String> list2, Continuation2 continuation);

    Object publishNewKeyPackage(String str, Continuation2 continuation);

    Object publishRelayLists(String str, List<String> list, List<String> list2,
            Continuation2 continuation);

    Object publishUserProfile(String str, UserProfileMetadataFfi userProfileMetadataFfi,
            List<String> list, List<String> list2, Continuation2 continuation);

    Object publishUserProfileUsingAccountRelays(String str,
            UserProfileMetadataFfi userProfileMetadataFfi, Continuation2 continuation);

    PushRegistrationFfi pushRegistration(String str);

    Object quarantinedGroups(String str,
            Continuation2 continuation);

    Object reactToMessage(String str, String str2, String str3, String str4,
            Continuation2 continuation);

    /**
     * Returns void, so unlike recordHostTiming the caller gets no result to inspect.
     */
    void recordHostPerformance(HostPerformanceOperationFfi hostPerformanceOperationFfi, long value,
            HostPerformanceOutcomeFfi hostPerformanceOutcomeFfi);

    ProductRecordResultFfi recordHostTiming(String str, long value,
            HostPerformanceOutcomeFfi hostPerformanceOutcomeFfi);

    ProductRecordResultFfi recordProductEvent(ProductEventFfi productEventFfi);

    Object recoverOnboarding(String str, boolean flag,
            Continuation2 continuation);

    Object refreshProfile(String str, List<String> list,
            Continuation2 continuation);

    Object refreshUserRelayLists(String str, List<String> list,
            Continuation2 continuation);

    Object registerExternalSigner(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            Continuation2 continuation);

    Object relayHealth(Continuation2 continuation);

    RelayTelemetrySettingsFfi relayTelemetrySettings();

    Object removeAccount(String str, Continuation2 continuation);

    Object removeMembers(String str, String str2, List<String> list,
            Continuation2 continuation);

    Object removeMembersDetailed(String str, String str2, List<String> list,
            Continuation2 continuation);

    Object replaceEncryptedMediaBlobEndpoints(String str, String str2,
            List<AppBlobEndpointFfi> list, Continuation2 continuation);

    Object replyToMessage(String str, String str2, String str3, String str4,
            Continuation2 continuation);

    Object republishKeyPackage(String str, Continuation2 continuation);

    Object resetIncompleteAccountSetup(String str, boolean flag, Continuation2 continuation);

    Object resumeMaintenance(String str, Continuation2 continuation);

    List<String> retiredRelayHosts();

    Object retryGroupConvergence(String str, String str2,
            Continuation2 continuation);

    Object retryHydrateQuarantinedGroup(String str, String str2,
            Continuation2 continuation);

    Object retryOnboardingStep(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation2 continuation);

    String revealNsec(String str);

    Object rotateKeyPackage(String str, Continuation2 continuation);

    Object runDueMaintenance(String str,
            Continuation2 continuation);

    Object runOnboarding(String str, Continuation2 continuation);

    MessageDraftFfi saveMessageDraft(String str, String str2, String str3,
            String str4, List<MessageDraftAttachmentFfi> list);

    Object scheduleGroupSelfUpdate(String str, String str2,
            Continuation2 continuation);

    /**
     * Both values must fit a signed byte, -128 to 127. Wider ints need an explicit cast that
     * wraps, so (byte) 200 becomes -56.
     */
    Object searchUsers(String str, String str2, byte first, byte second,
            Continuation2 continuation);

    Object secureDeleteExpired(String str, String str2,
            Continuation2 continuation);

    Object selfDemoteAdmin(String str, String str2,
            Continuation2 continuation);

    Object selfDemoteAdminDetailed(String str, String str2,
            Continuation2 continuation);

    /**
     * The wildcard accepts any list of string lists, for example a List<ArrayList<String>>,
     * without first converting it to List<List<String>>.
     */
    Object sendCustomEvent(String str, String str2, long value,
            List<? extends List<String>> list, String str3,
            Continuation2 continuation);

    Object sendMediaAttachments(String str, String str2,
            List<MediaAttachmentReferenceFfi> list, String str3,
            Continuation2 continuation);

    Object sendMediaReference(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi, String str3,
            Continuation2 continuation);

    Object sendText(String str, String str2, String str3,
            Continuation2 continuation);

    Object setAccountInboxRelays(String str, List<String> list, List<String> list2,
            Continuation2 continuation);

    Object setAccountNip65Relays(String str, List<String> list, List<String> list2,
            Continuation2 continuation);

    Object setAuditLogSettings(AuditLogSettingsFfi auditLogSettingsFfi,
            Continuation2 continuation);

    AuditLogTrackerConfigFfi setAuditLogTrackerConfig(AuditLogTrackerConfigFfi auditLogTrackerConfigFfi);

    ChatListRowFfi setChatManuallyUnread(String str, String str2, boolean flag);

    /**
     * Takes a boxed Long, so null is a possible argument here, unlike the primitive long
     * parameters elsewhere in this interface.
     */
    ChatNotificationSettingsFfi setChatMuted(String str, String str2, Long value);

    ChatPinStateFfi setChatPinned(String str, String str2, boolean flag);

    Object setGroupArchived(String str, String str2, boolean flag,
            Continuation2 continuation);

    NotificationSettingsFfi setLocalNotificationsEnabled(String str, boolean flag);

    Object setNativePushEnabled(String str, boolean flag, Continuation2 continuation);

    Object setOnboardingDiscoveryRelays(String str, List<String> list,
            Continuation2 continuation);

    Object setPeriodicMaintenancePolicy(String str,
            PeriodicMaintenancePolicyFfi periodicMaintenancePolicyFfi,
            Continuation2 continuation);

    /**
     * The argument is a List, so the element order the caller builds is what reaches the
     * implementation.
     */
    ChatPinStateFfi setPinnedChatOrder(String str, List<String> list);

    Object setProductAnalyticsActivity(ProductAnalyticsActivityFfi productAnalyticsActivityFfi,
            Continuation2 continuation);

    void setProductAnalyticsRuntimeConfig(ProductAnalyticsRuntimeConfigFfi productAnalyticsRuntimeConfigFfi);

    Object setRelayTelemetryRuntimeConfig(RelayTelemetryRuntimeConfigFfi relayTelemetryRuntimeConfigFfi,
            Continuation2 continuation);

    Object setRelayTelemetrySettings(RelayTelemetrySettingsFfi relayTelemetrySettingsFfi,
            Continuation2 continuation);

    UsageDiagnosticsSettingsFfi setUsageDiagnosticsConsent(boolean flag);

    Object shutdown(Continuation2 continuation);

    Object shutdownAndClose(Continuation2 continuation);

    Object signInAccount(String str, Continuation2 continuation);

    Object signOut(String str, boolean flag, Continuation2 continuation);

    Object signOutAndWipe(String str, Continuation2 continuation);

    Object stagePreparedGroupImage(String str, byte[] bytes, String str2,
            Continuation2 continuation);

    Object start(Continuation2 continuation);

    Object startAgentTextStream(String str, String str2, String str3,
            List<String> list, Continuation2 continuation);

    boolean storageIsClosed();

    Object subscribeChatList(String str, boolean flag,
            Continuation2 continuation);

    Object subscribeChats(String str, boolean flag,
            Continuation2 continuation);

    /**
     * Returns its subscription directly, unlike subscribeChats, subscribeMessages and the other
     * subscribe methods that go through a Continuation2.
     */
    EventsSubscription subscribeEvents();

    Object subscribeGroupState(String str, String str2,
            Continuation2 continuation);

    Object subscribeMessages(String str, String str2, Int32Value int32Value,
            List<ActivityTime> list, Continuation2 continuation);

    Object subscribeNotifications(
            Continuation2 continuation);

    /**
     * Like subscribeEvents, returns the subscription directly, without a Continuation2.
     */
    OnboardingSubscription subscribeOnboarding(String str);

    Object subscribeTimelineMessages(String str, String str2, Int32Value int32Value,
            Continuation2 continuation);

    Object sweepExpiredRetention(String str, long value,
            Continuation2 continuation);

    String telemetryInstallId();

    TimelinePageFfi timelineMessages(String str, TimelineMessageQueryFfi timelineMessageQueryFfi);

    Object unfollowUser(String str, String str2, Continuation2 continuation);

    Object unreactFromMessage(String str, String str2, String str3,
            Continuation2 continuation);

    Object updateGroupAvatarUrl(String str, String str2, String str3,
            String str4, String str5, Continuation2 continuation);

    Object updateGroupImage(String str, String str2, byte[] bytes, String str3,
            Continuation2 continuation);

    Object updateGroupProfile(String str, String str2, String str3,
            String str4, Continuation2 continuation);

    Object updateMessageRetention(String str, String str2, long value,
            Continuation2 continuation);

    Object uploadMedia(String str, String str2, MediaUploadRequestFfi mediaUploadRequestFfi,
            Continuation2 continuation);

    Object uploadPreparedGroupImage(String str, String str2,
            Continuation2 continuation);

    Object uploadProfileImage(String str, byte[] bytes, String str2, String str3,
            Continuation2 continuation);

    Object upsertPushRegistration(String str, PushPlatformFfi pushPlatformFfi, String str2,
            String str3, String str4,
            Continuation2 continuation);

    UsageDiagnosticsSettingsFfi usageDiagnosticsSettings();

    UsageDiagnosticsStatusFfi usageDiagnosticsStatus();

    UserProfileMetadataFfi userProfile(String str);

    String userProfileWebsite(String str);

    AccountRelayListsFfi userRelayLists(String str);

    Object watchAgentTextStream(String str, String str2, String str3, byte[] bytes,
            boolean flag, Continuation2 continuation);

    final class Companion {
        /**
         * The private constructor makes INSTANCE the only Companion, and the interface's Companion
         * field refers to it.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
