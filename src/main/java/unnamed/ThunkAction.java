/*
 * A no-argument function bound to one AccountManager, whose kind byte picks the work invoke does:
 * read a flag or value, build a helper object wired to the manager, or change the manager's state.
 * Several kinds act as callbacks for objects built by other kinds: kind 5 gives the
 * SpeechController ThunkActions of kinds 16 to 21, and kind 6 gives ChatNotificationBuilder one of
 * kind 15. Kinds 16 and 17 form a pair through PlaybackBinding.pending, which the first fills and
 * the second empties. get only delegates to invoke, so both return the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/* Runs one of the view model's actions, selected by kind. */
public class ThunkAction implements Function0 {
    /**
     * Fixed at construction; 0 to 23 have branches, and any other value, including negative bytes,
     * goes to the default branch.
     */
    public final byte kind;
    public final AccountManager accountManager;

    public ThunkAction(AccountManager accountManager, byte kind) {
        this.kind = kind;
        this.accountManager = accountManager;
    }

    /** The branch's value under the name a caller that reads it as a supplier uses (SyncCoordinator's flags). */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The byte is widened to int, so (byte) 200 arrives as -56 and reaches the default branch.
        int i = this.kind;
        AccountManager accountManager = this.accountManager;
        boolean z = false;
        switch (i) {
            case 0:
                // True only when the activity is active and notification privacy is off.
                if (accountManager.activityState.active && !accountManager.isNotificationPrivacyEnabled()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                return (ConversationState) accountManager.conversationRepository.state.getValue();
            case 2:
                // The attempt count and tab sort mode are cleared only when tryReset reports
                // success; otherwise nothing changes.
                if (accountManager.inboxCoordinator.tryReset()) {
                    accountManager.attemptCount.setValue(null);
                    accountManager.selectedTabState.setValue(ConversationSortMode.DEFAULT);
                }
                return tp9.a;
            case 3:
                IntCounter counter = accountManager.accountLoader;
                // Increments by one through a separate get then set.
                counter.set(counter.get() + 1);
                return tp9.a;
            case 4:
                Context context = accountManager.appContext;
                context.getClass();
                // One fetcher and one lookup are shared by every object built here; the two text
                // resolvers differ only in their flag byte, 1 and 0.
                NotificationFetcher notificationFetcher = new NotificationFetcher(accountManager);
                NotificationLookup notificationLookup = new NotificationLookup(notificationFetcher);
                return new NotificationResolution(notificationLookup, new SessionHelper(notificationLookup, new NotificationTextResolver(context, notificationFetcher, notificationLookup, (byte) 1), new NotificationTextResolver(context, notificationFetcher, notificationLookup, (byte) 0), notificationFetcher, (byte) 19));
            case 5:
                Context context2 = accountManager.appContext;
                // getClass throws a NullPointerException if the manager has no context.
                context2.getClass();
                ServiceFunctionAdapter serviceFunctionAdapter = new ServiceFunctionAdapter(2, accountManager, AccountManager.class, "conversationDictationDraftSnapshot", "conversationDictationDraftSnapshot(Ljava/lang/String;Ljava/lang/String;)Ldev/ipf/whitenoise/android/audio/ConversationDictationDraftSnapshot;", 0, (byte) 0);
                DraftSetterAdapter draftSetterAdapter = new DraftSetterAdapter(4, accountManager, AccountManager.class, "setConversationDictationDraftIfCurrent", "setConversationDictationDraftIfCurrent(Ljava/lang/String;Ljava/lang/String;JLandroidx/compose/ui/text/input/TextFieldValue;)Z", 0, (byte) 2);
                SecuritySettingsLambda securitySettingsLambda = new SecuritySettingsLambda(accountManager, (byte) 24);
                // Kinds 16 to 21 give the speech controller its callbacks: pause and later resume
                // playback, test and remove the stateLock3 entry, and read the primary and
                // secondary snapshot values.
                DictationDelivery stateLambda = new DictationDelivery(accountManager, null, (byte) 4);
                ViewModelScope viewModelScope = accountManager.backgroundScope;
                ThunkAction thunkAction = new ThunkAction(accountManager, (byte) 16);
                ThunkAction thunkAction2 = new ThunkAction(accountManager, (byte) 17);
                ThunkAction thunkAction3 = new ThunkAction(accountManager, (byte) 18);
                ThunkAction thunkAction4 = new ThunkAction(accountManager, (byte) 19);
                ThunkAction thunkAction5 = new ThunkAction(accountManager, (byte) 20);
                ThunkAction thunkAction6 = new ThunkAction(accountManager, (byte) 21);
                return new SpeechController(context2, serviceFunctionAdapter, draftSetterAdapter, securitySettingsLambda, stateLambda, viewModelScope, thunkAction, thunkAction2, thunkAction3, thunkAction4, thunkAction5, thunkAction6, new GroupSuspendAdapter(2, accountManager, AccountManager.class, "sendDictationTranscriptIfOriginUnchanged", "sendDictationTranscriptIfOriginUnchanged$app(Ldev/ipf/whitenoise/android/audio/ConversationDictationSendRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 29));
            case 6:
                ChatNotificationManager chatNotificationManager = accountManager.notificationBuilder;
                return new ChatNotificationBuilder(new ThunkAction(accountManager, (byte) 15), new ServiceFunctionAdapter(2, accountManager, AccountManager.class, "shouldPostNotification", "shouldPostNotification(Ldev/ipf/marmotkit/NotificationUpdateFfi;Z)Z", 0, (byte) 2), new RelayKey(0, chatNotificationManager, ChatNotificationManager.class, "canPostNotifications", "canPostNotifications()Z", 0), new ChatStateWatcher(accountManager, null, (byte) 9), new SettingsProbe(accountManager, null, (byte) 15));
            case 7:
                // Lazy creation of the shared PendingForwardStore holder, guarded by the store's
                // lock object.
                ChatWorkManager chatWorkManager = PendingForwardStore.pendingStoreLock;
                Context context3 = accountManager.appContext;
                context3.getClass();
                PendingForwardHolder pendingForwardHolder = PendingForwardStore.instance;
                if (pendingForwardHolder == null) {
                    synchronized (chatWorkManager) {
                        pendingForwardHolder = PendingForwardStore.instance;
                        // Re-read under the lock so that a thread that waited for the lock reuses
                        // the holder another thread just stored instead of creating a second one.
                        if (pendingForwardHolder == null) {
                            pendingForwardHolder = new PendingForwardHolder(new SettingsAction2(context3, (byte) 8));
                            PendingForwardStore.instance = pendingForwardHolder;
                        }
                    }
                }
                return pendingForwardHolder;
            case 8:
                // True only when no sync is running and the dirty marker matches the contact
                // index's current value.
                return Boolean.valueOf(!accountManager.isSyncing && ValueComparator.matches(accountManager.dirty, accountManager.contactIndex.current()));
            case 9:
                return accountManager.appContext.getString(R.string.group_system_someone);
            case 10:
                Context context4 = accountManager.appContext;
                // requireNonNull throws a NullPointerException before the keystore is built if the
                // context is missing.
                Objects.requireNonNull(context4);
                return new DraftKeystore(context4);
            case 11:
                Context context5 = accountManager.appContext;
                Objects.requireNonNull(context5);
                return new NotificationSettings2(context5);
            case 12:
                TtsController ttsController = accountManager.cryptoProvider;
                ttsController.getClass();
                // Binds playback control to the TtsController's generation, pause and resume
                // methods, and interruption handling to the shared VoicePlaybackController
                // instance.
                return new PlaybackBinding(new TtsCallbackAdapter(ttsController, (byte) 0), new TaskDispatcher(0, ttsController, TtsController.class, "playbackCallbackGeneration", "playbackCallbackGeneration$app()J", 0, (byte) 26), new TaskDispatcher(0, ttsController, TtsController.class, "pause", "pause()V", 0, (byte) 27), new TaskDispatcher(0, ttsController, TtsController.class, "resume", "resume()V", 0, (byte) 28), new TaskDispatcher(0, VoicePlaybackController.INSTANCE, VoicePlaybackController.class, "pauseForInterruption", "pauseForInterruption$app()Ldev/ipf/whitenoise/android/audio/VoicePlaybackController$PausedPlayback;", 0, (byte) 29), new FunctionReferenceAdapter(1, VoicePlaybackController.INSTANCE, VoicePlaybackController.class, "resumeInterrupted", "resumeInterrupted$app(Ldev/ipf/whitenoise/android/audio/VoicePlaybackController$PausedPlayback;)Z", 0, (byte) 25));
            case 13:
                TtsController ttsController2 = accountManager.cryptoProvider;
                CompletableJob job = ComposeUtils4.emptyDisposable();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Each call makes a new scope with its own fresh job, running on the background
                // dispatcher with the manager's retry policy added.
                ViewModelScope scope = ArithmeticGuard.createScope(ContextUtils.combine(job, DispatcherRegistry.INSTANCE.background).plus(accountManager.retryPolicy));
                return new TtsWindowController(ttsController2, scope, new ServiceFunctionAdapter(2, accountManager, AccountManager.class, "ttsHistoryPagerFor", "ttsHistoryPagerFor(Ljava/lang/String;Ljava/lang/String;)Ldev/ipf/whitenoise/android/audio/tts/TtsHistoryPager;", 0, (byte) 6));
            case 14:
                ChatSession chatSession = accountManager.currentAccount;
                // Stops the current session only if one exists and has not already stopped, so
                // repeated calls do nothing.
                if (chatSession != null && !chatSession.stopped) {
                    chatSession.stop(true);
                }
                return tp9.a;
            case 15:
                return Boolean.valueOf(accountManager.isNotificationPrivacyEnabled());
            case 16:
                PlaybackBinding playbackBinding = (PlaybackBinding) accountManager.dispatcher.getValue();
                // Acts only when nothing is pending, so a second call before kind 17 keeps the
                // first saved result instead of overwriting it.
                if (playbackBinding.pending == null) {
                    GroupState fn = (GroupState) playbackBinding.stateSource.invoke();
                    // The playback id is kept only when the state is UiStateLoaded; any other
                    // state means there is no playback to pause.
                    Long loadedId = fn instanceof UiStateLoaded ? ((UiStateLoaded) fn).playbackId : null;
                    TaskDispatcher getter = playbackBinding.getter;
                    // Failures of the interruption pause are swallowed, as with runCatching
                    Object snapshotResult;
                    try {
                        snapshotResult = getter.invoke();
                    } catch (Throwable th) {
                        snapshotResult = new CallFailure(th);
                    }
                    // A failed getter call counts as no snapshot.
                    SnapshotValue snapshotValue = (SnapshotValue) (snapshotResult instanceof CallFailure ? null : snapshotResult);
                    Long duration = null;
                    if (loadedId != null) {
                        Object durationResult;
                        try {
                            // The pause runs before the duration is read; if either throws, the
                            // duration stays null while the id is still kept. Example: loaded id
                            // 7, pause succeeds and the duration is 1200, giving duration 1200.
                            playbackBinding.pauseAction.invoke();
                            durationResult = ((Number) playbackBinding.durationSource.invoke()).longValue();
                        } catch (Throwable th) {
                            durationResult = new CallFailure(th);
                        }
                        duration = durationResult instanceof CallFailure ? null : (Long) durationResult;
                    }
                    // Something is stored only if there is a playback or a snapshot to restore
                    // later; with neither, pending stays null. Example: id 7, duration 1200 and
                    // snapshot S give BufferedResult(7, 1200, S).
                    if (loadedId != null || snapshotValue != null) {
                        playbackBinding.pending = new BufferedResult(loadedId, duration, snapshotValue);
                    }
                }
                return tp9.a;
            case 17:
                PlaybackBinding playbackBinding2 = (PlaybackBinding) accountManager.dispatcher.getValue();
                BufferedResult bufferedResult = playbackBinding2.pending;
                if (bufferedResult != null) {
                    // Cleared before use, so each saved result is handled at most once even if a
                    // later step throws.
                    playbackBinding2.pending = null;
                    Number number = bufferedResult.playbackId;
                    if (number != null) {
                        long longValue = number.longValue();
                        GroupState fn2 = (GroupState) playbackBinding2.stateSource.invoke();
                        // The clearer runs only if the state is still paused on the same playback
                        // and its duration matches the saved one. Example: saved (7, 1200) with
                        // paused id 7 and duration 1200 runs it; a duration of 1350 or a null
                        // saved duration does not.
                        if ((fn2 instanceof PausedSessionState) && ((PausedSessionState) fn2).playbackId == longValue) {
                            long currentDuration = ((Number) playbackBinding2.durationSource.invoke()).longValue();
                            Long savedDuration = bufferedResult.duration;
                            if (savedDuration != null && currentDuration == savedDuration.longValue()) {
                                playbackBinding2.clearer.invoke();
                            }
                        }
                    }
                    // The snapshot goes to errorSink whether or not a playback id was saved.
                    SnapshotValue snapshotValue2 = bufferedResult.snapshot;
                    if (snapshotValue2 != null) {
                        playbackBinding2.errorSink.invoke(snapshotValue2);
                    }
                }
                return tp9.a;
            case 18:
                // Kinds 18 and 19 test for and remove the entry keyed by stateLock3 in the data
                // store.
                return accountManager.dataStore.contains(accountManager.stateLock3);
            case 19:
                accountManager.dataStore.remove(accountManager.stateLock3);
                return tp9.a;
            case 20:
                // Each call takes a new snapshot from dbHelper and returns one of its fields:
                // primary here, secondary for kind 21.
                return accountManager.dbHelper.snapshot().primary;
            case 21:
                return accountManager.dbHelper.snapshot().secondary;
            case 22:
                // Passes the background scope and a CacheClearContinuation of kind 7 to xp2.m and
                // returns its result.
                return xp2.m(accountManager.backgroundScope, null, null, new CacheClearContinuation(accountManager, null, (byte) 7), 3);
            case 23:
                // Kind 23 and every unlisted kind do the same thing: set the manager to the idle
                // state.
                accountManager.setState(IdleState.INSTANCE);
                return tp9.a;
            default:
                accountManager.setState(IdleState.INSTANCE);
                return tp9.a;
        }
    }
}
