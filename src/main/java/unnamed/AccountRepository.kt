package unnamed

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.MutableIntState
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.SendSummaryFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/** The app state under the name that the application builds and the activity holds (and the main screen pane takes as its ConversationMode). */
class AccountRepository(application: Application) : AccountManager(application), ConversationMode, ChatSessionHost {
    /** The chat folders of the accounts, kept in the app's preferences (ChatAppUtils, FolderChatUi). */
    @JvmField val folderStore = annotationSink

    /** The same store, as f3's folder membership reads it. */
    @JvmField val records = folderStore

    /** The same store, as GroupActionFunction 2 keeps the chats' read markers in it. */
    @JvmField val accountRepo2 = folderStore

    /**
     * The collapse settings of long messages, flags by "collapse_long_messages:account:group" (CoroutineHelpers2.buildCollapseKey)
     * kept in the app's preferences: GroupActionFunction 1 sets one.
     */
    @JvmField val collapseSettings = Wrapper2(prefs)

    /**
     * Whether [pubkeyHex] is in the follow list of the account [accountKey] (GroupActionFunction 0, 6 to 8, with its chat's
     * account); false without one. Reading chosen: the account's list of keys is the core's follow list (isFollowing).
     */
    fun isMemberInList(pubkeyHex: String, accountKey: String?): Boolean = accountKey != null && marmot.isFollowing(accountKey, pubkeyHex)

    /**
     * The revision that goes with the active account's key where the chat list remembers state per
     * account (its menus, drag and scroll state, ChatListIdentity): the runtime's generation, so a new
     * runtime starts that state afresh as a new account does.
     */
    fun accountRevision(): Int? = retryCounter.intValue

    /** The chat list's settings, a key of its folder membership and order: the accounts' folders and their rules. */
    fun chatListSettings(): Map<String, ChatFolderState> = folderStore.folders.value

    /** The known profiles as they stand: the key that ConversationTimelineKt's selection summary is remembered under (ChatFolderScreens' getProfileCache). */
    fun profileSnapshot(): ProfileCache = getProfileCache()

    /** The active account's profile as kept now (ComposerReplyContent keys its name resolver on it); null without an account. */
    fun snapshot(): ProfileSnapshot? = getActivePubkeyHex()?.let { getProfileState(it) }

    /** The revision of the avatars, a key of the remembered group images: the runtime's generation. */
    val avatarRevision: MutableIntState get() = retryCounter

    /**
     * The connectivity service and the network in use, the two values of the onboarding's online
     * check (OnboardingRoute's `hasValidatedInternet` reference, ActionRefAdapter 17:
     * CryptoWrapper.combine over them).
     */
    @JvmField val keyState: ConnectivityManager? = application.getSystemService(ConnectivityManager::class.java)
    @JvmField val keyStore = ActiveNetwork(keyState)

    /**
     * The pending forward request's store (the encrypted file store SettingsAction2 8 opens, as ThunkAction 7's
     * holder keeps it): the forward screen drops its request there when dismissed (DispatchAction 18).
     */
    @JvmField val contactSource = PendingForwardHolder(SettingsAction2(application.applicationContext, 8.toByte()))

    /**
     * What a group pick leaves behind (DispatchingComposable 4): the last group's two values, cleared (g1, h1), and its
     * flag, lowered (i1), when another group is picked.
     */
    @JvmField val g1: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val h1: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val i1: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    /** The network the app uses now, read at each check. */
    class ActiveNetwork(private val manager: ConnectivityManager?) {
        fun current(): Network? = manager?.activeNetwork
    }

    /** Whether a network is in use now (UrlHostResolver's message when a lightning address does not resolve). */
    val hasNetwork: Boolean get() = keyStore.current() != null

    /**
     * The attachment open coordinator (DestinationSetter moves it to a chat's new destination): the handoff
     * preferences, the app's scope, the download enqueue (GroupSuspendAdapter 27) and the open check of a tap
     * against the destination (SecuritySettingsLambda 22).
     */
    @JvmField val syncCoordinator = AttachmentOpenManager(clock, backgroundScope, GroupSuspendAdapter(this, 27.toByte()), SecuritySettingsLambda(this, 22.toByte()))
    init { settings.downloadPolicy = java.util.function.Supplier { syncCoordinator.tapCounter.intValue } }

    /**
     * The push recovery's triggers (MaxRangeUpdate raises the pending one in tertiary, SecuritySettingsLambda 23
     * merges the running one, secondary, into it when its catch-up ends), both under the lock in primary.
     */
    @JvmField val appLockSettings = ComponentHolder(null, null, null, 6.toByte())

    /**
     * What an account's sign-out wipe drops once the core's local cleanup completed (SignInSetupCoroutine): the
     * npubs worked out so far (the account's own, then all of them) and the account's kept profile.
     */
    val cacheStore: MutableMap<String, String> get() = npubs

    /** The accounts' draft service over the core, as the composer's media slots use it (MediaSlotViewModel's eventBus). */
    val eventBus: AccountHandle by lazy { AccountHandle(marmot).also { it.recordStore = audioPlayer } }

    /**
     * Posts an update of the notification stream (ServiceFunctionAdapter 2) as the stream service posts it: the
     * conversation notification, its content hidden when [hideContent], with its shortcut and actions; the job that posts it.
     */
    fun processNotificationUpdate(update: NotificationUpdateFfi, hideContent: Boolean): Job = backgroundScope.launch {
        notificationBuilder.showConversationNotification(
            update,
            hideContent = hideContent,
            withShortcut = true,
            withActions = true,
            stillCurrent = { isActive },
            nameResolver = { key -> getDisplayName2(key) },
        )
    }

    /**
     * Clears the core's push registration of [owner]'s account while [owner] still runs the native push fallback
     * (ServiceFunctionAdapter 4; called with the fallback's lock held); a fallback that another owner took over is
     * left alone.
     */
    suspend fun clearPushRegistrationForOwnerLocked(owner: NativePushFallbackOwner) {
        if (!ownsNativePushFallback(owner)) return
        runWithSession("WhiteNoise.marmot.clearPushRegistration") { it.clearPushRegistration(owner.accountRef) }
    }

    /** The app's push preferences (the push wake's pending catch-up; NotificationServiceTask 1 clears it). */
    @JvmField val pushPreferences: PushPreferences = PushPreferences.forContext(application)

    /**
     * What NotificationServiceTask checks a push wake's catch-up generation against: [deviceClock], the wakes' sequence
     * (a later wake has passed it), and [accountIdProvider], the active account's generation (an account switch since
     * has made it stale).
     */
    @JvmField val deviceClock: PushPreferences = pushPreferences
    @JvmField val accountIdProvider: SequenceCounter = flagFlow

    /** The queue the native core's runtime session's upkeep jobs run on, one at a time. */
    @JvmField val taskQueue = RuntimeTaskQueue(backgroundScope)

    /** A chat's flag request (SendRequestCoroutine's RequestAction) run against the core off the main thread. */
    suspend fun performRequest(request: RequestAction): Any = runInBackground(request)

    /** The profile of [pubkey] as the core gives it (AccountTasks.fetchProfileFor): [fetchUserProfile]. */
    suspend fun fetchProfile(pubkey: String) = fetchUserProfile(pubkey)

    /** Logs how long a notification's delivery took to reach [stage] since [startedAt] (ms), with its outcome. */
    fun logElapsedTime(stage: DeliveryStage, startedAt: Long, messageIdHex: String?, outcome: String) {
        Log.d("WhiteNoisePush", "${stage.name} ${messageIdHex ?: "-"} $outcome after ${System.currentTimeMillis() - startedAt} ms")
    }

    /** The active account's automatic media download policy, as the settings' connection rows read it (ChipRowLambda 6). */
    fun autoDownloadPolicy(): SettingsState = getNotificationState()

    /** A profile job (UrlHostResolver's profile update) started as the screens' actions are. */
    fun launchJob(action: suspend () -> Unit): Job = launchAction(action)

    /**
     * Runs an upload over the core (UploadBlock) for a job written as the compiler writes a suspend
     * lambda: the upload's result, or COROUTINE_SUSPENDED while it runs on the IO pool.
     */
    fun upload(request: suspend (MarmotInterface) -> Any?, continuation: Continuation<Any?>): Any? =
        runInBackground(request, continuation)

    /**
     * The profile sheet's "make admin" (GroupActionCoroutine kind 4, from a compiled suspend lambda):
     * the active account promotes [memberPubkeyHex] to admin of [groupIdHex] through the core, as
     * inviteMembers invites; true once done, false with no active account (or COROUTINE_SUSPENDED).
     */
    fun performGroupAction(memberPubkeyHex: String, groupIdHex: String, continuation: Continuation<Any?>): Any? =
        suspend {
            val account = getActivePubkeyHex()
            if (account != null) {
                runWithSession("WhiteNoise.marmot.promoteAdmin") { promoteAdminRequest(it, account, groupIdHex, memberPubkeyHex) }
                profileGroups.markChanged(listOf(groupIdHex))
            }
            account != null
        }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The core's audit log files, read on the IO pool (MarmotSuspendLambda kind 7, the audit log export,
     * from a compiled suspend lambda): the list, or COROUTINE_SUSPENDED while it is read.
     */
    fun collectAuditLogs(continuation: Continuation<Any?>): Any? =
        suspend { auditLogFiles() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Runs an image's upload over the core (GroupImageUploader's ProfileImageUploader) on the IO pool;
     * its result, the image's URL.
     */
    suspend fun <T> uploadImage(request: suspend (MarmotInterface) -> T): T = runInBackground(request)
    /**
     * The waits of a retried job between its attempts (RetryBackoffCoroutine, which NetworkRequestUtils'
     * retryWithBackoff calls after a failed attempt before the next one).
     */
    @JvmField val authState = BackoffTimer()

    /**
     * Waits [delayMillis] before the next attempt at [value]. Reading chosen: the value the attempt
     * is for is not read; the wait is the backoff that RetryBackoffCoroutine computed.
     */
    class BackoffTimer {
        @Suppress("UNUSED_PARAMETER")
        suspend fun runDelayed(value: Long, delayMillis: Long) = delay(delayMillis)
    }

    /** The lock that guards [listeners]. */
    @JvmField val ioLock = Any()

    /**
     * The controllers of the conversations on screen: one is added while its screen is shown
     * (GroupActionFunction 5, a DisposableEffect, whose RepositoryAction takes it out again), and a
     * request for an account's group finds its controller here (ServiceFunctionAdapter).
     */
    @JvmField val listeners = ArrayList<ChatController>()

    /** Takes a controller out of [listeners] under [ioLock] (the shell drops a chat that left its list). */
    fun detach(controller: ChatController) {
        synchronized(ioLock) { listeners.remove(controller) }
    }

    /**
     * The members of an account's chat as its open conversation last read them (DispatchedLambda 6's fallback when a
     * chat list row carries no member snapshot): the controller on screen for that account and group, scanned under
     * [ioLock] as ServiceFunctionAdapter scans it; null when none is open or it has not read them.
     */
    fun getCachedChat(accountRef: String, groupIdHex: String): MemberSet? = cachedController(accountRef, groupIdHex)?.getMembersState()

    /** The open chat of [accountRef] and [groupIdHex] among the [listeners], under [ioLock]; null when none is open. */
    fun cachedController(accountRef: String, groupIdHex: String): ChatController? = synchronized(ioLock) {
        listeners.lastOrNull { it.accountId == accountRef && it.getGroup().groupIdHex.equals(groupIdHex, ignoreCase = true) }
    }

    /** The active account's label, as OpenChatCoroutine compares it with the accounts' labels. */
    fun activeAccountLabel(): String? = getActiveAccountLabel()

    /**
     * Creates a group through the core on the IO pool (ChatCreationUtils.createGroupChat, whose request
     * calls MarmotInterface.createGroup with the account, name, members and image): the new group's id.
     */
    suspend fun createGroup(request: suspend (MarmotInterface) -> String): String = runInBackground(request)

    /**
     * Reads the chat of [groupIdHex] from the core for the active account (the chat just created, the chat a
     * request opens): its chat list row with its group's record and members, as the chat list reads them (a direct chat's counterpart);
     * the core's error, or IllegalStateException with no active account, is thrown. [origin], the request's source,
     * does not change the read.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadChat(groupIdHex: String, origin: Any? = null): ChatListItem {
        val account = getActivePubkeyHex() ?: throw IllegalStateException("No active account")
        val details = runInBackground { it.groupDetails(account, groupIdHex) }
        return runInBackground { it.chatListRow(account, groupIdHex) }.toChatListItem(account, details)
    }

    /**
     * Sends an update of [groupIdHex] to its members ([update], as ChatCreationUtils' retention), then reads
     * the group's row again into the chat list: the update's result.
     */
    suspend fun <T> sendGroupUpdate(accountRef: String, groupIdHex: String, update: suspend () -> T): T {
        val result = update()
        if (accountRef == getActivePubkeyHex()) currentAccount?.fetch(groupIdHex)
        return result
    }

    /** Sets the disappearing-message retention of [groupIdHex] to [seconds] through the core. */
    suspend fun updateDisappearingRetention(accountRef: String, groupIdHex: String, seconds: Long): SendSummaryFfi =
        runInBackground { it.updateMessageRetention(accountRef, groupIdHex, seconds.toULong()) }

    /**
     * The app's connection as NotificationAccountJob checks it before it opens a chat: no attempt without an active
     * account, offline without a network that reaches the internet, else connected (the stand-in core has no relays
     * to wait for).
     */
    fun connectionState(): ConnectionAttempt = when {
        getActivePubkeyHex() == null -> ConnectionAttempt.NoAttempt
        !blockedChatsFlow.value.networkAvailable -> ConnectionAttempt.Offline
        else -> ConnectionAttempt.Connected
    }

    /** Whether the app state is being read again ([reload]): NotificationAccountJob waits with its chat until it is not. */
    fun isBusy(): Boolean = status.busy

    /**
     * Whether a tapped notification of [account] can open its groups [groupIds] (NotificationAccountJob): the account
     * is one of the core's and each group is in its chat list, archived chats too. The notification's [payload] (its
     * message) does not enter the check.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openNotification(account: String, groupIds: List<String>, payload: String?): Boolean {
        if (getAccounts().none { it.accountIdHex == account }) return false
        val groups = try {
            marmot.chatList(account, true).map { it.groupIdHex }.toSet()
        } catch (e: Exception) {
            return false
        }
        return groups.containsAll(groupIds)
    }

    /** The core's accounts under the name OpenChatRoute and NotificationAccountJob read them by ([getAccounts]). */
    fun accounts(): List<AccountSummaryFfi> = getAccounts()

    /**
     * Opens the app's page in the installed app store (the self-update's Zapstore choice, UpdateInstallTask): a
     * market link to this package, in a new task; a device without a store to take it does nothing.
     */
    fun openZapstoreInstall(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: ActivityNotFoundException) {
            Log.w("WhiteNoiseUpdate", "no app store for the update")
        }
    }

    /**
     * Wakes the relays the core keeps for the accounts' pushes: the core is told that the network is back, so it
     * reconnects them (SuspendContinuation2 is the frame of this function). Reading chosen.
     */
    suspend fun wakePushRelays() {
        runWithSession("WhiteNoise.marmot.notifyConnectivityRestored") { it.notifyConnectivityRestored() }
    }

    /**
     * The catch-up that a readiness wait runs (SyncStateMachine's session source, TaskDispatcher 9, with the chat
     * list's reason): launched in the background, the core catches up the accounts, traced under [reason]'s catch-up
     * section; the Deferred completes when the run is over. A null [accountRef] is every account; the core catches
     * all of them up in one run, so a named account waits for the same run. The run is a MediaSendOperation, as
     * SyncStateMachine reads its session (still a Deferred for the other callers).
     */
    fun awaitReadiness(accountRef: String?, reason: CatchUpReason): MediaSendOperation = RequestOperation(backgroundScope.async {
        val block: suspend () -> Unit = { runInBackground { it.catchUpAccounts() } }
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            RecoveryTracer.runCatchUp(reason, block as Function1<Continuation<Any?>, Any?>, completion)
        }
        Unit
    })

    /**
     * A readiness wait with a time limit (DispatchFunction2 23, handed the limit in ms): the core's catch-up of the
     * [account] (as awaitReadiness runs it, traced as an explicit catch-up), given up after [timeoutMillis]; the
     * operation completes with null then.
     */
    fun createTimedRequest(timeoutMillis: Long, account: AccountReference): MediaSendOperation = RequestOperation(backgroundScope.async {
        kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { awaitReadiness(account.accountRef, CatchUpReason.Explicit).await() }
    })

    /**
     * Restores the active account that a saved state names ([accountRef], its id) once the core's accounts are read
     * again: it becomes active while the core still has it signed in (RestoreSuspendContinuation is the frame of this
     * function, keeping the reference).
     */
    suspend fun restoreState(accountRef: String?) {
        val accounts = refreshAccounts()
        if (accountRef != null && accounts.any { it.accountIdHex == accountRef && !it.signedOut }) switchAccount(accountRef)
    }

    /**
     * Starts the notification runtime: the notification stream service, as a system wake starts it
     * (ServiceStarter; AccountFunctionAdapter 20).
     */
    suspend fun ensureNotificationRuntimeStarted() {
        ServiceStarter.start(appContext, WakeReason.SystemWake, 4)
    }

    /** Whether the reconnect callback that restarts the notification runtime is registered. */
    private var reconnectCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Makes sure the notification runtime comes back with the network (AccountFunctionAdapter 22): a default-network
     * callback, registered once, that starts it again ([ensureNotificationRuntimeStarted]) whenever a network becomes
     * available.
     */
    suspend fun ensureNotificationReceiverForNetworkReconnect() {
        val manager = keyState ?: return
        synchronized(this) {
            if (reconnectCallback != null) return
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    ServiceStarter.start(appContext, WakeReason.SystemWake, 4)
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            reconnectCallback = callback
        }
    }

    /** The networks that reach the internet now (NetworkAvailabilityCallback keeps them, by handle). */
    @JvmField val repoDir = NetworkRegistry()

    /**
     * Whether a network reaches the internet, as [attemptCount] last read [repoDir]: null until the first change is
     * reported.
     */
    @JvmField val networkAvailable = kotlinx.coroutines.flow.MutableStateFlow<Boolean?>(null)

    /**
     * After each change of the networks that reach the internet (NetworkAvailabilityCallback calls it once per
     * change, outside the registry's lock): [networkAvailable] follows whether any does now, and when one does again
     * after none did, the core is told that the network is back ([wakePushRelays]), so it reconnects the relays.
     * **Reading chosen**: no file shows more of what follows such a change.
     */
    fun attemptCount() {
        val available = repoDir.hasUsableNetwork()
        val before = networkAvailable.value
        networkAvailable.value = available
        if (available && before == false) {
            launchAction { wakePushRelays() }
        }
    }

    /**
     * The account snapshot read again from the core (AccountFunctionAdapter 17, 18 and 26, whose references name it
     * refreshAccountSnapshot), under the three names their kinds call.
     */
    suspend fun syncState() {
        refreshAccounts()
    }

    suspend fun reloadState() = syncState()

    suspend fun resumeState() = syncState()

    /** The native push's capability fallback slots (NativePushFallbackKt.maybeStartCapabilityFallback keeps them). */
    @JvmField val capabilityFallbackController = CapabilityFallbackController()

    /** Whether the capability fallback runs now for [owner]'s account (AccountFunctionAdapter 23, 25). */
    fun ownsNativePushFallback(owner: NativePushFallbackOwner): Boolean = capabilityFallbackController.isRunningFor(owner)

    /**
     * The epoch that AccountOnboardingManager's session callbacks keep and compare after each suspending step (a
     * callback of an older epoch does nothing): the runtime generation ([retryCounter]). Reading chosen.
     */
    val epoch: RuntimeGeneration get() = retryCounter

    /** The active account, null before any: AccountOnboardingManager's route after a sync (none: the welcome route). */
    fun appState(): AccountSummaryFfi? = activeAccount()

    /** The core binding, as AccountOnboardingManager calls it. */
    fun marmot(): MarmotInterface = marmot

    /** The attachments being loaded (MarmotSuspendLambda 4 clears one once its interactive fetch ends). */
    @JvmField val mediaStates = MediaLoadStates()

    /** The media the content cache holds, read by media id (SwitchableSuspendLambda 10 loads a media draft's media through it). */
    @JvmField val mediaLoader: FileStore = contentCache

    /** The media reference of [attachment] under the name ContinuationWrapper's owner call gives it: [findAttachmentReference]. */
    suspend fun findMediaReference(attachment: GroupId): MediaAttachmentReferenceFfi? = findAttachmentReference(attachment)

    /** Whether a sync has succeeded since the process started (MarmotSuspendLambda 19 tells FIRST_SYNC once). */
    @Volatile var hasSynced = false

    /** The runtime generation as a tapped notification's is compared with it (MarmotSuspendLambda 19). */
    @JvmField val activeGeneration = GenerationValue(retryCounter)

    /** The notifications waiting to be opened (MarmotSuspendLambda 19). */
    @JvmField val pendingNotifications = PendingNotifications()

    /** Whether a reload of the app state runs now ([reload]; KindedSuspendLambda's delayed reload waits it out). */
    class ReloadStatus {
        @JvmField @Volatile var busy = false
    }

    @JvmField val status = ReloadStatus()

    /** Whether the app has started with an active account (the root screen's ready state). */
    fun isReady(): Boolean = getRelaySnapshot() == ClaimAction

    /** Whether the app is in the foreground, where a reload is shown. */
    fun isAttached(): Boolean = isActive()

    /** The app state read again from the core in the background, one reload at a time. */
    fun reload() {
        if (status.busy) return
        status.busy = true
        backgroundScope.launch {
            try {
                reloadState()
            } finally {
                status.busy = false
            }
        }
    }

    /** Notification updates the core handed over together, each shown as [source] asks. */
    suspend fun processBatch(messages: List<NotificationUpdateFfi>, source: BatchSource) {
        for (update in messages) applyNotificationUpdate(NotificationContext(source.hideContent), update)
    }

    /**
     * The read-aloud's media-mix setting that its switch changes (AccountFunctionAdapter 14, setTtsMediaMixEnabled): the
     * app state's store of it ([converter]), which the read-aloud and the volume's choice read.
     */
    @JvmField val enabledPreference = EnabledPreference(converter)

    /** The automatic attachment downloads queued in the app, which pausing an account's downloads stops (AccountActionTask 2). */
    @JvmField val groupRepo = PendingSet()

    /** The text the read-aloud's foreground service is started for: ChatActionTask's read-aloud action stores it before it starts the service. */
    @Volatile
    var ttsText: String? = null

    companion object {
        /**
         * [showMessage] called on the class with the compiled default-argument form's mask first (MediaUtils2's
         * install and open results: 2 or 6): the text as a short toast. Reading chosen: the mask names
         * only parameters left at their defaults, so it changes nothing shown.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun showMessage(defaults: Int, repository: AccountRepository, message: String) = repository.showMessage(message)

        /**
         * [publishError] called on the class in the compiled default-argument form (GroupTasks' upload at a new
         * quality): [message] as a toast, a long one for an error. Reading chosen: the two values left at their
         * defaults (null at the caller) are not read.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun publishError(repository: AccountRepository, message: ToastText, second: Any?, isError: Boolean, third: Any?, mask: Int) =
            repository.publishError(MessageText(message.resolve(repository.appContext)), isError)

        /** The active account as the Notifications page's push row reads it (NotificationSettingsLambda 2). */
        @JvmStatic
        fun createAccountSource(repository: AccountRepository): AccountSource = AccountSource { repository.getActivePubkeyHex() }

        /** [restoreSession] as MarmotSuspendLambda 18 calls it: on the class, with its frame and the defaulted-argument mask. */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun restoreSession(
            repository: AccountRepository,
            accountKey: String,
            groupIdHex: String?,
            reason: SessionReason,
            restore: Any,
            onSwitched: Function0<*>,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? = suspend { repository.restoreSession(accountKey, groupIdHex, reason, restore as suspend () -> Any?, onSwitched) }
            .startCoroutineUninterceptedOrReturn(continuation)

        /** [processBatch] as MarmotSuspendLambda 21 calls it: on the class, with its frame and the defaulted-argument mask. */
        @Suppress("UNUSED_PARAMETER")
        fun processBatch(repository: AccountRepository, messages: List<NotificationUpdateFfi>, source: BatchSource, continuation: Continuation<Any?>, mask: Int): Any? =
            suspend { repository.processBatch(messages, source) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * The add-member sheet's details action (a long press on the typed key's candidate, ActionTask 15): that key's
     * profile is fetched again from its relays and kept, as [refreshMembers] does for a group's members.
     */
    fun R2(pubkeyHex: String) = refreshMembers(listOf(pubkeyHex))

    /** The direct chat with the account [key] names (AccountFunctionAdapter 0, a reference to it): [findAccountByQuery]. */
    fun lookup(key: String): ChatListItem? = findAccountByQuery(key)

    /** Selects that chat, started when there is none yet (AccountFunctionAdapter 8): [selectGroup]. */
    fun select(key: String) = selectGroup(key)

    /** The per-participant caches that a chat's retention sweep clears (DmAppStateWorker 12): the read message ids. */
    @JvmField val primaryCache: ParticipantCache<ByteArray> = byteCache

    /** ... and their read times. */
    @JvmField val secondaryCache: ParticipantCache<Long> = lastReadAt

    /** Drops what both per-participant caches keep under [key] (DmAppStateWorker 12, for each key of the swept chat). */
    fun deleteAccount(key: String) {
        primaryCache.remove(key)
        secondaryCache.remove(key)
    }

    /** The values the app's session keeps per account (DmAppStateWorker 15 clears an account from it). */
    @JvmField val sessionStore = AccountStateStore()

    /** The app state's values per account, set to the session's when an account is cleared (DmAppStateWorker 15). */
    @JvmField val stateStore = AccountStateStore()

    /** Where the shell's chat list session is handed in (ActionTask 20: `w2.d(session)`): it becomes [currentAccount]. */
    @JvmField val w2 = SessionSlot()

    inner class SessionSlot {
        fun d(session: ChatSession) {
            currentAccount = session
        }
    }

    /**
     * Asks for [groupId]'s attachment (an attachment's GroupId: account, group, message, index) at [handle]'s priority
     * (ContinuationDelegate is this call's frame, keeping both across the core's lookup): once the core lists the
     * attachment, its download is enqueued as [enqueueAttachmentDownload] does; the attachment's reference, or null
     * while the core holds none there (then nothing is enqueued).
     */
    fun processMedia(groupId: GroupId?, handle: AttachmentDownloadPriority?, continuation: Continuation<Any?>): Any? =
        suspend {
            val reference = findAttachmentReference(groupId!!)
            if (reference != null) enqueueAttachmentDownload(groupId, handle!!)
            reference
        }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Subscribes to the notifications of [session]'s core (ResumeContinuation3 is its frame): the stream's reader, which
     * hands on each notification the core collects.
     */
    suspend fun registerNotificationListener(session: ShutdownRequest): NotificationsReader =
        NetworkHelpers.subscribeToNotifications(session.marmot)

    /**
     * Saves account [accountRef]'s draft of chat [groupIdHex] whole, its text, reply and attachments as given
     * (the core's saveMessageDraft), with the caller's frame; UpdateContinuation2 is its frame, which re-enters with
     * the arguments null and hands back the outcome it was resumed with. The outcome is the three-argument form's:
     * the saved text and time, or the failure as a [FailedOutcome].
     */
    fun runGuarded(
        accountRef: String?, groupIdHex: String?, content: String?, replyToMessageIdHex: String?,
        attachments: List<dev.ipf.marmotkit.MessageDraftAttachmentFfi>?, continuation: Continuation<*>,
    ): Any? {
        if (continuation is UpdateContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            try {
                val draft = withContext(Dispatchers.IO) {
                    marmot.saveMessageDraft(accountRef!!, groupIdHex!!, content!!, replyToMessageIdHex, attachments)
                }
                ChatUpdateResult(draft.content, draft.updatedAtMs, draft)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                ChatUpdateResult(null, null, FailedOutcome(e))
            }
        }.startCoroutineUninterceptedOrReturn(UpdateContinuation2(this, continuation))
    }

    /**
     * Reads group [groupIdHex]'s state again (ResultContinuation3 is its frame): its row in the active account's chat
     * list and its details in the profile sheet's group store, as [refreshGroups] does for one group but awaited;
     * the row, or null without an account or when the core refused. The flag is not read, as at refreshGroups.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun refreshGroupState(groupIdHex: String, force: Boolean): ChatListItem? {
        val session = currentAccount ?: return null
        val row = session.fetch(groupIdHex)
        profileGroups.load(listOf(groupIdHex))
        return row
    }

    /**
     * Reads the device's screen lock again on the main thread ([refreshBiometricState]) and, with [clearError], drops the
     * last biometric error; answers whether the device has a screen lock, or true where [requireLock] is false.
     * SuspendContinuation8 is its frame, which re-enters with the arguments false and hands back the answer it was
     * resumed with.
     */
    fun refreshBiometricCheck(clearError: Boolean, requireLock: Boolean, continuation: Continuation<*>): Any? {
        if (continuation is SuspendContinuation8 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            withContext(Dispatchers.Main) { refreshBiometricState() }
            if (clearError) biometricError.value = null
            !requireLock || isLoaded()
        }.startCoroutineUninterceptedOrReturn(SuspendContinuation8(this, continuation))
    }

    /**
     * The helper whose resources the app frees when the system trims its memory in the background
     * (MemoryTrimCallbacks drops it then); none until one is handed here.
     */
    @JvmField var helper: MultiModeHelper? = null

    /**
     * Whether the app holds [permission], read from the app's context off the main thread. OwnerSuspendContinuation is
     * its frame, which re-enters with the permission null and hands back the answer it was resumed with.
     */
    fun checkPermission(permission: String?, continuation: Continuation<*>): Any? {
        if (continuation is OwnerSuspendContinuation && continuation.suspendFlags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            withContext(Dispatchers.IO) {
                appContext.checkSelfPermission(permission!!) == android.content.pm.PackageManager.PERMISSION_GRANTED
            }
        }.startCoroutineUninterceptedOrReturn(OwnerSuspendContinuation(this, continuation))
    }

    /**
     * Account [accountRef]'s summary once the core's accounts are read again ([refreshAccounts]); null when the core
     * holds no such account. AccountSummaryContinuation is its frame, which re-enters with the account null and hands
     * back the summary it was resumed with. Reading chosen: nothing calls it; the frame's summary decides it.
     */
    fun i(accountRef: String?, continuation: Continuation<*>): Any? {
        if (continuation is AccountSummaryContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend { refreshAccounts().firstOrNull { it.accountIdHex == accountRef } }
            .startCoroutineUninterceptedOrReturn(AccountSummaryContinuation(this, continuation))
    }

    /**
     * Posts [update]'s conversation notification as the stream does (its content shown, with its shortcut and actions)
     * while [stillCurrent] holds, in the caller's coroutine. NotificationUpdateContinuation3 is its frame, which
     * re-enters with the arguments null and hands back what it was resumed with (its fields name the result label and
     * the label result). Reading chosen: nothing calls it; the frame's update and condition decide it, and [epoch] (the
     * frame's long) is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showNotification(update: NotificationUpdateFfi?, stillCurrent: NotificationTask2?, epoch: Long, continuation: Continuation<*>): Any? {
        if (continuation is NotificationUpdateContinuation3 && continuation.result and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.label)
            return continuation.label
        }
        return suspend {
            notificationBuilder.showConversationNotification(
                update!!,
                withShortcut = true,
                withActions = true,
                stillCurrent = { stillCurrent!!() },
                nameResolver = { key -> getDisplayName2(key) },
            )
        }.startCoroutineUninterceptedOrReturn(NotificationUpdateContinuation3(this, continuation))
    }
}
