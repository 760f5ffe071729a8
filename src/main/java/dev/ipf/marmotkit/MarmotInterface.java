package dev.ipf.marmotkit;

import java.util.List;

import unnamed.Int32Value;
import unnamed.ActivityTime;
import kotlin.coroutines.Continuation;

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
            Continuation continuation);

    List<String> accountFollows(String str);

    String accountIdHex(String str);

    List<String> accountInboxRelays(String str);

    Object accountKeyPackages(String str, List<String> list,
            Continuation continuation);

    List<String> accountNip65Relays(String str);

    AccountRelayListsFfi accountRelayLists(String str);

    AccountSetupReadinessFfi accountSetupReadiness(String str);

    List<AccountUnreadFfi> accountUnreadSummary();

    Object acknowledgeDisbandFailure(String str, String str2,
            Continuation continuation);

    Object acknowledgeOnboardingSingleDevice(String str, long value,
            Continuation continuation);

    Object acknowledgeOnboardingSingleDeviceInEpoch(String str, long value, String str2,
            Continuation continuation);

    AppPerformanceSnapshotFfi appPerformanceSnapshot();

    Object approveOnboardingRepair(String str, long value,
            Continuation continuation);

    Object approveOnboardingRepairInEpoch(String str, long value, String str2,
            Continuation continuation);

    List<AuditLogFileFfi> auditLogFiles();

    AuditLogSettingsFfi auditLogSettings();

    Object beginExternalSignerOnboarding(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            OnboardingOptionsFfi onboardingOptionsFfi, Continuation continuation);

    Object beginOnboarding(String str, OnboardingOptionsFfi onboardingOptionsFfi,
            Continuation continuation);

    Object buildMediaImetaTag(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi,
            Continuation continuation);

    List<CachedIdentityProjectionFfi> cachedIdentityProjections(List<String> list);

    Object cancelOnboarding(String str, Continuation continuation);

    Object cancelOnboardingRepair(String str, Continuation continuation);

    Object catchUpAccounts(Continuation continuation);

    List<ChatListRowFfi> chatList(String str, boolean flag);

    ChatListRowFfi chatListRow(String str, String str2);

    ChatNotificationSettingsFfi chatNotificationSettings(String str, String str2);

    List<RelayEndpointClassificationFfi> classifyRelayEndpoints(List<String> list);

    ChatNotificationSettingsFfi clearChatMuted(String str, String str2);

    Object clearGroupImage(String str, String str2,
            Continuation continuation);

    Object clearPushRegistration(String str, Continuation continuation);

    /**
     * This count is an int while the other numeric parameters here are long, so anything above
     * 2,147,483,647 must be narrowed by the caller.
     */
    Object collectNotificationsAfterWake(int value, NotificationWakeSourceFfi notificationWakeSourceFfi,
            Continuation continuation);

    Object confirmGroupRejoin(String str, String str2, String str3,
            Continuation continuation);

    Object continueOnboardingWithout(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation continuation);

    Object createGroup(String str, String str2, List<String> list,
            String str3, Continuation continuation);

    Object createGroupDetailed(String str, String str2, List<String> list,
            String str3, Continuation continuation);

    Object createGroupWithInitialImage(String str, String str2, List<String> list,
            String str3, InitialGroupImageFfi initialGroupImageFfi,
            Continuation continuation);

    Object createGroupWithInitialImageDetailed(String str, String str2, List<String> list,
            String str3, InitialGroupImageFfi initialGroupImageFfi,
            Continuation continuation);

    Object createGroupWithOptions(String str, String str2, List<String> list,
            CreateGroupOptionsFfi createGroupOptionsFfi, Continuation continuation);

    Object createGroupWithOptionsDetailed(String str, String str2, List<String> list,
            CreateGroupOptionsFfi createGroupOptionsFfi,
            Continuation continuation);

    Object createGroupWithPreparedInitialImage(String str, String str2, List<String> list,
            String str3, String str4, Continuation continuation);

    Object createIdentity(List<String> list, List<String> list2,
            Continuation continuation);

    Object createIdentityWithProfile(List<String> list, List<String> list2,
            Continuation continuation);

    Object declineGroupInvite(String str, String str2,
            Continuation continuation);

    Object declineGroupRejoin(String str, String str2,
            Continuation continuation);

    Object deleteAccountKeyPackage(String str, String str2, List<String> list,
            Continuation continuation);

    Object deleteAuditLogFile(String str, Continuation continuation);

    Object deleteGroupLocal(String str, String str2,
            Continuation continuation);

    Object deleteMessage(String str, String str2, String str3,
            Continuation continuation);

    void deleteMessageDraft(String str, String str2);

    Object demoteAdmin(String str, String str2, String str3,
            Continuation continuation);

    Object demoteAdminDetailed(String str, String str2, String str3,
            Continuation continuation);

    Object disbandGroup(String str, String str2,
            Continuation continuation);

    String displayName(String str);

    Object downloadGroupBlossomImage(String str, String str2,
            Continuation continuation);

    Object downloadMedia(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi,
            Continuation continuation);

    Object downloadProfileImage(String str, long value,
            Continuation continuation);

    Object editMessage(String str, String str2, String str3, String str4,
            Continuation continuation);

    Object enableGroupDisbanding(String str, String str2,
            Continuation continuation);

    Object existingDirectConversation(String str, String str2,
            Continuation continuation);

    String exportEncryptedSecretKey(String str, String str2);

    Object flushProductAnalytics(Continuation continuation);

    Object followUser(String str, String str2, Continuation continuation);

    Object groupConversationSnapshot(String str, String str2,
            Continuation continuation);

    Object groupDetails(String str, String str2,
            Continuation continuation);

    Object groupMaintenanceStatus(String str, String str2,
            Continuation continuation);

    Object groupManagementState(String str, String str2,
            Continuation continuation);

    Object groupMemberIdsPage(String str, List<String> list,
            Continuation continuation);

    Object groupMembers(String str, String str2,
            Continuation continuation);

    Object groupMlsState(String str, String str2,
            Continuation continuation);

    Object groupPushDebugInfo(String str, String str2,
            Continuation continuation);

    Object groupRecoveryStatus(String str, String str2,
            Continuation continuation);

    Object groupRoster(String str, String str2,
            Continuation continuation);

    ChatListRowFfi initializeChatReadState(String str, String str2);

    Object inviteMembers(String str, String str2, List<String> list,
            Continuation continuation);

    Object inviteMembersDetailed(String str, String str2, List<String> list,
            Continuation continuation);

    Object inviteMembersDetailedWithInitialAdmins(String str, String str2,
            List<String> list, List<String> list2,
            Continuation continuation);

    Object inviteMembersWithInitialAdmins(String str, String str2, List<String> list,
            List<String> list2, Continuation continuation);

    boolean isFollowing(String str, String str2);

    boolean isStopping();

    Object keyPackageMaintenanceStatus(String str,
            Continuation continuation);

    Object leaveGroup(String str, String str2, Continuation continuation);

    List<AccountSummaryFfi> listAccounts();

    List<MediaRecordFfi> listMedia(String str, String str2, Int32Value int32Value);

    Object login(String str, List<String> list, List<String> list2,
            Continuation continuation);

    Object loginExternalSigner(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            List<String> list, List<String> list2,
            Continuation continuation);

    Object loginRecoveringIncompleteSetup(String str, List<String> list, List<String> list2,
            boolean flag, Continuation continuation);

    ChatListRowFfi markTimelineMessageRead(String str, String str2, String str3);

    MessageDraftFfi messageDraft(String str, String str2);

    List<MessageDraftSummaryFfi> messageDrafts(String str);

    List<AppMessageRecordFfi> messages(String str, String str2, Int32Value int32Value,
            List<ActivityTime> list);

    MemberRefFfi normalizeMemberRef(String str);

    NotificationSettingsFfi notificationSettings(String str);

    Object notifyConnectivityRestored(Continuation continuation);

    String npub(String str);

    boolean onboardingRecoveryRequired(String str);

    OnboardingSnapshotFfi onboardingSnapshot(String str);

    Object openPresentedChatList(String str, boolean flag,
            Continuation continuation);

    MarkdownDocumentFfi parseMarkdown(String str);

    Object pauseMaintenance(String str, Continuation continuation);

    Object periodicMaintenancePolicy(String str,
            Continuation continuation);

    Object postAuditLogFile(String str, String str2, Continuation continuation);

    Object postAuditLogTrackerUpdate(Continuation continuation);

    Object preparedGroupImageStatus(String str, String str2,
            Continuation continuation);

    Object preparedGroupImages(String str, Continuation continuation);

    Object presentedChatList(String str, boolean flag,
            Continuation continuation);

    Object presentedChatListRow(String str, String str2,
            Continuation continuation);

    Object prewarmGroupMemberKeyPackages(String str, List<String> list,
            Continuation continuation);

    Object promoteAdmin(String str, String str2, String str3,
            Continuation continuation);

    Object promoteAdminDetailed(String str, String str2, String str3,
            Continuation continuation);

    Object proposeOnboardingFollows(String str, List<String> list,
            Continuation continuation);

    Object proposeOnboardingProfile(String str, UserProfileMetadataFfi userProfileMetadataFfi,
            Continuation continuation);

    Object proposeOnboardingRecommendedRelays(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation continuation);

    Object proposeOnboardingRelays(String str, OnboardingStepFfi onboardingStepFfi,
            List<String> list, List<String> list2, Continuation continuation);

    Object publishNewKeyPackage(String str, Continuation continuation);

    Object publishRelayLists(String str, List<String> list, List<String> list2,
            Continuation continuation);

    Object publishUserProfile(String str, UserProfileMetadataFfi userProfileMetadataFfi,
            List<String> list, List<String> list2, Continuation continuation);

    Object publishUserProfileUsingAccountRelays(String str,
            UserProfileMetadataFfi userProfileMetadataFfi, Continuation continuation);

    PushRegistrationFfi pushRegistration(String str);

    Object quarantinedGroups(String str,
            Continuation continuation);

    Object reactToMessage(String str, String str2, String str3, String str4,
            Continuation continuation);

    /**
     * Returns void, so unlike recordHostTiming the caller gets no result to inspect.
     */
    void recordHostPerformance(HostPerformanceOperationFfi hostPerformanceOperationFfi, long value,
            HostPerformanceOutcomeFfi hostPerformanceOutcomeFfi);

    ProductRecordResultFfi recordHostTiming(String str, long value,
            HostPerformanceOutcomeFfi hostPerformanceOutcomeFfi);

    ProductRecordResultFfi recordProductEvent(ProductEventFfi productEventFfi);

    Object recoverOnboarding(String str, boolean flag,
            Continuation continuation);

    Object refreshProfile(String str, List<String> list,
            Continuation continuation);

    Object refreshUserRelayLists(String str, List<String> list,
            Continuation continuation);

    Object registerExternalSigner(String str, ExternalAccountSignerFfi externalAccountSignerFfi,
            Continuation continuation);

    Object relayHealth(Continuation continuation);

    RelayTelemetrySettingsFfi relayTelemetrySettings();

    Object removeAccount(String str, Continuation continuation);

    Object removeMembers(String str, String str2, List<String> list,
            Continuation continuation);

    Object removeMembersDetailed(String str, String str2, List<String> list,
            Continuation continuation);

    Object replaceEncryptedMediaBlobEndpoints(String str, String str2,
            List<AppBlobEndpointFfi> list, Continuation continuation);

    Object replyToMessage(String str, String str2, String str3, String str4,
            Continuation continuation);

    Object republishKeyPackage(String str, Continuation continuation);

    Object resetIncompleteAccountSetup(String str, boolean flag, Continuation continuation);

    Object resumeMaintenance(String str, Continuation continuation);

    List<String> retiredRelayHosts();

    Object retryGroupConvergence(String str, String str2,
            Continuation continuation);

    Object retryHydrateQuarantinedGroup(String str, String str2,
            Continuation continuation);

    Object retryOnboardingStep(String str, OnboardingStepFfi onboardingStepFfi,
            Continuation continuation);

    String revealNsec(String str);

    Object rotateKeyPackage(String str, Continuation continuation);

    Object runDueMaintenance(String str,
            Continuation continuation);

    Object runOnboarding(String str, Continuation continuation);

    MessageDraftFfi saveMessageDraft(String str, String str2, String str3,
            String str4, List<MessageDraftAttachmentFfi> list);

    Object scheduleGroupSelfUpdate(String str, String str2,
            Continuation continuation);

    /**
     * Both values must fit a signed byte, -128 to 127. Wider ints need an explicit cast that
     * wraps, so (byte) 200 becomes -56.
     */
    Object searchUsers(String str, String str2, byte first, byte second,
            Continuation continuation);

    Object secureDeleteExpired(String str, String str2,
            Continuation continuation);

    Object selfDemoteAdmin(String str, String str2,
            Continuation continuation);

    Object selfDemoteAdminDetailed(String str, String str2,
            Continuation continuation);

    /**
     * The wildcard accepts any list of string lists, for example a List<ArrayList<String>>,
     * without first converting it to List<List<String>>.
     */
    Object sendCustomEvent(String str, String str2, long value,
            List<? extends List<String>> list, String str3,
            Continuation continuation);

    Object sendMediaAttachments(String str, String str2,
            List<MediaAttachmentReferenceFfi> list, String str3,
            Continuation continuation);

    Object sendMediaReference(String str, String str2,
            MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi, String str3,
            Continuation continuation);

    Object sendText(String str, String str2, String str3,
            Continuation continuation);

    Object setAccountInboxRelays(String str, List<String> list, List<String> list2,
            Continuation continuation);

    Object setAccountNip65Relays(String str, List<String> list, List<String> list2,
            Continuation continuation);

    Object setAuditLogSettings(AuditLogSettingsFfi auditLogSettingsFfi,
            Continuation continuation);

    AuditLogTrackerConfigFfi setAuditLogTrackerConfig(AuditLogTrackerConfigFfi auditLogTrackerConfigFfi);

    ChatListRowFfi setChatManuallyUnread(String str, String str2, boolean flag);

    /**
     * Takes a boxed Long, so null is a possible argument here, unlike the primitive long
     * parameters elsewhere in this interface.
     */
    ChatNotificationSettingsFfi setChatMuted(String str, String str2, Long value);

    ChatPinStateFfi setChatPinned(String str, String str2, boolean flag);

    Object setGroupArchived(String str, String str2, boolean flag,
            Continuation continuation);

    NotificationSettingsFfi setLocalNotificationsEnabled(String str, boolean flag);

    Object setNativePushEnabled(String str, boolean flag, Continuation continuation);

    Object setOnboardingDiscoveryRelays(String str, List<String> list,
            Continuation continuation);

    Object setPeriodicMaintenancePolicy(String str,
            PeriodicMaintenancePolicyFfi periodicMaintenancePolicyFfi,
            Continuation continuation);

    /**
     * The argument is a List, so the element order the caller builds is what reaches the
     * implementation.
     */
    ChatPinStateFfi setPinnedChatOrder(String str, List<String> list);

    Object setProductAnalyticsActivity(ProductAnalyticsActivityFfi productAnalyticsActivityFfi,
            Continuation continuation);

    void setProductAnalyticsRuntimeConfig(ProductAnalyticsRuntimeConfigFfi productAnalyticsRuntimeConfigFfi);

    Object setRelayTelemetryRuntimeConfig(RelayTelemetryRuntimeConfigFfi relayTelemetryRuntimeConfigFfi,
            Continuation continuation);

    Object setRelayTelemetrySettings(RelayTelemetrySettingsFfi relayTelemetrySettingsFfi,
            Continuation continuation);

    UsageDiagnosticsSettingsFfi setUsageDiagnosticsConsent(boolean flag);

    Object shutdown(Continuation continuation);

    Object shutdownAndClose(Continuation continuation);

    Object signInAccount(String str, Continuation continuation);

    Object signOut(String str, boolean flag, Continuation continuation);

    Object signOutAndWipe(String str, Continuation continuation);

    Object stagePreparedGroupImage(String str, byte[] bytes, String str2,
            Continuation continuation);

    Object start(Continuation continuation);

    Object startAgentTextStream(String str, String str2, String str3,
            List<String> list, Continuation continuation);

    boolean storageIsClosed();

    Object subscribeChatList(String str, boolean flag,
            Continuation continuation);

    Object subscribeChats(String str, boolean flag,
            Continuation continuation);

    /**
     * Returns its subscription directly, unlike subscribeChats, subscribeMessages and the other
     * subscribe methods that go through a Continuation2.
     */
    EventsSubscription subscribeEvents();

    Object subscribeGroupState(String str, String str2,
            Continuation continuation);

    Object subscribeMessages(String str, String str2, Int32Value int32Value,
            List<ActivityTime> list, Continuation continuation);

    Object subscribeNotifications(
            Continuation continuation);

    /**
     * Like subscribeEvents, returns the subscription directly, without a Continuation2.
     */
    OnboardingSubscription subscribeOnboarding(String str);

    Object subscribeTimelineMessages(String str, String str2, Int32Value int32Value,
            Continuation continuation);

    Object sweepExpiredRetention(String str, long value,
            Continuation continuation);

    String telemetryInstallId();

    TimelinePageFfi timelineMessages(String str, TimelineMessageQueryFfi timelineMessageQueryFfi);

    Object unfollowUser(String str, String str2, Continuation continuation);

    Object unreactFromMessage(String str, String str2, String str3,
            Continuation continuation);

    Object updateGroupAvatarUrl(String str, String str2, String str3,
            String str4, String str5, Continuation continuation);

    Object updateGroupImage(String str, String str2, byte[] bytes, String str3,
            Continuation continuation);

    Object updateGroupProfile(String str, String str2, String str3,
            String str4, Continuation continuation);

    Object updateMessageRetention(String str, String str2, long value,
            Continuation continuation);

    Object uploadMedia(String str, String str2, MediaUploadRequestFfi mediaUploadRequestFfi,
            Continuation continuation);

    Object uploadPreparedGroupImage(String str, String str2,
            Continuation continuation);

    Object uploadProfileImage(String str, byte[] bytes, String str2, String str3,
            Continuation continuation);

    Object upsertPushRegistration(String str, PushPlatformFfi pushPlatformFfi, String str2,
            String str3, String str4,
            Continuation continuation);

    UsageDiagnosticsSettingsFfi usageDiagnosticsSettings();

    UsageDiagnosticsStatusFfi usageDiagnosticsStatus();

    UserProfileMetadataFfi userProfile(String str);

    String userProfileWebsite(String str);

    AccountRelayListsFfi userRelayLists(String str);

    Object watchAgentTextStream(String str, String str2, String str3, byte[] bytes,
            boolean flag, Continuation continuation);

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
