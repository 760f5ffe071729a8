package unnamed

import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import android.net.NetworkCapabilities
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.ImageBitmap
import androidx.core.app.NotificationManagerCompat
import dev.ipf.marmotkit.AccountKeyPackageFfi
import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.AuditLogSettingsFfi
import dev.ipf.marmotkit.ChatNotificationSettingsFfi
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotAndroid
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.MessageDraftFfi
import dev.ipf.marmotkit.NotificationSettingsFfi
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import dev.ipf.marmotkit.OnboardingStatusFfi
import dev.ipf.marmotkit.OnboardingStepFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.UserSearchSubscription
import dev.ipf.whitenoise.android.R
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's state, one per process (the function references name it WhiteNoiseAppState). The
 * application builds it once, as an [AccountRepository]; the screens hold it as AccountManager.
 * Its settings live in the private "whitenoise" preferences and are mirrored here as states, so
 * the screens recompose when a setting changes; each setter writes the state first, then the
 * preference. It holds the messaging core ([marmot]), the accounts read from it and the active
 * account, and hands the screens' calls on to the core.
 */
open class AccountManager(application: Application) : ChatListViewModel(), AppViewModel, GroupLookup, AppAccountManager, AccountController {
    @JvmField val appContext: Context = application.applicationContext

    init {
        // The profile directory that the chat notification settings open a channel's page for.
        Accounts.DIRECTORY.attach(appContext)
    }

    @JvmField val prefs: SharedPreferences = appContext.getSharedPreferences("whitenoise", Context.MODE_PRIVATE)

    /** The attachment download store over the same preferences (DeferredAction resumes an account's downloads in it). */
    @JvmField val clock: PreferenceStore2 = AttachmentKeysKt.createHandoffStore(appContext)

    /** Counts the changes to the attachment download store's paused accounts (DeferredAction adds one on a resume). */
    @JvmField val sessionFlow: MutableIntState = mutableIntStateOf(0)

    /**
     * Whether the active account's automatic downloads are paused in [clock] (MediaAutoDownloadSectionsKt's
     * settings: DeferredAction then resumes them, AccountActionTask 2 pauses them). It reads [sessionFlow],
     * which both bump, so a composition that reads it is redrawn on a pause or a resume.
     */
    val hasChatSettings: Boolean
        get() {
            sessionFlow.intValue
            val pubkey = getActivePubkeyHex() ?: return false
            return clock.containsAccount(pubkey)
        }

    /** The theme; ActionLambda writes it with its "theme_mode" preference. */
    @JvmField val themeMode: MutableState<ThemeMode> =
        mutableStateOf(ThemeMode.fromPreference(prefs.getString("theme_mode", null)))

    /** The account-wide and per-chat bubble colours' states (ChatBubbleUiKt.saveBubbleColor publishes to them). */
    @JvmField val globalBubbleColors = BubbleColorStates<AccountBubbleColorSlot>()
    @JvmField val chatBubbleColors = BubbleColorStates<String>()

    /** The last save result's notice (MessageNotifier), which the conversation of its target shows. */
    @JvmField val transientNotice: MutableState<TransientNotice?> = mutableStateOf(null)

    /** The agent stream's state (ChatBubbleLambda 1's StreamStatus reads it); idle until a stream starts. */
    @JvmField val streamState: MutableState<StreamState> = mutableStateOf(StreamState.Idle)

    /** "allow_chat_screenshots": whether the window may be captured (true unless turned off). */
    @JvmField val loggedInState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("allow_chat_screenshots", true))

    /** "force_incognito_keyboard". */
    @JvmField val featureFlags: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("force_incognito_keyboard", false))

    /** "developer_mode". */
    @JvmField val accountActivationState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("developer_mode", false))

    /** "streaming_debug_mode". */
    @JvmField val accountsFlow: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("streaming_debug_mode", false))

    /** "require_app_unlock": whether opening the app asks for the device credential. */
    @JvmField val appUnlockRequiredState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("require_app_unlock", false))

    /** "app_font": the font that AppTheme gives the typography; StateAction writes it. */
    @JvmField val appFontState: MutableState<ThemeSettings> =
        mutableStateOf(ThemeSettings.fromPreference(prefs.getString("app_font", null)))

    @JvmField val fontState: MutableState<ThemeSettings> = appFontState

    /** "font_scale": the text size that AppTheme scales the typography by; StateAction writes it. */
    @JvmField val appearanceState: MutableState<AppearanceSetting> =
        mutableStateOf(AppearanceSetting.fromPreference(prefs.getString("font_scale", null)))

    @JvmField val fontScaleSettingState: MutableState<AppearanceSetting> = appearanceState

    /**
     * The messaging core (accounts, groups, messages), its stores under the app's files directory;
     * its keyring is handed the application context first (MarmotAndroid). Its profile image download
     * is the image cache's backend (ImageCache.instance), for the avatars and profile pictures.
     */
    val marmot: MarmotInterface by lazy {
        MarmotAndroid.initialize(appContext)
        Marmot(File(appContext.filesDir, "marmot").path, File(appContext.filesDir, "marmot_media").path).also { core ->
            synchronized(ImageCache.lock) { ImageCache.instance = ImageCacheBackend { url, maxBytes -> core.downloadProfileImage(url, maxBytes) } }
        }
    }

    /** Work that outlives a screen (shortcut clean-up, mute updates, cache clears). */
    @JvmField val backgroundScope: ViewModelScope = ViewModelScope.of(SupervisorJob() + Dispatchers.Default)

    /** The same scope as the self-update's, the forward coordinator's and the settings' jobs read it (ViewModelAction, SecuritySettingsLambda). */
    @JvmField val accountScope: ViewModelScope = backgroundScope

    /** The account's attachment transfers in line, and the open telemetry their cancel ends (AttachmentWorker kind 2). */
    @JvmField val transferQueue = TransferQueue(backgroundScope)

    @JvmField val transferLog = TransferLog(backgroundScope)

    /** The same scope as the read-state sync (SuspendActionLambda2 16) and the runtime's jobs are launched in. */
    @JvmField val scope: CoroutineScope = backgroundScope

    /** The same scope as the app's events are told in (MarmotSuspendLambda 19's first sync, EventBus). */
    @JvmField val eventScope: CoroutineScope = backgroundScope

    /**
     * Where the settings page's account jobs run that touch the disk or the core (SecuritySettingsLambda 15's
     * DmAppStateWorker), and the chat list state CacheWriteJob last persisted per account and folder.
     */
    @JvmField val accountStore: FolderHeadStore = FolderHeadStore(Dispatchers.IO)

    /** Where a forward's sends run (ComposeLambda4 12 hands it to the forward's ChatSession2): the IO threads. */
    @JvmField val ioScope: uy1 = object : uy1 {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
    }

    /** The chat that the forward last started sends from, and the profiles it resolved for its targets (ComposeLambda4 12). */
    @JvmField val sessionKey: MutableState<String?> = mutableStateOf(null)
    @JvmField val sessionProfiles: MutableState<Map<*, *>> = mutableStateOf(emptyMap<Any?, Any?>())

    /**
     * Whether the root screen shows the profile section (AppRootContent): false until a job that opens it sets it.
     */
    @JvmField val decodeCounter: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the chats' settings are being read now ([syncAllSettings]); the push wake's catch-up waits for its end (NotificationServiceTask, ThunkAction). */
    @JvmField @Volatile var isSyncing: Boolean = false

    /**
     * The failure handler of the scopes the app state builds for its controllers (ThunkAction 13's
     * read-aloud window scope, a fresh job on the background dispatcher as the application's own
     * scope is built): kind 0 drops a failure.
     */
    @JvmField val retryPolicy: CoroutineExceptionHandler = ApplicationScopeExceptionHandler(CoroutineExceptionHandler.Key, 0)

    /**
     * The app's chat notifications and their conversation shortcuts (ThunkAction 6 hands its canPostNotifications on,
     * DmAppStateWorker 14, AppStateJob and ClearAccountShortcuts read it), one for the app state.
     */
    @JvmField val notificationBuilder = ChatNotificationManager(appContext)

    /** The same under the name AppStateJob's notification clean-ups read it by. */
    @JvmField val notificationManager: ChatNotificationManager = notificationBuilder

    init {
        // The notification categories' channels, which a chat's own channels are made from, made with the app state.
        backgroundScope.launch(block = AppStateJob(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The composer drafts per account and chat (MuteCache: ChatMuteUpdater writes a draft the core handed back into it,
     * CacheUpdateTask a saved or cleared one).
     */
    @JvmField val accountRepository = MuteCache()

    /** The account's repository, as the application builds this manager (ButtonColors.createFlow's receiver). */
    @JvmField val repository: AccountManager = this

    /**
     * The same drafts under the name the chat list's rows read them by (ComposeLambda4: a row's draft preview) and the
     * draft loads run through (BackgroundJobCoroutine 16: loaded from the core's drafts, its [MuteCache.source]).
     */
    @JvmField val draftStore: MuteCache = accountRepository.also {
        it.source = DraftSource { marmot }
        it.legacy = lazy { LegacyDraftStore(appContext) }
    }

    /** The count of drafts the core handed back and ChatMuteUpdater wrote into [accountRepository]. */
    @JvmField val updateCounter: MutableIntState = mutableIntStateOf(0)

    /** The chats (group ids) whose notification settings ChatMuteUpdater is reading (updateNotificationSettings to releaseRef). */
    @JvmField val settingsReads: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The chats with a text send in flight (MarmotSuspendLambda 22 takes and releases their locks). */
    @JvmField val sendLocks = SendLocks()

    /**
     * The accounts' encrypted content cache: downloaded attachments by key, under the no-backup files (WorkerCoroutine,
     * SuspendActionLambda2, AppStateJob). Reading chosen: at most 256 MiB in all and 64 MiB an entry.
     */
    @JvmField val contentCache = FileStore(
        File(appContext.noBackupFilesDir, "content-cache"), 268435456L, CipherKey("whitenoise.content_cache.aes_gcm.v1"), 67108864L, null,
    )

    /**
     * The bytes the content cache holds under [key], read on the IO pool (MultiStepSuspendTask.fetchBytes' cache hit):
     * null when there are none, they cannot be read, or the entry is over the memory budget (it is then streamed, not read).
     */
    /**
     * The content cache's entry under [key], null when it holds none (FileAttachmentCardKt: whether an incoming
     * attachment is available); the cache's index is read from disk first if it was not yet.
     */
    fun findCached(key: String): CacheRecord? {
        contentCache.hydrate()
        return synchronized(contentCache) { contentCache.entries[contentCache.safeKey(key)] }
    }

    suspend fun getCachedBytes(key: String): ByteArray? = withContext(Dispatchers.IO) { contentCache.read(key, true) }

    /** Stores downloaded bytes in the content cache under [key] (fetchBytes after a download); false when not stored. */
    suspend fun putCachedBytes(bytes: ByteArray, key: String): Boolean =
        withContext(Dispatchers.IO) { contentCache.write(key, bytes) }.also { if (it) mediaRevision.value++ }

    /** The content cache's revision: raised with each stored download, so that the file cards look for their copy again. */
    @JvmField val mediaRevision = MutableStateFlow(0L)

    /** The main-thread check before the file cards read the opened set and the install tracker. */
    @JvmField val guard = ThreadGuard()

    /** The attachments opened from their file card (by its open), which the card no longer downloads by itself. */
    @JvmField val openedAttachments: MutableSet<GroupId> = mutableSetOf()

    /** The attachment packages being installed (the file card shows a pending install as busy). */
    @JvmField val installTracker = InstallTracker()

    /** "enter_key_behavior": what the composer's Enter key does; StateAction 0 writes it. */
    @JvmField val enterKeyState: MutableState<EnterKeyBehavior> =
        mutableStateOf(EnterKeyBehavior.fromPreference(prefs.getString("enter_key_behavior", null)))

    /** "language_tag": the app's language (its trimmed tag, empty for the device's); StateAction 2 writes it. */
    @JvmField val languageState: MutableState<String> = mutableStateOf(prefs.getString("language_tag", null) ?: "")

    /**
     * "media_quality": the quality that sent media is scaled to; StateAction 5 writes it, and an attachment's wait
     * for its download (MediaUtils2.awaitAttachment) combines it as a flow. Reading chosen: Standard
     * while none is chosen.
     */
    @JvmField val accountState: MutableStateFlow<MediaQuality> =
        MutableStateFlow(MediaQuality.fromValue(prefs.getString("media_quality", null)) ?: MediaQuality.Standard)

    /** The read-aloud engine the user selected ("whitenoise.tts_engine"; MultiActionTask reads it as current()). */
    @JvmField val accountIndex = SelectionPreferences(appContext, 1)

    /**
     * The read-aloud engine's preferences ("whitenoise.tts_engine", beside the selected engine): the engine packages
     * the user acknowledged, which MultiActionTask's engine choice reads (as clock2) and TaskRunner 6 adds to (as
     * settings) before an engine is selected.
     */
    @JvmField val clock2 = PreferencesStore(accountIndex.prefs)
    @JvmField val settings: PreferencesStore = clock2

    /** The composer's settings that a conversation's input bar reads (ChatMessageComposables): its dictation session. */
    private val composerSettings = ComposerSettings()
    fun settings(): ComposerSettings = composerSettings

    /**
     * Selects the read-aloud engine of [packageName] once the user acknowledged it (ClearAccountShortcuts 2, after
     * MultiActionTask's and TaskRunner's confirmation), off the main thread.
     */
    suspend fun selectEngine(packageName: String) {
        withContext(Dispatchers.IO) { accountIndex.selectEngine(packageName.trim()) }
    }

    /** The read-aloud speech rate: the app's override and the device's default (TtsBar). */
    @JvmField val rateSettings = RateSettings(appContext)

    /**
     * The read-aloud engine's voices in the device's language, as the settings page last read them (TtsSettingsModel's
     * voice query, and the voice chosen there since): ConversationContentBuilder shows its voice row while they offer a
     * voice or a chosen one.
     */
    @JvmField val indexCounter: MutableState<TtsVoiceResolution> = mutableStateOf(TtsVoiceResolution.EMPTY)

    /** Sets the read-aloud rate the app uses, or back to the device's with null (TtsBar's rate choice); the engine takes it. */
    fun setTtsRateOverride(rate: Float?) {
        rateSettings.override.value = rate
        cryptoProvider.refreshSettings()
    }

    /** The same under the names AccountFunctionAdapter 15 and AccountActionTask 4 (the reset to the device's rate) call. */
    fun applyFloatValue(rate: Float?) = setTtsRateOverride(rate)

    fun setRateOverride(rate: Float?) = setTtsRateOverride(rate)

    /**
     * The read-aloud engine in use as the engine choice reads it (MultiActionTask's default kind): its package, Local
     * when its voice speaks without the network (else Unknown), and its voices for the current locale; null until the
     * engine is up.
     */
    fun getAccountState2(): Info? {
        val engine = cryptoProvider.voiceEngine?.textToSpeech ?: return null
        val enginePackage = engine.defaultEngine ?: ""
        val location = if (engine.voice?.isNetworkConnectionRequired == false) StorageLocation.Local else StorageLocation.Unknown
        val voices = ConversionUtils.createVoiceSelection(enginePackage, cryptoProvider.currentLocale, engine.voices ?: emptySet<android.speech.tts.Voice>(), null)
        return Info(TtsEngineHandle(engine, enginePackage, location, voices))
    }

    /** The chats' notification settings, built on first use (ThunkAction 11), and the kept profile an account's wipe drops (GroupCache). */
    @JvmField val groupCache = GroupCache(this)

    /** The read-aloud window ([history]) as a chat's message handler reads it (ScopedAction 12: ChatState3). */
    fun getChatState(): TtsWindowController = ttsWindow

    /** The read-aloud window under the name the TTS bar's moves read it by (ViewModelAction 18-21). */
    fun getInbox(): ChatState3 = ttsWindow

    /** The same window under the name a message's tap handler reads it by (MessageRecordHandler). */
    fun chatState(): ChatState3 = ttsWindow

    /**
     * The read-aloud's media-mix settings ("whitenoise.tts_media_mix": whether speech mixes with other media, and at
     * what volume): the store that SwitchTask 5's volume choice writes ([converter]) and the read-aloud pipeline reads.
     */
    @JvmField val mediaMixSettings = OperationCodeFanoutRequestScheduler(appContext)

    /** The media-mix settings' store under the name SwitchTask 5 writes the volume through. */
    @JvmField val converter: PreferenceStore = mediaMixSettings.mediaMix

    /**
     * The app's read-aloud controller, one for the app state (ReadAloudRows' rows follow it, a text attachment is read
     * through it, MultiActionTask 8, SwitchTask 5, ThunkAction 12 and ScopedAction 12 read it): built over the app's
     * context, the read-aloud rate ([rateSettings]) and the media-mix settings ([mediaMixSettings]), as createPipeline
     * builds it.
     */
    @JvmField internal val cryptoProvider: TtsController = createPipeline(appContext, FeatureFlags(rateSettings), mediaMixSettings)

    /** The read-aloud's playback session (TtsBar follows its state). */
    @JvmField val speech: PlaybackSession = cryptoProvider.session

    /** The read-aloud as a message's tap handler reads and moves it (MessageRecordHandler): its status and its seek. */
    @JvmField internal val speechSession = SpeechSession(cryptoProvider)

    /**
     * The read-aloud's side of an interruption (ThunkAction 12 builds it on first use: the controller's pause and
     * resume, and the voice messages' pause; ThunkAction 16 keeps what was playing when a dictation starts, 17 plays it
     * on after).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dispatcher: Lazy<PlaybackBinding> = lazy(ThunkAction(this, 12) as () -> PlaybackBinding)

    /**
     * The read-aloud window (TtsBar shows its history load): built on first use (ThunkAction 13) over [cryptoProvider], in a scope of
     * its own on the background dispatcher with [retryPolicy] (as the application's scope is built), its history
     * pagers read from the conversations on screen (the app state's ttsHistoryPagerFor, ServiceFunctionAdapter's
     * default kind).
     */
    @Suppress("UNCHECKED_CAST")
    private val ttsWindow: TtsWindowController by lazy(ThunkAction(this, 13) as () -> TtsWindowController)

    /** The read-aloud window, as TtsBar reads its history load state. */
    fun history(): TtsWindowController = ttsWindow

    /**
     * The send the app state runs now, if any (ActionHandler 14 and its default kind cancel it with the user's
     * message and drop it).
     */
    @JvmField var syncJob: SyncJob? = null

    /**
     * The app state's forward to several chats (ComposeLambda4 12 installs one, unless one still runs): its observer
     * and result jobs run in the app state's background scope.
     */
    @JvmField val sessionHolder = SessionHolder(object : uy1 {
        override val coroutineContext: CoroutineContext = backgroundScope.coroutineContext
    })

    /** The dictation settings (ThunkAction 20 and 21 hand them to the dictation session). */
    @JvmField val dbHelper = DictationSettings(prefs)

    /**
     * The microphone lease (ThunkAction 18 takes it for a dictation session, 19 gives it back): a
     * lock held under the app state's owner token [stateLock3]. A take while it is held is refused
     * (the session then fails as MicrophoneInUse).
     */
    @JvmField val dataStore = MicrophoneLease()

    /** The owner under which the app state holds the microphone lease. */
    @JvmField val stateLock3 = Any()

    /** The app's self-update controller (ViewModelAction, UpdateInstallTask). */
    @JvmField val accountSource = UpdateManager(appContext)

    /** The self-update state that the dialog shows (ChatAppUtils.SelfUpdateDialog), as the controller hands it on. */
    @JvmField val selfUpdateState: MutableState<UpdateState> = mutableStateOf(SelfUpdateIdle)

    /**
     * The controller's listener (SettingsActionHandler 23, 25, 28): an available release is kept as the latest
     * version found ([accountCache]), and the update info read again.
     */
    fun setNotificationSetting(setting: NotificationSetting) {
        val state = setting as UpdateState
        selfUpdateState.value = state
        if (state is AvailableUpdate) {
            accountCache.recordLatest(state.release.versionName)
            accountStateFlow.value = accountCache.buildInfo(accountCache.currentVersion())
        }
    }

    /** The self-update state set as the controller's listener sets it (ThunkAction 23: back to idle). */
    fun setState(state: UpdateState) = setNotificationSetting(state)

    /** The self-update's record in the preferences (the latest version found, the dismissed one). */
    @JvmField val accountCache = UpdatePreferences(appContext, prefs)

    /** The update info that the update prompt shows, as last read from [accountCache] (ViewModelAction 8 sets it after a dismissal). */
    @JvmField val accountStateFlow: MutableState<AppUpdateInfo?> = mutableStateOf(accountCache.buildInfo(accountCache.currentVersion()))

    /**
     * The quality photos are imported at into the composer ("media_quality", [accountState]; MediaSlotViewModel's photo
     * import, AttachmentResolver.loadImage through ChatSessionHost; ViewModelAction 11 reads its key).
     */
    fun getSessionState(): MediaQuality = accountState.value

    /** The update info as the prompt last showed it, read afresh when none was (ViewModelAction 3). */
    fun getAccountState(): AppUpdateInfo = accountStateFlow.value ?: accountCache.buildInfo(accountCache.currentVersion())

    /** The core's accounts, as [refreshAccounts] last read them. */
    @JvmField val accountsState: MutableState<List<AccountSummaryFfi>> = mutableStateOf(emptyList())

    /** The active account's id (hex), null with none; signing out sets it to null. */
    @JvmField val activePubkeyFlow: MutableState<String?> = mutableStateOf(null)

    /** Each chat's saved composer expansion (MainShellViewModel keeps it across process death; the composer reads it). */
    @JvmField val expansionTracker = ResourceTracker(0)

    /**
     * The draft coordinator (SwitchTask 11 settles a sent draft's session in it; TaskRunner 7/8 and CacheUpdateTask read
     * its parts): the store of the chats' cached values that a sent draft is taken out of (not settled yet: only
     * TaskRunner, outside the chain, reads it), the composer drafts ([draftStore]), each chat's saved composer expansion
     * ([expansionTracker]) and what runs after each draft save (ThunkAction 3: one more [accountLoader] count).
     */
    @JvmField val accountCoordinator = AudioPipeSession(null, draftStore, expansionTracker, ThunkAction(this, 3))

    /** The groups that the profile sheet offers: the active account's chats with their admins and members ([groupStore]). */
    @JvmField val profileGroups = ProfileGroupStore(this)

    /** The profile sheet's group store: none while no account's chat list is presented. */
    val groupStore: ProfileGroupStore? get() = if (currentAccount != null) profileGroups else null

    /** The chat list session of the active account that the shell presents (MainShellViewModel.resolveSession sets it). */
    @JvmField var currentAccount: ChatSession? = null

    /**
     * The conversation on screen: set as a chat opens (SecuritySettingsLambda 15, before its notifications are
     * cleared), cleared as it closes (CleanupTask 15, the screen's dispose). An attachment request is served only
     * for the chat it was made in (SecuritySettingsLambda 22).
     */
    @Volatile @JvmField var currentState = OpenChatState(false, null, null)

    /** Records [groupIdHex] of [accountRef] as the conversation on screen; (null, null) as none is. */
    fun resetChatCache(accountRef: String?, groupIdHex: String?) {
        currentState = OpenChatState(accountRef != null && groupIdHex != null, accountRef, groupIdHex)
    }

    /** The conversation on screen ([currentState]): [enabled] while one is. */
    class OpenChatState(@JvmField val enabled: Boolean, @JvmField val accountRef: String?, @JvmField val groupIdHex: String?)

    /**
     * The active account's chats, not archived (FolderChatUi counts a folder's chats among them; none
     * before the shell has a session).
     */
    fun activeChats(): List<ChatListItem> = currentAccount?.chats() ?: emptyList()

    /** The same under the folder editor's name: the chats its chat picker offers (ChatFolderScreens). */
    fun getRelayUrls(): List<ChatListItem> = activeChats()

    /** The id (hex) of an account reference (npub, hex, nprofile), as the core normalizes it; null when it names none. */
    private fun memberHex(reference: String): String? = try {
        marmot.normalizeMemberRef(reference).accountIdHex
    } catch (e: Exception) {
        null
    }

    /**
     * The active account's direct chat, not archived, with the account [reference] names (the support chat's
     * lookup, ScrollAnchorTask; SettingsActionHandler 5); null when there is none.
     */
    fun findAccountByQuery(reference: String): ChatListItem? {
        val hex = memberHex(reference) ?: return null
        return activeChats().firstOrNull { it.counterpartPubkey?.equals(hex, ignoreCase = true) == true }
    }

    /**
     * Starts the active account's direct chat with the account [reference] names, when there is none yet (the support
     * chat, ScrollAnchorTask; a message's sender, ReceiptTask): the core creates the unnamed group with that member
     * (createGroupWith), and its row is read into the chat list. Reading chosen: the app state holds no
     * selection, so opening the chat is the screens' part.
     */
    fun selectGroup(reference: String) {
        val account = getActivePubkeyHex() ?: return
        launchAction {
            val hex = withContext(Dispatchers.IO) { memberHex(reference) } ?: return@launchAction
            if (activeChats().any { it.counterpartPubkey?.equals(hex, ignoreCase = true) == true }) return@launchAction
            val groupIdHex = runWithSession("WhiteNoise.marmot.createGroup") { it.createGroupWith(account, hex) }
            if (account == getActivePubkeyHex()) currentAccount?.fetch(groupIdHex)
        }
    }

    /** The same among the active account's archived chats (SettingsActionHandler 8, 19). */
    fun archivedAccounts(reference: String): ChatListItem? {
        val hex = memberHex(reference) ?: return null
        return currentAccount?.archivedChats()?.firstOrNull { it.counterpartPubkey?.equals(hex, ignoreCase = true) == true }
    }

    /** The active account's archived chats (FolderChatUi counts a folder that includes archived chats there); null with no session. */
    val archivedChatSource: ArchivedChatSource? get() = currentAccount?.let(::ArchivedChatSource)

    /** Reads the active account's chats once the shell has a session that has not read them yet (the folder settings). */
    fun loadChats() {
        currentAccount?.takeIf { !it.isLoaded() }?.refresh()
    }

    protected val npubs = ConcurrentHashMap<String, String>()

    fun getAccounts(): List<AccountSummaryFfi> = accountsState.value

    fun getActivePubkeyHex(): String? = activePubkeyFlow.value

    /** The same, read as a property (the relay screens, the account switch's reveal). */
    val activePubkeyHex: String?
        @JvmName("activePubkeyHexValue") get() = activePubkeyFlow.value

    /** The active account's summary, null with none. */
    fun activeAccount(): AccountSummaryFfi? = getActivePubkeyHex()?.let { id -> getAccounts().firstOrNull { it.accountIdHex == id } }

    override fun getActiveAccount(): AccountSummaryFfi? = activeAccount()

    fun activeAccountSummary(): AccountSummaryFfi? = activeAccount()

    /** The same (the profile editor drops a load when the account changed meanwhile). */
    fun currentAccount(): AccountSummaryFfi? = activeAccount()

    fun findAccountByLabel(): AccountSummaryFfi? = activeAccount()

    override fun activeAccountId(): String? = getActivePubkeyHex()

    fun activeAccountIdHex(): String? = getActivePubkeyHex()

    fun accountSummaries(): List<AccountSummaryFfi> = getAccounts()

    /** The read-aloud bar's Stop (ViewModelAction 22): the reading ends ([TtsController.stopSpeech]). */
    fun clearActiveAccount() = cryptoProvider.stopSpeech()

    fun getActivePubkey(): String? = getActivePubkeyHex()

    fun activePubkeyHex(): String? = getActivePubkeyHex()

    override fun getActiveAccountKey(): String? = getActivePubkeyHex()

    fun activeAccountKey(): String? = getActivePubkeyHex()

    /** The client that gives each external-signer account its signer. */
    val signerProvider: ExternalSignerClient
        get() = ExternalSignerClient(appContext)

    /**
     * The application's context under the name OnboardingScreen.OnboardingRoute reads it by, for its check for an
     * installed external signer (the check ExternalSignerClient.getPublicKey starts with).
     */
    @JvmField val appContextHolder = AppContextHolder(appContext)

    fun getAccountSummaries(): List<AccountSummaryFfi> = getAccounts()

    fun getAccountLabel(accountIdHex: String): String? = getAccounts().firstOrNull { it.accountIdHex == accountIdHex }?.label

    fun getActiveAccountLabel(): String? = activeAccount()?.label

    /**
     * The accounts' chat folders, kept in the app's preferences (the forward picker's folders, ForwardScreenUtils;
     * AccountRepository's folderStore).
     */
    @JvmField val annotationSink = MessageSender3(prefs)

    /** The same store, as the read-aloud auto-read default's switch reaches it (SettingsActionHandler 21). */
    @JvmField val sender: MessageSender3 = annotationSink

    /** The shell's hook on the account: MainShellViewModel sets [AccountClient.onChange] to stop its chat list session. */
    @JvmField val client = AccountClient()

    /**
     * Makes an account (its id or label) the active one; another account than before tells [client] first, so that the
     * old account's session is stopped before the new account shows: once the main thread reads the new account, the
     * shell resolves that account's session, which a stop told afterwards (from a background switch) would reach.
     */
    fun switchAccount(accountRef: String) {
        val id = marmot.accountIdHex(accountRef)
        val changed = id != activePubkeyFlow.value
        if (changed) {
            flagFlow.advance()
            client.onChange?.invoke()
        }
        activePubkeyFlow.value = id
    }

    /**
     * The active account's generation: a switch to another account advances it, so a receiver that kept the
     * value it was made under (SwitchableSuspendLambda 26) is stale afterwards (SwitchableSuspendLambda 25).
     */
    @JvmField val flagFlow = SequenceCounter()

    /**
     * [update]'s conversation notification posted as the stream does (its shortcut and actions), with [senderName] and
     * [messageText] in place of the update's own where given and without sound when [quiet], while the account
     * generation is still [epoch] ([flagFlow]: a switch to another account drops it). NotificationUpdateContinuation2 is
     * its frame, which re-enters with the arguments null and hands back what it was resumed with; it keeps the
     * notification's source, channel and display. Whether it was posted. Reading chosen: nothing calls it; [postedAt]
     * is not read (the update's own time is shown).
     */
    @Suppress("UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun showNotification(
        update: NotificationUpdateFfi?, senderName: String?, postedAt: Long, epoch: Long, quiet: Boolean, messageText: String?,
        continuation: Continuation<*>,
    ): Any? {
        if (continuation is NotificationUpdateContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = NotificationUpdateContinuation2(this, continuation as kotlin.coroutines.jvm.internal.ContinuationImpl)
        val posted = update!!
        frame.`L$0` = posted
        frame.`L$2` = NotificationSource(posted.accountIdHex, posted.groupIdHex)
        frame.`L$4` = NotificationChannelInfo(quiet)
        frame.`L$5` = NotificationDisplayInfo(senderName ?: posted.sender.displayName, messageText ?: posted.previewText)
        return suspend {
            notificationBuilder.showConversationNotification(
                posted,
                senderName = frame.`L$5`.senderName,
                messageText = frame.`L$5`.text,
                quiet = frame.`L$4`.quiet,
                withShortcut = true,
                withActions = true,
                stillCurrent = { flagFlow.counter.get() == epoch },
                nameResolver = { key -> getDisplayName2(key) },
            )
        }.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * The chat list's direct account switch (ChatsScreen's switchAccountDirectly, ClearAccountShortcuts 0): the
     * account reference resolved by the core off the main thread, then made the active account.
     */
    suspend fun runSnapshotSync(accountRef: String) {
        switchAccount(resolveAccountRef(accountRef))
    }

    private var session: Deferred<AccountSummaryFfi?>? = null

    /**
     * The activity is starting: the core is started and its accounts read in the background, once
     * per process; the same job is handed back later.
     */
    @Synchronized
    fun prepareLaunch(): Deferred<AccountSummaryFfi?> =
        session ?: backgroundScope.async {
            try {
                bootstrapApp().also { started.value = true }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                startFailure.value = FailedResult(ErrorPresentation(ErrorMessage(R.string.white_noise_couldnt_start), e.toString(), true))
                throw e
            }
        }.also { session = it }

    /** The start error's retry (TtsPickAction 18): the start again, showing loading until it is over. */
    suspend fun retryStart() {
        synchronized(this) {
            if (startFailure.value != null) {
                startFailure.value = null
                session = null
            }
        }
        prepareLaunch().join()
    }

    private val started = mutableStateOf(false)
    private val startFailure = mutableStateOf<FailedResult?>(null)

    /**
     * The start's state, which the root screen (AppRootContent) shows: loading until [prepareLaunch]'s
     * start is over, then onboarding while no account is active and ready once one is; a failed start
     * is its error.
     */
    fun getRelaySnapshot(): AppStartState = startFailure.value ?: when {
        !started.value -> LoadingState
        activePubkeyFlow.value == null -> OnboardingState
        else -> ClaimAction
    }

    /** The report of a data wipe that the root screen shows until it is dismissed (ViewModelAction 24 clears it). */
    @JvmField val pendingJoinState: MutableState<WipeReport?> = mutableStateOf(null)

    /**
     * The route the account onboarding's last sync ended on (RouteWelcome or RouteMain, kept by its route sink,
     * EventChannel 2), null before any. Nothing reads it yet: the root screen follows [getRelaySnapshot].
     */
    @JvmField val onboardingRoute: MutableStateFlow<OnboardingRoute?> = MutableStateFlow(null)

    /**
     * The account onboarding store (AppRootContent: its running session; AccountTask: its sync; TaskRunner 10),
     * made on first use by ViewModelAction's default kind: over the app state, which the app builds as
     * AccountRepository, its background scope, the route sink above (EventChannel 2) and its connector
     * (AccountFunctionAdapter 17: the accounts read again, refreshAccount's reconnect) and its storage (MessageSender).
     */
    private val onboardingStore: AccountOnboardingManager by lazy {
        ViewModelAction(this, 29.toByte()).invoke() as AccountOnboardingManager
    }

    fun getStore(): AccountOnboardingManager = onboardingStore

    /**
     * The label of the saved account whose reactivation runs now, null when none (reactivateRetainedAccount,
     * ActionHandler 23: set before its sign-in job is launched, so a second pick returns early; the
     * onboarding screen starts no account setup while it is set).
     */
    @JvmField val switchingAccountHex: MutableState<String?> = mutableStateOf(null)

    /** The same state, under the name ActionHandler 23 reads it by. */
    @JvmField val dragCounter: MutableState<String?> = switchingAccountHex

    /** The same state, under the name SignInSetupCoroutine 6 (the reactivation's job) clears it by when it ends. */
    @JvmField val signInProgress: MutableState<String?> = switchingAccountHex

    /** Waits until the core is started and the accounts read; returns the active account. */
    suspend fun awaitSessionReady(): AccountSummaryFfi? = prepareLaunch().await()

    /**
     * The app state's session started: the core's start and the accounts' read ([prepareLaunch], once per
     * process), waited for; the active account. ViewModelContinuation is its frame.
     */
    suspend fun startSession(): AccountSummaryFfi? = awaitSessionReady()

    /** Starts the core and reads its accounts; returns the active one, null with none. */
    suspend fun bootstrapApp(): AccountSummaryFfi? {
        marmot.start()
        refreshAccounts()
        return activeAccount()
    }

    /** Holds each read of the accounts to its write, so that an older read never lands after a newer one. */
    private val accountsReadLock = Mutex()

    /**
     * Lists the core's accounts again. While no account is active, or the active one is gone, the
     * first signed-in account becomes active. The read and its write end even when the caller is cancelled (the
     * onboarding's scope ends as the account it made becomes active).
     */
    suspend fun refreshAccounts(): List<AccountSummaryFfi> = withContext(NonCancellable) {
        accountsReadLock.withLock {
            val accounts = withContext(Dispatchers.IO) { marmot.listAccounts() }
            accountsState.value = accounts
            val active = activePubkeyFlow.value
            if (active == null || accounts.none { it.accountIdHex == active }) {
                activePubkeyFlow.value = accounts.firstOrNull { !it.signedOut }?.accountIdHex
            }
            accounts
        }
    }

    /**
     * The sign-in's leftovers for [accountRef] cleared (SignInSetupCoroutine 0, on the main thread): the last switch's
     * error, and the reactivation mark while it is that account's.
     */
    fun resetState(accountRef: String) {
        switchAccountError.value = null
        if (switchingAccountHex.value == accountRef) switchingAccountHex.value = null
    }

    /**
     * Reactivates a saved account (SignInSetupCoroutine 6, the onboarding's saved account row): [onProgress] gets its
     * reference while the core signs it in again (signInAccount); it becomes the active account.
     */
    suspend fun addAccount(accountRef: String, onProgress: (String?) -> Unit) {
        onProgress(accountRef)
        val account = runWithSession("WhiteNoise.marmot.signInAccount") { it.signInAccount(accountRef) }
        activePubkeyFlow.value = account.accountIdHex
        refreshAccounts()
    }

    /**
     * Recovers the onboarding of a saved account that the core says needs it (the onboarding's saved account row,
     * ListEffectLambda 7): the core recovers it on this device (the tap is the consent that the key sign-in's recovery
     * dialog asks for) and it becomes the active account; a failure shows on the saved accounts as the switch's error.
     * [onDone] runs when it has ended, either way.
     */
    fun recoverAccount(accountRef: String, onDone: () -> Unit): Job = launchAction {
        try {
            val snapshot = runWithSession("WhiteNoise.marmot.recoverOnboarding") { it.recoverOnboarding(accountRef, true) }
            switchAccountError.value = null
            activePubkeyFlow.value = snapshot.accountIdHex
            refreshAccounts()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            switchAccountError.value = R.string.sign_in_error_setup_recovery_failed
        } finally {
            onDone()
        }
    }

    /**
     * Signs in with a secret key, taking on the account's setup made on another device when [recovering] (the
     * onboarding's sign-in once its recovery warning is confirmed, SignInSetupCoroutine 1; a key submitted in the
     * settings, GroupSettingsAction 0, without): the core logs the key's account in, it becomes active, and the outcome
     * of its setup is read from its onboarding: none left, setup required (a step needs input), a retry of the key
     * package or of another step, an unexpected state (a cancellation pending), or a failed sign-in.
     */
    suspend fun loadSnapshot(secretKey: String, recovering: Boolean = true): SignInOutcome = try {
        setupOutcome(keySignIn(secretKey, recovering))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SignInOutcomeFailed
    }

    /**
     * The onboarding's sign-in with a key as the user starts it (RecoverSetupAction, LoginTask 1's load): as
     * [loadSnapshot] without the recovery, whose need (the account was set up on another device) is a mismatch, a key
     * the core refuses (InvalidIdentity, InvalidHex) an invalid key, and any other failure, which may come after the
     * account is signed in, an unexpected state.
     */
    suspend fun signInWithKey(secretKey: String): SetupOutcome = try {
        when (setupOutcome(keySignIn(secretKey, false))) {
            SignInOutcomeNone -> SetupSuccess
            SignInOutcomeSetup -> SetupCancelled
            SignInOutcomeRetry -> SetupRetryNeeded
            SignInOutcomeKeyPackage -> SetupKeyPackageRetry
            else -> SetupUnexpectedState
        }
    } catch (e: MarmotKitException.AccountSetupRecoveryRequired) {
        SetupMismatch
    } catch (e: MarmotKitException.InvalidIdentity) {
        SetupInvalidKey
    } catch (e: MarmotKitException.InvalidHex) {
        SetupInvalidKey
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SetupUnexpectedState
    }

    private suspend fun keySignIn(secretKey: String, recovering: Boolean): OnboardingSnapshotFfi {
        val account = if (recovering) {
            runWithSession("WhiteNoise.marmot.loginRecoveringIncompleteSetup") {
                it.loginRecoveringIncompleteSetup(secretKey, emptyList(), emptyList(), true)
            }
        } else {
            runWithSession("WhiteNoise.marmot.login") { it.login(secretKey, emptyList(), emptyList()) }
        }
        activePubkeyFlow.value = account.accountIdHex
        refreshAccounts()
        return runWithSession("WhiteNoise.marmot.onboardingSnapshot") { it.onboardingSnapshot(account.accountIdHex) }
    }

    private fun setupOutcome(snapshot: OnboardingSnapshotFfi): SignInOutcome {
        val steps = snapshot.steps
        return when {
            snapshot.cancellationPending -> SignInOutcomeUnexpected
            steps.any { it.step == OnboardingStepFfi.KEY_PACKAGE && it.status == OnboardingStatusFfi.RETRYABLE_FAILURE } -> SignInOutcomeKeyPackage
            steps.any { it.status == OnboardingStatusFfi.RETRYABLE_FAILURE } -> SignInOutcomeRetry
            steps.any { it.status == OnboardingStatusFfi.NEEDS_INPUT } -> SignInOutcomeSetup
            else -> SignInOutcomeNone
        }
    }

    /** Reads the core's accounts again in the background (ViewModelAction 0-4; before a profile lookup, ActionHandler 26). */
    fun refreshState() {
        launchAction { refreshAccounts() }
    }

    /**
     * Checks the active account against the accounts as last read: while none is active, or the active one is gone
     * or signed out, the first signed-in account becomes active, as [refreshAccounts] chooses (after the settings
     * that a selection depends on changed: SettingsActionHandler 21, GroupActionFunction 2).
     */
    fun validateSelectedAccount() {
        val accounts = getAccounts()
        val active = activePubkeyFlow.value
        if (active == null || accounts.none { it.accountIdHex == active && !it.signedOut }) {
            activePubkeyFlow.value = accounts.firstOrNull { !it.signedOut }?.accountIdHex
        }
    }

    /** A new identity with a key held here; it becomes the active account. */
    suspend fun createIdentity(): AccountSummaryFfi {
        val account = marmot.createIdentity(emptyList(), emptyList())
        activePubkeyFlow.value = account.accountIdHex
        refreshAccounts()
        return account
    }

    /**
     * Signs in with the external signer app: it gives its public key, then the core logs that
     * account in with the signer signing for it (ExternalSignerSuspendLambda 5); the account becomes active.
     * The onboarding shows this sign-in in its switch's place (OnboardingContent's isSwitchingAccount), so a
     * refusal by the signer, or a key from it that the core refuses, ends it with its message as the switch's
     * error; null then.
     */
    suspend fun signInWithExternalSigner(): AccountSummaryFfi? {
        val client = signerProvider
        switchAccountError.value = null
        val account = try {
            val accountId = withContext(Dispatchers.IO) { client.publicKey }
            suspendCoroutineUninterceptedOrReturn<Any?> {
                ExternalSignerSuspendLambda(this as AccountRepository, accountId, null, 5).invoke(marmot, it)
            } as AccountSummaryFfi
        } catch (e: MarmotKitException.ExternalSignerRejected) {
            switchAccountError.value = R.string.setup_finding_signer_rejected
            return null
        } catch (e: MarmotKitException.InvalidIdentity) {
            switchAccountError.value = R.string.error_invalid_identity_reference
            return null
        }
        activePubkeyFlow.value = account.accountIdHex
        refreshAccounts()
        return account
    }

    /**
     * The account jobs under the names AccountRefreshJob (a merged suspend lambda) calls them by:
     * its kind 0, the account selector's refresh, is [refreshAccounts]; kinds 2 and 3, which
     * LoginTask launches after setting ImportState.Creating and .AmberLogin, are the two jobs of
     * ResetStateCoroutine, [createIdentity] and [signInWithExternalSigner].
     */
    suspend fun loadAccounts(): List<AccountSummaryFfi> = refreshAccounts()

    suspend fun loadMissingAccounts(): AccountSummaryFfi = createIdentity()

    suspend fun refreshScheduler(): AccountSummaryFfi? = signInWithExternalSigner()

    /** The id (hex) of an account reference, its id or its label, as the core reads it, off the main thread (UpdateContinuation is its frame). */
    suspend fun resolveAccountRef(accountRef: String): String = withContext(Dispatchers.IO) { marmot.accountIdHex(accountRef) }

    /**
     * The conversation that a chat with a member opens to (DispatchingFunction mode 4, a reference to this member):
     * the group id (hex) of the account's direct conversation with that member when the core says it can be reused,
     * else null (a new one is to be made).
     */
    suspend fun resolveTarget(accountRef: String, memberPubkeyHex: String): String? = withContext(Dispatchers.IO) {
        marmot.existingDirectConversation(accountRef, memberPubkeyHex).takeIf { it.reusable }?.groupIdHex
    }

    /**
     * Saves an account's draft of a chat: its text and the message it replies to, with the attachments that the
     * draft already holds (the core's saveMessageDraft replaces them all). The saved draft. SendDraftContinuation
     * is its frame (the four values and the draft read before the save).
     */
    suspend fun resolveDraft(accountRef: String, groupIdHex: String, content: String, replyToMessageIdHex: String?): MessageDraftFfi =
        withContext(Dispatchers.IO) {
            val current = marmot.messageDraft(accountRef, groupIdHex)
            marmot.saveMessageDraft(accountRef, groupIdHex, content, replyToMessageIdHex, current.mediaAttachments)
        }

    /**
     * The composer drafts' revision: it advances when a draft the core handed back is applied ([draftListener],
     * BackgroundJobCoroutine 16) and when the dictation writes one, so a write against an older revision is refused.
     */
    @JvmField val draftRevision = AtomicLong(0L)

    /** Writes a draft the core handed back into the composer drafts: its text, the cursor at its end, and its time. */
    @JvmField val draftListener = DraftListener { accountRef, groupIdHex, content, updatedAtMs ->
        val state = accountRepository.stateFor(MuteCache.keyFor(accountRef, groupIdHex))
        state.value = if (content.isNullOrBlank()) null
        else TimestampedValues.of(TextFieldValue(content, TextRange(content.length)), updatedAtMs?.div(1000L))
    }

    /**
     * Account [accountRef]'s composer draft of chat [groupIdHex] with the drafts' revision (ThunkAction 5 hands this to
     * the dictation session, which reads it before it starts).
     */
    fun conversationDictationDraftSnapshot(accountRef: String, groupIdHex: String): ConversationDictationDraftSnapshot {
        synchronized(accountRepository.lock) {
            val value = accountRepository.stateFor(MuteCache.keyFor(accountRef, groupIdHex)).value
            return ConversationDictationDraftSnapshot(MuteCache.draftOf(value)?.textFieldValue ?: TextFieldValue(""), draftRevision.get())
        }
    }

    /** [conversationDictationDraftSnapshot] under the name ServiceFunctionAdapter 0 calls. */
    fun loadSnapshot(accountRef: String, groupIdHex: String): ConversationDictationDraftSnapshot =
        conversationDictationDraftSnapshot(accountRef, groupIdHex)

    /**
     * Writes [draft] as account [accountRef]'s composer draft of chat [groupIdHex] (DraftSetterAdapter, the dictation's
     * text) only while the drafts are still at [revision], the one the dictation read; whether it was written.
     */
    fun setConversationDictationDraftIfCurrent(accountRef: String, groupIdHex: String, revision: Long, draft: TextFieldValue): Boolean {
        synchronized(accountRepository.lock) {
            if (draftRevision.get() != revision) return false
            accountRepository.stateFor(MuteCache.keyFor(accountRef, groupIdHex)).value = TimestampedValues.of(draft, System.currentTimeMillis() / 1000L)
            draftRevision.incrementAndGet()
            return true
        }
    }

    /** Removes an account (its id or label) from the core; another one becomes active if it was. */
    suspend fun removeAccount(accountRef: String) {
        val id = withContext(Dispatchers.IO) { marmot.accountIdHex(accountRef) }
        marmot.removeAccount(accountRef)
        if (activePubkeyFlow.value == id) {
            flagFlow.advance()
            client.onChange?.invoke()
            activePubkeyFlow.value = null
        }
        refreshAccounts()
    }

    /**
     * Publishes a new key package for the active account, so that others can add it to groups; off the main thread, as
     * an external signer's account has its signer app sign the package's event meanwhile.
     */
    suspend fun publishKeyPackage() {
        val account = getActivePubkeyHex() ?: return
        withContext(Dispatchers.IO) { marmot.publishNewKeyPackage(account) }
    }

    /**
     * The active account's key packages (the key package page), looked for on its NIP-65 relays: the core's
     * accountKeyPackages as MarmotRequest's kind 3 asks it; none without an active account.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun keyPackages(): List<AccountKeyPackageFfi> {
        val account = getActivePubkeyHex() ?: return emptyList()
        val relays = withContext(Dispatchers.IO) { marmot.accountNip65Relays(account) }
        return executeNamed("WhiteNoise.marmot.accountKeyPackages", MarmotRequest(account, relays, 3.toByte())) as List<AccountKeyPackageFfi>
    }

    /** Deletes one of the active account's key packages, locally and from its NIP-65 relays. */
    suspend fun deleteKeyPackage(keyPackage: AccountKeyPackageFfi) {
        val account = getActivePubkeyHex() ?: return
        executeNamed("WhiteNoise.marmot.deleteAccountKeyPackage") {
            it.deleteAccountKeyPackage(account, keyPackage.keyPackageId, it.accountNip65Relays(account))
        }
    }

    /** Turns the active account's local notifications on or off; the settings the core answers are kept ([inAppFlow]). */
    suspend fun setLocalNotificationsEnabled(enabled: Boolean) {
        val account = getActivePubkeyHex() ?: return
        updateSettingsState(withContext(Dispatchers.IO) { marmot.setLocalNotificationsEnabled(account, enabled) })
    }

    /**
     * The active account's notification settings as the core last gave them (the notification page's local
     * notification and native push rows read them; null until read, as the page opens).
     */
    @JvmField val inAppFlow: MutableState<NotificationSettingsFfi?> = mutableStateOf(null)

    /** Keeps the notification settings that a change answered (SettingsActionHandler 26). */
    fun updateSettingsState(settings: NotificationSettingsFfi) {
        inAppFlow.value = settings
    }

    /**
     * Reads the active account's notification settings from the core again, in the background (after an unlock,
     * when the lock is turned off, and as the Notifications page opens: AppLockAuthCallback, SettingsActionHandler 11,
     * SettingsPages' ChatListComposables).
     */
    fun refreshNotificationSubscriptions() {
        launchAction {
            val account = getActivePubkeyHex() ?: return@launchAction
            updateSettingsState(withContext(Dispatchers.IO) { marmot.notificationSettings(account) })
        }
    }

    private fun readNotificationPermission(): Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    /** Whether the app may post notifications, as last read ([refreshNotificationPermission]). */
    private val notificationPermissionState: MutableState<Boolean> = mutableStateOf(readNotificationPermission())

    /**
     * "Stay connected": whether the notification stream keeps a connection open in the background (the notification
     * page's row, set by [setBackgroundConnectionEnabled]). Reading chosen: kept under the app's preference
     * "background_connection_enabled", off until turned on.
     */
    private val backgroundConnectionState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("background_connection_enabled", false))

    /**
     * Whether notifications reach the user in the background (the notification page's "Stay connected" row, ViewModelAction
     * 26): the background connection is on and the app may post notifications.
     */
    fun isNotificationsEnabled(): Boolean = backgroundConnectionState.value && notificationPermissionState.value

    /**
     * Turns the background connection on or off (ServiceFunctionAdapter 1): its state first, then the preference; turning
     * it on starts the notification stream service, as a system wake starts it.
     */
    suspend fun setBackgroundConnectionEnabled(enabled: Boolean) {
        backgroundConnectionState.value = enabled
        prefs.edit().putBoolean("background_connection_enabled", enabled).apply()
        if (enabled) ServiceStarter.start(appContext, WakeReason.SystemWake, 4)
    }

    /** Turns the active account's local notifications on, in the background (SettingsActionHandler 22's other branch). */
    fun enableDefaultNotifications() {
        launchAction { setLocalNotificationsEnabled(true) }
    }

    /** Reads the app's notification permission again (SettingsActionHandler 22, before its switch acts). */
    fun refreshNotificationPermission() {
        notificationPermissionState.value = readNotificationPermission()
    }

    /** The notification rows' name for [refreshNotificationPermission] (StateMachineTask 17, when the permission dialog answers). */
    override fun refreshPermissionState() = refreshNotificationPermission()

    /**
     * The string of the last failed account switch that the onboarding's saved accounts show (OnboardingScreen),
     * null while none failed.
     */
    @JvmField val switchAccountError: MutableState<Int?> = mutableStateOf(null)

    /**
     * The labels of the core's accounts whose onboarding the core says must be recovered: the onboarding's saved
     * account rows mark those as needing recovery (OnboardingScreen's SavedAccountItem.recoveryRequired). An account the
     * core cannot answer for counts as not needing it.
     */
    fun getLabelRegistry(): Set<String> = getAccounts().filter {
        try {
            marmot.onboardingRecoveryRequired(it.accountIdHex)
        } catch (e: Exception) {
            false
        }
    }.mapTo(HashSet()) { it.label }

    /**
     * The sign-in's error and its "signing in" flag, which a reset of the sign-in clears with the active account
     * (AccountActionTask 3, EditorComposable).
     */
    @JvmField val errorMessage: MutableState<ErrorMessage?> = mutableStateOf(null)
    @JvmField val deviceInfo: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the device's push token was handed on (ViewModelAction 27 sets it). */
    @JvmField val deviceTokenState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The forward coordinator (CameraController's preparation layout: ViewModelAction 12 stops its forward, 13 sends
     * the failed targets again and relaunches its retry loop, ChatSyncLoop, 14 clears it): in the app state's jobs'
     * scope, a failed forward retried after 2, 4 then 8 s (a reading chosen: no file gives the base delay). No file
     * hands it a forward yet: the forward screen's start keeps its forward in [sessionHolder] (ComposeLambda4 12).
     */
    @JvmField val inboxCoordinator = CameraController(accountScope, RetryBackoff(2000L), object : PreparationFactory {})

    /** The same coordinator as ThunkAction 1 reads its forward's state from (`conversationRepository.state`). */
    @JvmField val conversationRepository: CameraController = inboxCoordinator

    /** The chat list's sort and its attempt count, reset when the inbox is cleared (ViewModelAction 14, ThunkAction). */
    @JvmField val selectedTabState: MutableState<ConversationSortMode> = mutableStateOf(ConversationSortMode.DEFAULT)
    @JvmField val attemptCount: MutableState<Int?> = mutableStateOf(null)

    /** Whether the system is in its dark mode, which a System theme follows. */
    private fun systemDark(): Boolean =
        (appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * The active account's own bubble colour of [side] in the theme [mode] comes to (ChipRowLambda's preview), as
     * ChatBubbleUiKt.saveBubbleColor keeps it: its state in [globalBubbleColors], first read from the preference;
     * null when none is chosen or no account is active.
     */
    fun bubbleColor(mode: ThemeMode, side: BubbleSide): Long? {
        val pubKey = getActivePubkeyHex()?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val variant = ThemeVariants.resolve(mode, systemDark())
        val stored = tp0.C(prefs, tp0.y(side, variant, pubKey))
        return globalBubbleColors.e(AccountBubbleColorSlot(side, variant, pubKey)) { mutableStateOf(stored) }.value
    }

    /** The same for one chat's colour of [side] (its key holds no theme: ChatBubbleUiKt.saveBubbleColor). */
    @Suppress("UNUSED_PARAMETER")
    fun chatBubbleColor(side: BubbleSide, mode: ThemeMode, chatId: String): Long? {
        val key = tp0.l(getActivePubkeyHex(), chatId, side) ?: return null
        val stored = tp0.C(prefs, key)
        return chatBubbleColors.e(key) { mutableStateOf(stored) }.value
    }

    /** Publishes the active account's profile under a new name, through the account's relays. */
    suspend fun publishProfileName(name: String) {
        val account = getActivePubkeyHex() ?: return
        val profile = withContext(Dispatchers.IO) { marmot.userProfile(account) }
        marmot.publishUserProfileUsingAccountRelays(account, profile.copy(name = name, displayName = name))
    }

    /**
     * Publishes [profile] as the active account's profile through the account's relays (the Profile settings page's
     * save), then reads it back into the kept profiles, so that what shows the account's name shows the new one.
     */
    suspend fun publishProfile(profile: UserProfileMetadataFfi) {
        val account = getActivePubkeyHex() ?: return
        marmot.publishUserProfileUsingAccountRelays(account, profile)
        withContext(Dispatchers.IO) { getUserProfile(account) }
    }

    /** The core's audit log files, read on the IO pool. */
    protected suspend fun auditLogFiles() = withContext(Dispatchers.IO) { marmot.auditLogFiles() }

    /** Deletes the core's audit log files, one by one. */
    suspend fun deleteAuditLogs() {
        for (file in auditLogFiles()) marmot.deleteAuditLogFile(file.path)
    }

    /** The trace of the chat creation running now, if any; cleared after its last step (ChatCreationUtils). */
    @JvmField var createTrace: StepTrace? = null

    /** [createTrace] under the profile sheet's name: its confirmed selection (ProfileComposables2.confirmSelection) starts the creation's trace. */
    var confirmTrace: StepTrace?
        get() = createTrace
        set(value) {
            createTrace = value
        }

    /** How many audit log files the core keeps, as last read (the audit log screen reloads when it changes). */
    @JvmField val auditLogCount: MutableIntState = mutableIntStateOf(0)

    /** Reads the core's audit log files again, on the IO pool, and keeps their number. */
    suspend fun refreshAuditLogs() {
        auditLogCount.intValue = auditLogFiles().size
    }

    /**
     * The audit log screen's export, in the app state's scope: the core's log files shared as text under
     * [title] (AuditLogExport; an empty list shares nothing), toast_couldnt_export_audit_logs when the share
     * cannot start (the job MultiActionTask 11 runs through MarmotSuspendLambda 7); then [onDone].
     */
    fun exportAuditLogs(context: Context, title: String, onDone: () -> Unit): Job = launchAction {
        try {
            val logs = auditLogFiles()
            if (logs.isNotEmpty()) {
                try {
                    val share = withContext(Dispatchers.IO) { AuditLogExport.createShareIntent(context, logs, title) }
                    withContext(Dispatchers.Main) { context.startActivity(share) }
                } catch (error: Throwable) {
                    if (error is CancellationException) throw error
                    showToast(R.string.toast_couldnt_export_audit_logs, false)
                }
            }
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { onDone() }
        }
    }

    /** The audit log screen's clear, in the app state's scope: the files deleted ([deleteAuditLogs]) and read again; then [onDone]. */
    fun clearAuditLogs(onDone: () -> Unit): Job = launchAction {
        try {
            deleteAuditLogs()
            refreshAuditLogs()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { onDone() }
        }
    }

    /** The active account's key encrypted with a password: the backup that the backup screen shows. */
    suspend fun exportEncryptedBackup(password: String): String? {
        val account = getActivePubkeyHex() ?: return null
        return withContext(Dispatchers.IO) { marmot.exportEncryptedSecretKey(account, password) }
    }

    /** The notification settings of the active account's chats, by group id, as the core last gave them. */
    @JvmField val appSettings: MutableMap<String, ChatNotificationSettingsFfi> = ConcurrentHashMap()

    /**
     * Brings the chats' notification settings up to date in the background: MainActivity's first
     * resume after a start, and an unlock while the activity is not resumed.
     */
    fun syncChatSettings() {
        contactIndex.intValue++
        launchAction { syncAllSettings() }
    }

    /** The count of the settings reads asked for ([syncChatSettings]); ThunkAction 8 holds it against [dirty]. */
    @JvmField val contactIndex = RuntimeGeneration()

    /** The [contactIndex] that the last finished read covered, null before the first (ThunkAction 8: up to date when equal). */
    @JvmField @Volatile var dirty: Int? = null

    /** The settings reads running now; [isSyncing] is cleared when the last one ends. */
    private val syncLock = Any()
    private var syncDepth = 0

    /** Reads the settings of each of the active account's chats from the core. */
    suspend fun syncAllSettings() {
        val account = getActivePubkeyHex() ?: return
        val generation = contactIndex.current()
        synchronized(syncLock) {
            syncDepth++
            isSyncing = true
        }
        try {
            withContext(Dispatchers.IO) {
                for (chat in marmot.chatList(account, true)) {
                    appSettings[chat.groupIdHex] = marmot.chatNotificationSettings(account, chat.groupIdHex)
                }
            }
            dirty = generation
        } finally {
            synchronized(syncLock) {
                syncDepth--
                if (syncDepth == 0) isSyncing = false
            }
        }
    }

    override fun setGroupMuted(groupIdHex: String, muted: Boolean) {
        launchAction { updateMuteSetting(groupIdHex, muted) }
    }

    /**
     * The chat settings client that a mute for a chosen time goes through (ChatMuteAction): the chats' settings it set,
     * kept by account and chat, and its backend, whose bound reference is the core.
     */
    val chatSettingsClient: NotificationSettingsApi by lazy {
        NotificationSettingsApi(null, null, null, null, null, null).also {
            it.backend = CompositeHandler(RelayKey(0, marmot, MarmotInterface::class.java, "marmot", "getMarmot()Ldev/ipf/marmotkit/MarmotInterface;", 0), 0.toByte())
        }
    }

    /** Mutes one of the active account's chats until it is unmuted, or unmutes it; its chat list row is read again. */
    suspend fun updateMuteSetting(groupIdHex: String, muted: Boolean): ChatNotificationSettingsFfi? {
        val account = getActivePubkeyHex() ?: return null
        return withContext(Dispatchers.IO) {
            if (muted) marmot.setChatMuted(account, groupIdHex, null) else marmot.clearChatMuted(account, groupIdHex)
        }.also { currentAccount?.fetch(groupIdHex) }
    }

    suspend fun fetchRelayLists(pubkey: String): AccountRelayListsFfi =
        withContext(Dispatchers.IO) { marmot.accountRelayLists(pubkey) }

    /**
     * The relays asked for a public event's card (EventFetcher's relay source, FunctionReferenceAdapter 28): the
     * active account's NIP-65 relays (**reading chosen**), none without an active account, as the first
     * commit's relay filter passes them (AttachmentContinuation's kind 2, off the main thread): normalized, those
     * whose host resolves to public addresses only (RelayUrlResolveCheck), four at most.
     */
    suspend fun publicEventCardRelays(): List<String> {
        val account = getActivePubkeyHex() ?: return emptyList()
        val relays = fetchRelayLists(account).nip65.relays
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, AttachmentContinuation(relays, null, 2.toByte()) as suspend CoroutineScope.() -> List<String>)
    }

    /**
     * Drops an image from the app's in-memory media cache, ImageCache's (FunctionReferenceAdapter 21, 22), so
     * that its next read loads it again; answers the image dropped, null when none was held.
     */
    fun removeMediaMemoryCacheEntry(key: String): ImageBitmap? =
        synchronized(ImageCache.lock) { ImageCache.memoryCache.remove(key) }

    /**
     * The app's decoded-image memory cache (ImageCache's, which the avatar and group image loaders read), as a
     * group image decoded off the main thread is put in it (BackgroundWorkCoroutine2 1).
     */
    @JvmField val bitmapCache = DecodedImages()

    class DecodedImages {
        /** Keeps [bitmap] under [key]; the image it replaced, if any. */
        fun put(key: String, bitmap: Bitmap): ImageBitmap? =
            synchronized(ImageCache.lock) { ImageCache.memoryCache.put(key, bitmap.asImageBitmap()) }
    }

    /** Adds a relay to one of an account's relay lists (the active account's by default) and publishes both lists. */
    suspend fun addRelay(relay: String, type: RelayListType, account: String? = getActivePubkeyHex()): AccountRelayListsFfi? =
        editRelayList(type, account) { if (relay in it) it else it + relay }

    /**
     * The relays page's add (RelayScreen's onAdd): the active account's, once the relay URL passes the relay URL check
     * that the page's add runs (RelayUrlCheck: its host resolves, to no private address); refused (thrown) otherwise,
     * and the typed relay stays in the field.
     */
    suspend fun addRelay(relay: String, type: RelayListType): AccountRelayListsFfi? {
        val passes = withContext(Dispatchers.IO) { RelayUrlCheck.INSTANCE.invoke(relay) as Boolean }
        require(passes) { "The relay URL did not pass the relay check" }
        return addRelay(relay, type, getActivePubkeyHex())
    }

    /** Removes a relay from one of an account's relay lists (the active account's by default) and publishes both lists. */
    suspend fun removeRelay(relay: String, type: RelayListType, account: String? = getActivePubkeyHex()): AccountRelayListsFfi? =
        editRelayList(type, account) { it - relay }

    /** Replaces one of an account's relay lists with [relays] and publishes both lists. */
    suspend fun updateRelayList(pubkeyHex: String, type: RelayListType, relays: List<String>): AccountRelayListsFfi? =
        editRelayList(type, pubkeyHex) { relays }

    private suspend fun editRelayList(
        type: RelayListType,
        account: String? = getActivePubkeyHex(),
        edit: (List<String>) -> List<String>,
    ): AccountRelayListsFfi? {
        account ?: return null
        val lists = fetchRelayLists(account)
        val nip65 = if (type == RelayListType.Nip65) edit(lists.nip65.relays) else lists.nip65.relays
        val inbox = if (type == RelayListType.Inbox) edit(lists.inbox.relays) else lists.inbox.relays
        return marmot.publishRelayLists(account, nip65, inbox)
    }

    suspend fun fetchUserProfile(pubkey: String): UserProfileMetadataFfi =
        withContext(Dispatchers.IO) { marmot.userProfile(pubkey) }

    suspend fun fetchOnboardingSnapshot(accountRef: String): OnboardingSnapshotFfi =
        withContext(Dispatchers.IO) { marmot.onboardingSnapshot(accountRef) }

    /** A key's npub, asked of the core once per key. */
    fun resolveNpubCached(pubkeyHex: String): String = npubs.getOrPut(pubkeyHex) { marmot.npub(pubkeyHex) }

    fun toNpub(pubkeyHex: String): String = resolveNpubCached(pubkeyHex)

    fun encodePublicKey(pubkeyHex: String): String = resolveNpubCached(pubkeyHex)

    /** A key's npub shortened to its first 8 and last 4 characters, where no name is known. */
    fun shortNpub(pubkeyHex: String): String = shorten(resolveNpubCached(pubkeyHex))

    fun abbreviate(pubkeyHex: String): String = shortNpub(pubkeyHex)

    /** The same, under a user row's name (or the account header's) as its second line. */
    fun secondaryTextFor(pubkeyHex: String): String = shortNpub(pubkeyHex)

    fun subtitleFor(pubkeyHex: String): String = shortNpub(pubkeyHex)

    /** The same under a folder's people picker's name for a row's second line (ChatFolderScreens). */
    fun contactSubtitle(pubkeyHex: String): String = shortNpub(pubkeyHex)

    /** The same where no name candidate is left (the share screen, the saved accounts). */
    fun getFallbackName(pubkeyHex: String): String = shortNpub(pubkeyHex)

    fun fallbackDisplayName(pubkeyHex: String): String = shortNpub(pubkeyHex)

    /** The key a member row shows shortened and copies: its npub. */
    fun displayKey(pubkeyHex: String): String = resolveNpubCached(pubkeyHex)

    /** The short npub when the core has already given the key's npub, else "Unknown". */
    fun cachedShortNpubOrUnknown(pubkeyHex: String): String =
        npubs[pubkeyHex]?.let(::shorten) ?: appContext.getString(R.string.unknown)

    private fun shorten(npub: String): String = DisplayNames.shorten(npub)

    /** The profiles read from the core so far, by key; read and written under [stateLock]. */
    @JvmField val profiles = HashMap<String, UserProfileMetadataFfi>()

    @JvmField val stateLock = Any()

    /** Counts the changes of the profiles kept in [profiles] (a new key, or other metadata for one). */
    private val profileRevision: MutableIntState = mutableIntStateOf(0)

    /** What the profiles read so far are, as a key that the folder editor compares to rebuild its rows. */
    fun getProfileCache(): ProfileCache = synchronized(stateLock) { ProfileCache(HashMap(profiles)) }

    /** A key's profile metadata as the core holds it; it is kept in [profiles]. */
    fun getUserProfile(pubkeyHex: String): UserProfileMetadataFfi =
        marmot.userProfile(pubkeyHex).also {
            // Counted in the global snapshot, so that a profile read while a screen composes is not
            // written into that composition's snapshot.
            if (synchronized(stateLock) { profiles.put(pubkeyHex, it) } != it) Snapshot.global { profileRevision.intValue++ }
        }

    /**
     * The profiles' revision, read in composition so that what is shown from the kept profiles
     * (the share sheet's names and titles) is made again when one changes.
     */
    fun getProfileRevision(): Int = profileRevision.intValue

    /** Drops a key's kept profile (its account was wiped), so that what shows it is made again. */
    fun forgetProfile(pubkeyHex: String) {
        if (synchronized(stateLock) { profiles.remove(pubkeyHex) } != null) Snapshot.global { profileRevision.intValue++ }
    }

    /**
     * A key's profile metadata as it is kept so far (no core call), null before it was read; read in composition,
     * so a row is drawn again when a profile changes (ListItemContentLambda's member rows).
     */
    fun profileFor(pubkeyHex: String): UserProfileMetadataFfi? {
        profileRevision.intValue
        return synchronized(stateLock) { profiles[pubkeyHex] }
    }

    /** A key's profile as it is kept so far (no core call), compared as a whole by the share sheet's rows. */
    fun getProfileState(pubkeyHex: String): ProfileSnapshot {
        profileRevision.intValue
        return ProfileSnapshot(pubkeyHex, synchronized(stateLock) { profiles[pubkeyHex] })
    }

    fun getProfileMetadata(pubkeyHex: String): UserProfileMetadataFfi = getUserProfile(pubkeyHex)

    /**
     * The key of the names shown: the profiles' revision and the accounts as read, both read in composition (the
     * forward picker's titles and member names, ForwardScreenUtils).
     */
    fun getAccountCounts(): AccountCounts = AccountCounts(profileRevision.intValue, accountsState.value)

    fun getAvatarUrl(pubkeyHex: String): String? = getUserProfile(pubkeyHex).picture

    /** The same, as a group row's avatar reads it (ChatListViewModel, MediaAttachmentView). */
    override fun avatarFor(pubkey: String): String? = getAvatarUrl(pubkey)

    fun contactPicture(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /** The same: the avatars and member rows hand it on as the contact's picture. */
    fun getContactName(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /** The same, in the settings' account header. */
    fun pictureFor(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /** The same, on the onboarding screen's saved accounts. */
    fun pictureUrl(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /** The same, as the avatar's picture in the settings' account rows (SettingsScreenLambda kind 17). */
    fun colorFor(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /** The name a key's profile gives (its display name, else its name), null with none. */
    fun getDisplayName2(pubkeyHex: String): String? = nameOf(getUserProfile(pubkeyHex))

    /**
     * The nickname [accountPubkeyHex] gave [pubkeyHex] in the profile's "nickname and notes", kept in the
     * app's preferences under "contact_nickname:<account length>:<account>:<lower-cased key>"
     * (ContactNicknameStore's key and normalization); null when none is set.
     */
    fun getNickname(accountPubkeyHex: String?, pubkeyHex: String): String? {
        val scope = accountPubkeyHex?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val handle = pubkeyHex.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() } ?: return null
        return NotificationTextFormatter.normalizeName(prefs.getString("contact_nickname:${scope.length}:$scope:$handle", null))
    }

    /** The forward screen's name for [getNickname]. */
    fun getNicknameFor(accountPubkeyHex: String?, pubkeyHex: String): String? = getNickname(accountPubkeyHex, pubkeyHex)

    /** The nickname notes' and the member names' name for [getNickname]. */
    fun readPreference(accountPubkeyHex: String?, pubkeyHex: String): String? = getNickname(accountPubkeyHex, pubkeyHex)

    private fun nameOf(profile: UserProfileMetadataFfi): String? =
        profile.displayName?.takeIf { it.isNotBlank() } ?: profile.name?.takeIf { it.isNotBlank() }

    /** A key's name from its profile, else its short npub. */
    fun displayName(pubkeyHex: String): String = getDisplayName2(pubkeyHex) ?: shortNpub(pubkeyHex)

    fun resolveDisplayName(pubkeyHex: String): String = displayName(pubkeyHex)

    /** A message sender's name under an inline attachment (MessageContentRenderer): a key's display name. */
    fun displayNameFor(pubkeyHex: String): String = displayName(pubkeyHex)

    /** The inviter's name over a pending invite (ConversationScreen's invite header): a key's display name. */
    fun resolve(pubkeyHex: String): String = displayName(pubkeyHex)

    fun getDisplayName(pubkeyHex: String): String = displayName(pubkeyHex)

    /** The settings' account header title. */
    fun titleFor(pubkeyHex: String): String = displayName(pubkeyHex)

    /** A forwarded-to member's name after its nickname: the name of the profile read before, if any. */
    fun getDisplayCacheName(pubkeyHex: String): String? = synchronized(stateLock) { profiles[pubkeyHex] }?.let(::nameOf)

    fun getDefaultDisplayName(pubkeyHex: String): String = displayName(pubkeyHex)

    fun resolveDisplayName3(pubkeyHex: String): String = displayName(pubkeyHex)

    fun mentionSpeechName(pubkeyHex: String): String = displayName(pubkeyHex)

    /** The name a message's sender is announced by when it is read aloud (ReadAloudRows.buildMessageItem), as a mention is spoken. */
    fun speechNameOf(pubkeyHex: String): String = mentionSpeechName(pubkeyHex)

    /** [speechNameOf] under SpeechMessageLoader's name. */
    fun senderSpeechName(pubkeyHex: String): String = speechNameOf(pubkeyHex)

    /**
     * Starts a screen's action (a suspend block: archiving, reordering, a batch action) in
     * [backgroundScope], so that it runs on when the screen goes.
     */
    fun launchAction(action: suspend () -> Unit): Job = backgroundScope.launch { action() }

    /**
     * The same for a job written as a compiled suspend lambda with a result (its completion not yet given): the
     * onboarding's key sign-in (OnboardingScreen.startImport), the onboarding manager's sync (DeferredTask2).
     */
    fun launch(block: suspend () -> Any?): Job = backgroundScope.launch { block() }

    /** [launchAction] under the name that the screens' merged callbacks call on the app state (StateMachineTask 15, 25). */
    override fun runJob(action: suspend () -> Unit): Job = launchAction(action)

    /** The same for a chat or profile action object (TaskRunner 0: the profile sheet's follow). */
    fun launchAction(action: ChatActionCoroutine): Job = launchAction { action() }

    /**
     * The same for a block that runs with its job's scope, as a compiled suspend lambda with a CoroutineScope receiver
     * (DispatchedLambda 18: the timeline's jump to the newest messages, ChatAction 1). Java calls it launchAction.
     */
    @JvmName("launchAction")
    fun launchScopedAction(block: suspend CoroutineScope.() -> Unit): Job = backgroundScope.launch(block = block)

    /** The same, under the name that the profile sheet and the account screens call. */
    fun launchAccountJob(action: suspend () -> Unit): Job = launchAction(action)

    /** The chat list's archive job as its Java callers hand it (MultiActionTask 5, DragRecognizer 2). */
    fun launchAccountJob(action: ChatActionCoroutine): Job = launchAction(action)

    /** The same for the group image job that ImageSearchScreen hands over (a NotificationWakeJob in its image mode). */
    fun launchAccountJob(job: NotificationWakeJob): Job = launchAction { job() }

    /**
     * The same for a job written as a compiled suspend lambda of the project's own form (a SuspendLambdaBase of arity
     * 1, invoked with its frame), as the Java screens hand it: BackgroundWorkCoroutine2 (ConnectionStateCollector,
     * DragRecognizer, ScopedAction, ScreenContentLambda2) and GroupActionCoroutine (DragRecognizer, PendingStateAction,
     * ProfileSheetAction). Their Function1 over a Continuation<Object> is not the suspend block's type in Java.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchAccountJob(job: SuspendLambdaBase): Job = launchAction {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
            (job as Function1<Continuation<Any?>, Any?>).invoke(frame)
        }
    }

    /** The same under launchAction's name (LaunchOnceAction hands GroupActionCoroutine 1 so). */
    fun launchAction(job: SuspendLambdaBase): Job = launchAccountJob(job)

    /** The same for a picked group image's upload (ScopedAction 8). */
    fun launchAccountJob(job: GroupImageUploader): Job = launchAction { job.upload() }

    /** The same for an account step with a result (ActionHandler 23: the saved account's sign-in, SignInSetupCoroutine 6). */
    fun launchAccountJob(step: SignInSetupCoroutine): Job = launch(step)

    /** The same for a message's sync or mark (StateActionRunner: a MessageSyncTask of its kind). */
    override fun launchAccountJob(task: MessageSyncTask): Job = launchAction { task() }

    /**
     * The active account's edit of message [messageIdHex] in group [groupIdHex] to [text] (the core's editMessage), as
     * SuspendingContinuation2 (its frame, handed first) re-enters it with its arguments null; a resumed frame hands back
     * the send summary it was resumed with.
     */
    fun applyContentUpdate(groupIdHex: String?, messageIdHex: String?, text: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendingContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendingContinuation2(this, continuation)
        val account = getActivePubkeyHex() ?: return null
        return suspend {
            runWithSession("WhiteNoise.marmot.editMessage") { it.editMessage(account, groupIdHex!!, messageIdHex!!, text!!) }
        }.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * Invites the account [memberPubkeyHex] into each of the active account's groups [groupIdHexes]
     * (the profile sheet's "add to groups"), one core request per group; false with no active account.
     */
    suspend fun inviteMembers(memberPubkeyHex: String, groupIdHexes: List<String>): Boolean {
        val account = getActivePubkeyHex() ?: return false
        for (groupIdHex in groupIdHexes) {
            runWithSession("WhiteNoise.marmot.inviteMembers") { inviteMembersRequest(it, account, groupIdHex, memberPubkeyHex) }
            profileGroups.markChanged(listOf(groupIdHex))
        }
        return true
    }

    /** Runs one request of the core (a suspend lambda over it) on the IO pool; its result. */
    suspend fun <T> runInBackground(request: suspend (MarmotInterface) -> T): T =
        withContext(Dispatchers.IO) { request(marmot) }

    /** The same, named after the core call (a message fetch's "WhiteNoise.marmot.timelineMessages"). */
    suspend fun <T> runOperation(name: String, request: suspend (MarmotInterface) -> T): T = runWithSession(name, request)

    /** The same for a request written as the compiler writes a suspend lambda over the core (a Java task class). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runFfi(request: Any): Any? = runInBackground(request as suspend (MarmotInterface) -> Any?)

    /** The same, the coroutine named after the core call (such as "WhiteNoise.marmot.userProfile"). */
    suspend fun <T> runWithSession(name: String, request: suspend (MarmotInterface) -> T): T =
        withContext(Dispatchers.IO + CoroutineName(name)) { request(marmot) }

    /** The same, under the names GroupDetailsLoader calls it by: a request named after its core call, or one written as a compiled lambda. */
    suspend fun <T> executeNamed(name: String, request: suspend (MarmotInterface) -> T): T = runWithSession(name, request)

    suspend fun <T> execute(request: suspend (MarmotInterface) -> T): T = runInBackground(request)

    /** The same, under the name SignInSetupCoroutine calls it by (the key package, the wipe). */
    suspend fun <T> withClient(request: suspend (MarmotInterface) -> T): T = runInBackground(request)

    /** The app state's account part, as SignInSetupCoroutine reaches it (its removeAccount): this state itself. */
    val accountManager: AccountManager get() = this

    /** The same, under the name InviteAndPromoteMembers calls it by. */
    suspend fun <T> call(name: String, request: suspend (MarmotInterface) -> T): T = runWithSession(name, request)

    /**
     * Starts the core's user search for [query] as the account [accountKey], the active account when
     * null (SignInSetupCoroutine, ExternalSignerSuspendLambda); its subscription, null with no account.
     */
    suspend fun searchAccounts(query: String, accountKey: String?): UserSearchSubscription? {
        val account = accountKey ?: getActivePubkeyHex() ?: return null
        return runWithSession("WhiteNoise.marmot.searchUsers") { it.searchUsers(account, query) }
    }

    /** Shows a string resource as a toast, a long one when [long] (on the main thread: jobs call it from the background). */
    override fun showToast(resId: Int, long: Boolean) {
        mainHandler.post { Toast.makeText(appContext, resId, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show() }
    }

    fun dispatchStateFlag(resId: Int, long: Boolean) = showToast(resId, long)

    companion object {
        /** [showToast] with its default short length, called on the class (the forward draft's restore, ResumableLambda 15). */
        @JvmStatic fun showToast(manager: AccountManager, resId: Int) = manager.showToast(resId, false)

        /**
         * A finished job's alert about group [groupIdHex] (a batch delete, BatchHideMessages): the string [resId] shown
         * as a short toast, headed by the group's name [groupName] since the user may have left that chat meanwhile.
         */
        @JvmStatic fun postLocalizedAlert(resId: Int, manager: AccountManager, groupName: String, groupIdHex: String) {
            manager.mainHandler.post {
                val text = groupName + ": " + manager.appContext.getString(resId)
                Toast.makeText(manager.appContext, text, Toast.LENGTH_SHORT).show()
            }
        }

        /** [updateConnectivity] with its reason left out (mask 2), called on the class (AppStateJob 1). */
        @JvmStatic fun updateConnectivity(manager: AccountManager, status: NetworkStatus, reason: String?, mask: Int) =
            manager.updateConnectivity(status, if (mask and 2 != 0) null else reason)

        /** The transports a network runs over, by name (AppStateJob 1 and DefaultNetworkCallback keep them in [transports]). */
        @JvmStatic fun transportsOf(capabilities: NetworkCapabilities): Set<String> = buildSet {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) add("wifi")
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) add("cellular")
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) add("ethernet")
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) add("bluetooth")
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) add("vpn")
        }
    }

    /** The same, under the name that the follow and text-to-speech jobs call. */
    override fun showError(resId: Int, long: Boolean) = showToast(resId, long)

    /** The same, under the name that the read-aloud loader (SpeechMessageLoader) calls for its error. */
    fun showTtsBarMessage(resId: Int, long: Boolean) = showError(resId, long)

    /**
     * Shows a message with its format arguments as a short toast (a staged share's other chats: NotificationSuspendAction,
     * ScreenContentLambda2). Reading chosen: the two other values, null at both callers, are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun emitEvent(message: ToastText, second: Any?, third: Any?) = showMessage(message.resolve(appContext))

    /** Shows a text as a short toast (the chat list's archive result). */
    fun showMessage(message: String) {
        mainHandler.post { Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show() }
    }

    /** The same under the name ActionHandler's kinds 13 and 28 call with the text to show. */
    fun dispatchMessage(message: String) = showMessage(message)

    /** A string resource as the same short toast (the shared media's save result, MediaActionContinuation.kt). */
    fun showMessage(resId: Int) = showToast(resId, false)

    /**
     * Shows a message as a toast (MediaSlotViewModel's import errors), a long one when it reports an
     * error, as the other error toasts of the same jobs are (dispatchStateFlag with long).
     */
    fun publishError(message: MessageText, isError: Boolean) {
        mainHandler.post { Toast.makeText(appContext, message.text, if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show() }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Follows or unfollows [pubkeyHex] for the active account; false with no active account. */
    suspend fun setFollowing(pubkeyHex: String, follow: Boolean): Boolean {
        val account = getActivePubkeyHex() ?: return false
        val done = runWithSession(if (follow) "WhiteNoise.marmot.followUser" else "WhiteNoise.marmot.unfollowUser") {
            if (follow) it.followUser(account, pubkeyHex) else it.unfollowUser(account, pubkeyHex)
        }
        contactsRevision.longValue++
        return done
    }

    /**
     * Asks the core to refresh the profile of each of [pubkeyHexes] (a group's members, MembersSheet's
     * SuspendActionLambda2 20; refreshProfile takes a profile's key and the relays to ask, as AppCoroutine calls it,
     * none given here), then reads them again into [profiles], off the main thread.
     */
    fun refreshMembers(pubkeyHexes: List<String>) {
        getActivePubkeyHex() ?: return
        val keys = pubkeyHexes.distinct()
        launchAction {
            runWithSession("WhiteNoise.marmot.refreshProfile") { m -> keys.forEach { m.refreshProfile(it, emptyList()) } }
            withContext(Dispatchers.IO) { keys.forEach { getUserProfile(it) } }
        }
    }

    /**
     * Reads the rows of [groupIdHexes] again into the active account's chat list, and their details into the profile sheet's
     * group store (the sheet's groups, SuspendActionLambda2 19), in the background. Reading chosen: the flag,
     * false at its one caller, is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun refreshGroups(groupIdHexes: Iterable<String>, force: Boolean) {
        val session = currentAccount ?: return
        val ids = groupIdHexes.toList()
        launchAction {
            ids.forEach { session.fetch(it) }
            profileGroups.load(ids)
        }
    }

    /** [refreshGroups] under the name the profile sheet's group sync calls it by (WorkerCoroutine 12). */
    fun markPendingRemovals(groupIdHexes: Iterable<String>, force: Boolean) = refreshGroups(groupIdHexes, force)

    /**
     * The profile sheet's group sync (ProfileComposables2, as its page or offered groups change; WorkerCoroutine 12's
     * job): the groups the open page offers, the add-to-groups or the make-admin ones, are read again; the profile
     * page offers none.
     */
    fun syncProfileSheetGroups(page: ProfileMode, addable: AddableGroupsState, promotable: AddableGroupsState) {
        val groupIds = when (page) {
            ProfileMode.PROFILE -> emptySet()
            ProfileMode.ADD_TO_GROUPS -> addable.groupIds
            ProfileMode.MAKE_ADMIN -> promotable.groupIds
        }
        if (groupIds.isNotEmpty()) markPendingRemovals(groupIds, false)
    }

    /**
     * The profile of the account that the profile sheet shows, as the core holds it once asked to fetch it again
     * from its relays (ProfileSheetReads.lookupAccountIdHex); null until then, and while another one is fetched.
     */
    @JvmField val fetchedProfile: MutableState<UserProfileMetadataFfi?> = mutableStateOf(null)

    /**
     * The Nostr profile presented over the shown screen (the shell's profile sheet), as a mentioned event's profile
     * action presents its author (MentionPanelContent's presentNostrProfile); null while none is.
     */
    @JvmField val presentedProfile: MutableState<String?> = mutableStateOf(null)

    fun presentNostrProfile(pubkey: String) {
        presentedProfile.value = pubkey
    }

    /** Counts the changes of the follows made here, so that a profile sheet open meanwhile reads its follow state again. */
    @JvmField val contactsRevision: MutableLongState = mutableLongStateOf(0L)

    /** The app's voice message player, which the cache wipe releases before it deletes the voice files. */
    val player: VoicePlaybackController get() = VoicePlaybackController

    /** Keeps bytes in the app's cache directory under the given name. */
    fun cacheBytes(data: ByteArray, fileName: String) {
        File(appContext.cacheDir, fileName).writeBytes(data)
    }

    fun getThemeMode(): ThemeMode = themeMode.value

    /** The action colours chosen (the Action color page), per account, as states read in composition. */
    @JvmField val actionColors = BubbleColorStates<String>()

    /** Where the theme's accent (the account's action colour) comes from (ThemeStateCollector): the active account. */
    fun getAccentSource(): Any? = getActivePubkeyHex()

    /**
     * The accent of [variant] from [source]: the account's action colour (packed ARGB), the same in each variant; none
     * without a source or a chosen colour, and AppTheme keeps its default primary.
     */
    @Suppress("UNUSED_PARAMETER")
    fun accentColor(variant: ThemeVariant, source: Any?): Long? = (source as? String)?.let { actionColor(it).value }

    /** Account [pubKey]'s action colour, first read from the preference "account:KEY:action_color". */
    private fun actionColor(pubKey: String): MutableState<Long?> =
        actionColors.e(pubKey) { mutableStateOf(tp0.C(prefs, "account:$pubKey:action_color")) }

    /** Sets the active account's action colour (packed ARGB), or back to the theme's own with null; none without an account. */
    fun setActionColor(color: Long?) {
        val pubKey = getActivePubkeyHex() ?: return
        val key = "account:$pubKey:action_color"
        prefs.edit().apply { if (color == null) remove(key) else putLong(key, color) }.apply()
        actionColor(pubKey).value = color
    }

    /** Whether chat screenshots are allowed; MainActivity clears its secure flag while it is. */
    fun isLoading(): Boolean = loggedInState.value

    /** Whether the app lock is on. */
    fun isEnabled(): Boolean = appUnlockRequiredState.value

    fun isAppLockEnabled(): Boolean = isEnabled()

    /** How long the app may stay away before the lock engages ("app_lock_delay"); ActionDispatcher writes it as lockDelay. */
    @JvmField val appLockDelayState: MutableState<LockDelay> =
        mutableStateOf(LockDelay.fromPreference(prefs.getString("app_lock_delay", null)))

    @JvmField val lockDelay: MutableState<LockDelay> = appLockDelayState

    /** Where the lock's delay counts from: the last unlock (AppLockAuthCallback) or the last stop; null while unknown. */
    @JvmField @Volatile var lastBackgroundedAt: Long? = null

    /**
     * A timed request to focus a message (FocusMessageRunner checks its own against it); null when none. A notification
     * tap's route sets it as it opens the chat at the tapped message (MainShellScreen).
     */
    @JvmField val focusRequest: MutableState<FocusRequestTarget?> = mutableStateOf(null)

    fun pendingFocusTarget(): FocusRequestTarget? = focusRequest.value

    private val lockEngaged = mutableStateOf(false)

    /** The lock screen's message: why the last unlock failed (AppLockAuthCallback, requestAppUnlock's lockMessage). */
    @JvmField val biometricError: MutableState<ErrorMessage?> = mutableStateOf(null)

    @JvmField val lockMessage: MutableState<ErrorMessage?> = biometricError

    /**
     * The same message under the name of the lock screen's content (SecuritySettingsLambda 20 hands
     * it to SettingsSurface, the lock screen) and of the lock switch, which clears it when the lock
     * is turned off (SettingsActionHandler 11).
     */
    @JvmField val accountsFlow2: MutableState<ErrorMessage?> = biometricError

    /** Engages the lock (true) or releases it (false, after an unlock or when the lock is turned off). */
    fun setBiometricReady(engaged: Boolean) {
        lockEngaged.value = engaged
    }

    /**
     * MainActivity's screenshot callback (its eligibilityCallback) while the activity lives: a
     * changed "allow_chat_screenshots" (SettingsActionHandler) reaches its window at once.
     */
    @JvmField var eligibilityGate: ((Boolean) -> Unit)? = null

    /** Whether the lock screen stands in front of the chats. */
    fun isAppLocked(): Boolean = isEnabled() && lockEngaged.value

    /** While the app is locked, notifications and the window keep their content hidden. */
    fun isNotificationPrivacyEnabled(): Boolean = isAppLocked()

    /**
     * MainActivity's start (true, false) and stop (false, true): a stop starts the lock's delay
     * unless the lock is already engaged; a start engages the lock once the delay has passed, or
     * when no start of the delay is known (a new process), and reads the device's screen lock again
     * ([refreshBiometricState]: one set or removed while away). A stop with "Stay connected" on hands
     * the chats to the notification stream service (the service keeps the stream in the background).
     */
    fun setForeground(foreground: Boolean, leaving: Boolean) {
        activityState.active = foreground
        val now = System.currentTimeMillis()
        if (foreground) {
            refreshBiometricState()
            engageLockIfDue(now)
        } else if (leaving && !isAppLocked()) {
            lastBackgroundedAt = now
            prefs.edit().putLong(LAST_BACKGROUNDED_AT, now).apply()
        }
        if (!foreground && isNotificationsEnabled()) ServiceStarter.start(appContext, WakeReason.SystemWake, 4)
    }

    /** Engages the lock when it is on and the delay since the last unlock or stop has passed, or no such time is known. */
    private fun engageLockIfDue(now: Long) {
        val since = lastBackgroundedAt
        if (isEnabled() && (since == null || now - since >= appLockDelayState.value.millis)) {
            setBiometricReady(true)
        }
    }

    /**
     * The lock read again as on a return to the app (SettingsActionHandler 11 when the lock is turned on, the
     * lock screen's action, ViewModelAction 25): the last failure's message is cleared, the lock engages as
     * [setForeground]'s start engages it, and the lock's prompt is asked for again ([unlockRequests]).
     * **Reading chosen**: no file shows more of what is refreshed.
     */
    fun refreshAfterReturn() {
        biometricError.value = null
        engageLockIfDue(System.currentTimeMillis())
        unlockRequests.intValue++
    }

    /** The asks for the lock's prompt ([refreshAfterReturn]); ChatScreen asks MainActivity for it at each while locked. */
    @JvmField val unlockRequests: MutableIntState = mutableIntStateOf(0)

    /**
     * The generation of the app's runtime, read in composition (the connection status) and by
     * MainActivity: the shell state's claim (ChatSubscriptionMap) stands for one generation and
     * account, as the chat list's connection state does (SyncStateMachine).
     */
    @JvmField val retryCounter = RuntimeGeneration()

    /** The default network's flags now: one that reaches the internet, and validated by the system. */
    private fun defaultNetworkFlags(manager: ConnectivityManager?): UiFlags =
        networkFlags(manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) })

    /** A network's flags: whether it reaches the internet, and whether the system validated it. */
    private fun networkFlags(capabilities: NetworkCapabilities?): UiFlags = UiFlags(
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
    )

    /**
     * The default network as the chat list's connection bar reads it (ConnectionStatusContent collects it in
     * composition): whether there is one that reaches the internet and whether the system validated it, followed
     * through a default-network callback that is registered while the flow is collected.
     */
    @JvmField val blockedChatsFlow: StateFlow<UiFlags> = callbackFlow {
        val manager = appContext.getSystemService(ConnectivityManager::class.java)
        if (manager != null) {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    trySend(networkFlags(capabilities))
                }

                override fun onLost(network: Network) {
                    trySend(defaultNetworkFlags(manager))
                }
            }
            trySend(defaultNetworkFlags(manager))
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        } else {
            trySend(UiFlags(false, false))
            awaitClose { }
        }
    }.stateIn(backgroundScope, SharingStarted.WhileSubscribed(5000), defaultNetworkFlags(appContext.getSystemService(ConnectivityManager::class.java)))

    /** The handle of the default network, null without one (AppStateJob 1, DefaultNetworkCallback). */
    @JvmField val activeNetworkHandle = NetworkHandleHolder()

    /** Whether a default network is up. */
    @JvmField @Volatile var hasActiveNetwork: Boolean = false

    /** The default network's transports ([transportsOf]); empty without one. */
    @JvmField @Volatile var transports: Set<*> = emptySet<String>()

    /** The watch over validated internet networks, started once by AppStateJob 1. */
    @JvmField val networkMonitor = NetworkWatch()

    /** The connectivity to publish, and whether the network watch is set up. */
    @JvmField val networkState = NetworkStateHolder()

    /** The published connectivity: null until the network watch is set up. */
    @JvmField val networkStatus = MutableStateFlow<NetworkStatus?>(null)

    init {
        // The app state follows the device's networks (AppStateJob 1: the default network's callback, the validated networks' watch),
        // launched once the network properties above that it reads are set.
        backgroundScope.launch(block = AppStateJob(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /** Publishes the kept connectivity ([networkState]) once the network watch is set up. */
    fun publishNetworkState() {
        val status = synchronized(networkState) { if (networkState.ready) networkState.state else null } ?: return
        networkStatus.value = status
    }

    /** Keeps [status] as the app's connectivity and publishes it; [reason] goes to the log. */
    fun updateConnectivity(status: NetworkStatus, reason: String?) {
        synchronized(networkState) { networkState.state = status }
        if (reason != null) Log.i("DMAppState", "connectivity $reason $status")
        publishNetworkState()
    }

    /** A default network came up: the core reconnects its relays now rather than at its next retry. */
    fun refreshConnections() {
        launchAction {
            try {
                runWithSession("WhiteNoise.marmot.notifyConnectivityRestored") { it.notifyConnectivityRestored() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("DMAppState", "connectivity_restore_failed", e)
            }
        }
    }

    /** Whether MainActivity is between its start and its stop ([setForeground]); ThunkAction 0 reads it with the notification privacy. */
    @JvmField val activityState = ActivityState()

    class ActivityState {
        @JvmField @Volatile var active = false
    }

    /**
     * Whether the app is in the foreground (between MainActivity's start and stop): the main screen
     * pane's status bar effect reads it (shell's ConversationMode.isActive, which AccountRepository implements).
     */
    fun isActive(): Boolean = activityState.active

    /** Whether the active network is unmetered, where media downloads without asking. */
    fun isUnmetered(): Boolean = appContext.getSystemService(ConnectivityManager::class.java)?.isActiveNetworkMetered == false

    /** The preference key of [pubkeyHex]'s automatic download policy (SettingsState.encode()); null without an account. */
    fun getAutoDownloadKey(pubkeyHex: String?): String? =
        pubkeyHex?.trim()?.takeIf { it.isNotEmpty() }?.let { "auto_download_policy:${it.lowercase(Locale.ROOT)}" }

    /** The policy the settings edited last (DispatchedLambda 3 sets it along with the preference). */
    @JvmField val bubbleColorState: MutableState<SettingsState?> = mutableStateOf(null)

    /** The active account's automatic download policy: the one edited last, else the stored one, else the defaults. */
    fun getNotificationState(): SettingsState {
        val account = getActivePubkeyHex()
        val edited = bubbleColorState.value
        if (edited != null && edited.account == account) return edited
        return SettingsState.decode(account, getAutoDownloadKey(account)?.let { prefs.getString(it, null) })
    }

    /** The kind of connection the app is on now, as the auto-download policy tells them apart; null offline. */
    fun currentConnectionType(): ConnectionType? {
        val manager = appContext.getSystemService(ConnectivityManager::class.java) ?: return null
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return null
        return when {
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) -> ConnectionType.Roaming
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.Mobile
            manager.isActiveNetworkMetered -> ConnectionType.Metered
            else -> ConnectionType.Wifi
        }
    }

    /** Whether the active account's policy fetches [type] on the connection in use now (no connection: no). */
    fun canAutoDownload(type: MediaType): Boolean {
        val connection = currentConnectionType() ?: return false
        return getNotificationState().isEnabled(type, connection)
    }

    /** The voice bubbles' name for [canAutoDownload]. */
    fun autoDownloads(type: MediaType): Boolean = canAutoDownload(type)

    /**
     * Whether the active account's policy fetches media of [kind] on the connection in use now (the media cards'
     * name for [canAutoDownload], EmojiNormalizer): a photo as an image, a voice message as audio; no media, no.
     */
    fun autoDownloadSetting(kind: MediaKind): Boolean = when (kind) {
        MediaKind.Photo -> canAutoDownload(MediaType.Image)
        MediaKind.Video -> canAutoDownload(MediaType.Video)
        MediaKind.Voice -> canAutoDownload(MediaType.Audio)
        MediaKind.Document -> canAutoDownload(MediaType.Document)
        MediaKind.None -> false
    }

    /** Whether automatic downloads run for the active account now: not paused in the download store ([hasChatSettings]). */
    fun isAutoDownloadActive(): Boolean = !hasChatSettings

    private fun readDeviceSecure(): Boolean = appContext.getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true

    /** Whether the device had a screen lock when last read ([refreshBiometricState]). */
    private val deviceSecureState: MutableState<Boolean> = mutableStateOf(readDeviceSecure())

    /**
     * Whether the device has a screen lock, which the app lock needs (the lock row's subtitle and switch read it): read
     * from the device each time, after the state that [refreshBiometricState] updates, so a composition that reads it
     * is redrawn when the refresh finds a change.
     */
    fun isLoaded(): Boolean {
        deviceSecureState.value
        return readDeviceSecure()
    }

    /** Reads the device's screen lock again (SettingsActionHandler 11, before the lock switch checks [isLoaded]; each start, [setForeground]). */
    fun refreshBiometricState() {
        deviceSecureState.value = readDeviceSecure()
    }

    /** Whether the active account's chats have been read (groupSyncCoroutine reads new messages aloud only then). */
    fun isChatsLoaded(): Boolean = currentAccount?.isLoaded() == true

    /** The audit log settings as the core last gave them (SettingsActionHandler's default kind, ViewModelAction 28). */
    @JvmField val accountListState: MutableState<AuditLogSettingsFfi?> = mutableStateOf(null)

    /** The accounts whose push disable is still pending, by account ref (SettingsActionHandler 27 drops one). */
    @JvmField val pendingDisables: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The settings home's update row, from the installed version and the self-update state: the
     * available release's version, or the failed check's message. No file counts the releases.
     */
    fun appUpdateState(): AppUpdateState {
        val state = selfUpdateState.value
        return AppUpdateState(installedVersionName, (state as? AvailableUpdate)?.release?.versionName, null, (state as? SelfUpdateFailed)?.messageRes)
    }

    /** The installed version, read once (it does not change while the app runs). */
    private val installedVersionName: String by lazy {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
    }

    /** The active account's id, read when an upload ends (ProfileImageUploader2, MultiTaskCoroutine). */
    fun currentAccountId(): String? = getActivePubkeyHex()

    /**
     * Runs a conversation's change of its group written as a compiled suspend lambda that calls the core itself
     * (GroupAdminUpdateContinuation's AdminRoleChangeCoroutine; MultiStepSuspendTask's RemoveMembersContinuation):
     * its outcome, a MembershipResult. Reading chosen: the group the change is asked for and the
     * conversation's group are not read here (the change reads its group itself).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun saveAccountCredential(groupId: String, groupIdHex: String, change: Any): Any? = (change as suspend () -> Any?)()

    /** Publishes the active account's key package again (GuardedJobCoroutine's variant 0), as publishKeyPackage publishes a new one. */
    suspend fun republishKeyPackage() {
        marmot.republishKeyPackage(getActivePubkeyHex() ?: return)
    }

    /** The accounts' unread counts as the core confirms them (FunctionReferenceAdapter 3). */
    @JvmField val balances = AccountUnreadBalances { marmot }

    /** The count of the account loads that ThunkAction 3 asks for (one more each run); no file reads it back yet. */
    @JvmField val accountLoader = IntCounter()

    /** FunctionReferenceAdapter 0's name of [displayName] (the reference `displayName` that ComposeContentLambda2 builds). */
    fun entryFor(pubkeyHex: String): String = displayName(pubkeyHex)

    /** FunctionReferenceAdapter 2's name of a key's avatar URL (the reference `avatarUrl`, ComposeContentLambda2). */
    fun getCachedLong(pubkeyHex: String): String? = getAvatarUrl(pubkeyHex)

    /**
     * FunctionReferenceAdapter 8's first choice for a contact's name (the reference `contactDisplayNameCached`,
     * MentionPanelContent): the name of the key's profile read before, null if none was read; the account is the
     * active one, whose profiles [profiles] holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun contactNameFor(account: AccountSummaryFfi?, pubkeyHex: String): String? = getDisplayCacheName(pubkeyHex)

    /**
     * FunctionReferenceAdapter 9's name of a mention's display name (the reference `mentionDisplayName`; MessageMarkdown's
     * name of a nostr: mention): the name of the key its reference (a bech32 npub or nprofile, or a key) names.
     */
    fun resolveAccountKey(reference: String): String = displayName(memberHex(reference) ?: reference)

    /**
     * A mention's text in a chat row's preview (ComposeLambda4 3 through AccountManagerAction 4): the display name of
     * the account its bech32 (npub, nprofile) names; null when it names none, and the preview keeps the bech32.
     */
    fun mentionPreviewName(reference: String): String? = memberHex(reference)?.let { displayName(it) }

    /** The npub a key is shown as (ActionHandler 5's and FunctionReferenceAdapter's reference `npubForDisplay`: toNpub). */
    fun npubForDisplay(pubkeyHex: String): String = toNpub(pubkeyHex)

    /**
     * Whether messages are read aloud by default (ReadAloudRows' auto-read test): the auto-read default that the
     * settings' switch keeps in [sender] (SettingsActionHandler 21, "globalDefaultEnabled").
     */
    fun isAutoReadEnabled(): Boolean = sender.counterState.value.globalDefaultEnabled

    /**
     * Whether the messages of an account's chat are read aloud as they come (GroupSyncCoroutine, ReadAloudRows'
     * refresh): the chat's own auto-read setting where it has one, else the default ([isAutoReadEnabled]).
     */
    fun isFlagEnabled(accountPubkeyHex: String, groupIdHex: String): Boolean =
        when (sender.lookup(accountPubkeyHex, groupIdHex)) {
            CacheTypes.ON -> true
            CacheTypes.OFF -> false
            null -> isAutoReadEnabled()
        }

    /** The group of the conversation on screen ([currentState]), null while none is open (ReadAloudRows' auto-read test). */
    fun activeGroupIdHex(): String? = currentState.groupIdHex

    /** Whether two group ids name the same group (ReadAloudRows' auto-read test), hex compared without case as [isMuted] compares them. */
    fun matchesGroup(groupIdHex: String, other: String): Boolean = groupIdsMatch(groupIdHex, other)

    /** The chat whose messages the read-aloud was last asked to read (startSpeech, the auto-read): [isReadingGroup]'s. */
    @Volatile @JvmField var readingGroupIdHex: String? = null

    /**
     * Whether the chat [groupIdHex] is read aloud ([isReadingGroup]: the chat being read), under
     * the name that the conversation's follow (MultiActionTask 8), a message's tap (MessageRecordHandler) and the read
     * marker (ReadMarkerHandler) ask it by.
     */
    fun matchesStoredValue(groupIdHex: String): Boolean = isReadingGroup(groupIdHex)

    /** Whether the chat of the current session with this group id is muted (FunctionReferenceAdapter 15). */
    fun isMuted(groupIdHex: String): Boolean = activeChats().any { it.groupIdHex.equals(groupIdHex, ignoreCase = true) && it.isMuted() }

    /** Whether the active account holds the chat [groupIdHex] (TypedLambda 1: the read-aloud tracker follows only such a chat). */
    override fun hasGroup(groupIdHex: String): Boolean = activeChats().any { it.groupIdHex.equals(groupIdHex, ignoreCase = true) }

    /** The chats' notify levels, kept in the app's preferences (AppViewModel; StateMachineTask 16 stores one). */
    override val notificationPrefs: ChatNotifyModeResolver by lazy { ChatNotifyModeResolver(appContext) }

    /** Where a text waiting for the composer goes, once (SuspendActionLambda2 16 hands it over and clears this). */
    @JvmField var composerCallback: TextCallback? = null

    /**
     * The app state's one-off notices for the screen (ComposeLambda4 12 tells the text of a forward it started): a
     * shared flow that an emit from outside a coroutine never waits on.
     */
    @JvmField val events = SignalChannel()

    /**
     * A group's record and members as its roster check rebuilt them (StateAction 18, after ChatController.finishJoin):
     * the profile sheet's group store takes them in place of what it read of the group.
     */
    fun saveResult(groupIdHex: String, record: dev.ipf.marmotkit.AppGroupRecordFfi, members: List<dev.ipf.marmotkit.AppGroupMemberRecordFfi>) =
        profileGroups.save(groupIdHex, record, members)

    /**
     * The chats' draft store that the draft coordinator works on (ComposerPaneKt.storeMode reads a chat's draft version
     * from its registry, so that an older saved composer mode does not replace a newer one): the store of [draftStore]'s
     * source, where the draft loads run, so its versions are the ones the loads and clears bump.
     */
    val controller: MessageDraftStore get() = (draftStore.source as DraftSource).value

    /**
     * The draft coordinator in its first-commit form, CameraController's draft layout over [controller]: an open chat's
     * composer schedules its draft's save there (a quarter second after its last change), a reopened chat loads the
     * draft once the pending save is written (ConversationComposer); after each save runs what runs after a draft's.
     */
    val draftSaves: CameraController by lazy {
        CameraController(backgroundScope, DraftModule(controller), DraftSaveListener { _, _, _, _ -> accountCoordinator.onUpdated.invoke() })
    }

    /**
     * The active account's generation as SwitchTask's default kind reads it (whether a value kept for an account is
     * still the active account's): [AccountIdCache.current] is [flagFlow].
     */
    @JvmField val accountIdCache = AccountIdCache(flagFlow)

    /**
     * The chats' read marks as the read state's sync last took them from the core (SuspendActionLambda2 17 takes a
     * chat's snapshot and launches [ReadStateSyncTask]), and what the sync keeps per participant of a chat, keyed
     * "account|group|participant": the last read message id's bytes and its time (SuspendActionLambda2 10 reads the keys).
     */
    @JvmField val readStateStore = ReadStateStore()
    @JvmField val byteCache = ParticipantCache<ByteArray>()
    @JvmField val lastReadAt = ParticipantCache<Long>()

    /** Serializes the label refreshes ([refreshAccountLabel]), the lock ResumingContinuation keeps across its wait. */
    @JvmField val accountLabelLock: Mutex = Mutex()

    /**
     * The label of the account [accountIdHex] (the active account for null) after the accounts are read again from the
     * core ([refreshAccounts]), one refresh at a time under [accountLabelLock]; null when no such account is there.
     * ResumingContinuation is its frame, which re-enters it with the argument null and hands back what it was resumed
     * with. Reading chosen: nothing else calls it; the frame's lock and account string decide its shape.
     */
    fun refreshAccountLabel(accountIdHex: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is ResumingContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = ResumingContinuation(this, continuation)
        frame.`L$0` = accountLabelLock
        frame.`L$1` = accountIdHex
        return suspend {
            accountLabelLock.withLock {
                refreshAccounts()
                accountIdHex?.let { getAccountLabel(it) } ?: getActiveAccountLabel()
            }
        }.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * The account list applied to the attachment download store (AppStateJob 0, with every account's id): it keeps
     * the paused downloads of those accounts only, so that a removed account's pause does not stay behind. Reading
     * chosen: no file shows another store that the whole account list is applied to.
     */
    fun applyAll(accountIds: List<String>) {
        val kept = accountIds.map { AttachmentKeysKt.sha256Hex(it) }.toSet()
        synchronized(PreferenceStore2.LOCK) {
            val paused = clock.loadStringSet("attachment_download_paused_accounts")
            if (!kept.containsAll(paused)) {
                clock.sharedPreferences.edit().putStringSet("attachment_download_paused_accounts", paused intersect kept).apply()
                sessionFlow.intValue++
            }
        }
    }

    /** The accounts' avatars (AppStateJob 6 and 11 load them). */
    @JvmField val avatarCache = AvatarCache()

    /** Each account's picture from its profile, by account id. Reading chosen: no file shows more of what it holds. */
    inner class AvatarCache {
        fun load(): Map<String, String?> = getAccounts().associate { it.accountIdHex to getAvatarUrl(it.accountIdHex) }
    }

    /** Where the app's start stands: [AuthPending] until its start step (AppStateJob 13) makes it [AuthReady]. */
    @Volatile private var startState: Any = AuthPending()

    fun getAuthState(): Any = startState

    fun setAuthState(state: Any) {
        startState = state
    }

    /** Makes a runtime session of the native core (AppStateJob 14, with the application context). */
    @JvmField val sessionFactory: (Context) -> Session = { ShutdownRequest(marmot) }

    /**
     * The native core's runtime session now running (AppStateJob 14 keeps the one it made; AccountTasks' closes end it:
     * a failed runtime's close clears it when it is still this one); null before.
     */
    @JvmField @Volatile var activeSession: Session? = null
}

/** Holds the active account's generation ([AccountManager.flagFlow]) under the name SwitchTask reads it by. */
class AccountIdCache(@JvmField val current: SequenceCounter)

/** The display name of [pubkeyHex] as the core gives it, for the active account [accountRef] (SignInSetupCoroutine 2's client call). */
@Suppress("UNUSED_PARAMETER")
fun MarmotInterface.resolveDisplayName(accountRef: String, pubkeyHex: String): String = displayName(pubkeyHex)

/** The key package publications for a frame that calls them with its own continuation (GuardedJobCoroutine). */
fun AccountManager.publishKeyPackage(continuation: Continuation<Any?>): Any? =
    suspend { publishKeyPackage() }.startCoroutineUninterceptedOrReturn(continuation)

fun AccountManager.republishKeyPackage(continuation: Continuation<Any?>): Any? =
    suspend { republishKeyPackage() }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Whether the chat [groupIdHex] is being read aloud (ReadAloudRows: its rows follow the read-aloud only then; a message's
 * tap, MessageRecordHandler): the read-aloud speaks, and the chat is the one whose messages it was last asked to read.
 */
fun AccountManager.isReadingGroup(groupIdHex: String): Boolean =
    ttsEngine.isSpeakingActive() && readingGroupIdHex.equals(groupIdHex, ignoreCase = true)
