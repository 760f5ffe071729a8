/*
 * Runs one of thirty branches chosen by the action byte against the account manager. Branches run
 * for their effect return Unit, while branches 6, 7, 11, 26, 28 and the default return a value.
 * The branches cover state refreshes, checking and downloading app updates, recording a dismissed
 * update version, showing string-resource messages, stopping and restarting the inbox chat
 * session, moving the inbox selection, and building an onboarding manager. Every branch reads the
 * manager's state at call time, so repeated calls can behave differently.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.AuditLogSettingsFfi;
import dev.ipf.whitenoise.android.R;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ViewModelAction implements Thunk {
    public final byte action;
    public final AccountManager accountManager;

    public ViewModelAction(AccountManager accountManager, byte action) {
        this.action = action;
        this.accountManager = accountManager;
    }

    @Override
    public final Object invoke() {
        AvailableUpdate availableUpdate;
        // Branches 19 to 21 share this First edge, and branch 18 passes SelectionEdge.Last
        // directly.
        SelectionEdge firstEdge = SelectionEdge.First;
        Unit done = Unit.INSTANCE;
        AccountManager accountManager = this.accountManager;
        switch (this.action) {
            case 0:
                accountManager.refreshState();
                return done;
            case 1:
                accountManager.refreshState();
                return done;
            case 2:
                accountManager.refreshState();
                return done;
            case 3:
                String accountIdentity = accountManager.getAccountState().identity;
                // Acts only when an identity exists and equals the active identity; otherwise it
                // returns without touching the update manager.
                if (accountIdentity != null && Equality.areEqual(accountManager.getAccountState().activeIdentity, accountIdentity)) {
                    UpdateManager updateManager = accountManager.accountSource;
                    ViewModelScope viewModelScope = accountManager.accountScope;
                    SettingsActionHandler target = new SettingsActionHandler(accountManager, (byte) 28);
                    updateManager.getClass();
                    viewModelScope.getClass();
                    UpdateState updateState = (UpdateState) updateManager.state;
                    // Dispatches only for a DownloadedUpdate; every other update state is ignored.
                    if (updateState instanceof DownloadedUpdate) {
                        updateManager.dispatch(viewModelScope, accountIdentity, target);
                    }
                }
                return done;
            case 4:
                accountManager.refreshState();
                return done;
            case 5:
                UpdateManager updateManager2 = accountManager.accountSource;
                ViewModelScope viewModelScope2 = accountManager.accountScope;
                SettingsActionHandler target2 = new SettingsActionHandler(accountManager, (byte) 25);
                updateManager2.getClass();
                viewModelScope2.getClass();
                UpdateState updateState2 = (UpdateState)updateManager2.state;
                // Only an AvailableUpdate starts a download; for any other state the branch
                // returns with nothing changed.
                if (updateState2 instanceof AvailableUpdate) {
                    availableUpdate = (AvailableUpdate)updateState2;
                } else {
                    availableUpdate = null;
                }
                if (availableUpdate != null) {
                    ApkAsset asset = availableUpdate.release;
                    // Resets the update manager with null before the new transfer is tracked and
                    // launched.
                    updateManager2.reset(null);
                    Context appContext = (Context)updateManager2.context;
                    String versionString = asset.versionName;
                    // Keep only digits and dots so the version is safe to use in a file name
                    StringBuilder cleaned = new StringBuilder();
                    for (int i = 0; i < versionString.length(); i++) {
                        char c = versionString.charAt(i);
                        if (Character.isDigit(c) || c == '.') {
                            cleaned.append(c);
                        }
                    }
                    // Example: the versionName v1.4.2-beta becomes 1.4.2, giving
                    // darkmatter-1.4.2.apk. A name with no digits or dots gives darkmatter-.apk.
                    String fileName = cleaned.toString();
                    File updateDir = new File(appContext.getCacheDir(), "app_updates");
                    // mkdirs returns false when the folder already exists; its result is not
                    // checked here.
                    updateDir.mkdirs();
                    File outputFile = new File(updateDir, "darkmatter-" + fileName + ".apk");
                    Long fileSize = asset.sizeBytes;
                    // Progress starts at 0 bytes out of the asset's declared size, and track
                    // publishes it before the download coroutine begins.
                    DownloadProgress initialTransfer = new DownloadProgress(asset, 0L, fileSize);
                    updateManager2.track(initialTransfer, target2);
                    // The launched download job is kept in the update manager's job field.
                    updateManager2.job = CoroutineLaunch.launch(viewModelScope2, null, null, new BackgroundJobCoroutine(updateManager2, asset, outputFile, target2, null, (byte)21), 3);
                }
                return done;
            case 6:
                return accountManager.retryCounter.current();
            case 7:
                // SyncStateMachine's enabled flag: the chat list's connection syncs while an account is active.
                return accountManager.activeAccountKey() != null;
            case 8:
                UpdatePreferences updatePreferences = accountManager.accountCache;
                String cachedAccountId = updatePreferences.currentVersion();
                SharedPreferences prefs = updatePreferences.prefs;
                String latestVersion = prefs.getString("latest_version", null);
                AppUpdateInfo info;
                // If a latest version is recorded, it is saved as the dismissed version first. In
                // both cases the info is then rebuilt from the current version and pushed to
                // accountStateFlow.
                if (latestVersion == null) {
                    info = updatePreferences.buildInfo(cachedAccountId);
                } else {
                    prefs.edit().putString("dismissed_version", latestVersion).apply();
                    info = updatePreferences.buildInfo(cachedAccountId);
                }
                accountManager.accountStateFlow.setValue(info);
                return done;
            case 9:
                if (accountManager != null) {
                    accountManager.dispatchStateFlag(R.string.coming_soon, false);
                }
                return done;
            case 10:
                accountManager.dispatchStateFlag(R.string.error_invalid_identity_reference, false);
                return done;
            case 11:
                return accountManager.getSessionState().currentSession;
            case 12:
                ChatSession2 chatSession = (ChatSession2)accountManager.inboxCoordinator.results;
                if (chatSession != null) {
                    CounterState flow = chatSession.stateHolder.flow;
                    // Only a running session is stopped; a session that is not running is left as
                    // it is.
                    if (!((ConversationState)flow.getValue()).isRunning()) {
                        chatSession = null;
                    }
                    if (chatSession != null) {
                        chatSession.stop();
                    }
                }
                return done;
            case 13:
                CameraController controller = accountManager.inboxCoordinator;
                ChatSession2 controllerSession = (ChatSession2)controller.results;
                if (controllerSession != null) {
                    CounterState flow2 = controllerSession.stateHolder.flow;
                    ConversationState state = (ConversationState)flow2.getValue();
                    // Restarts only when the current state allows it. Any previous sync job is
                    // cancelled first so that two sync loops never run at once.
                    if (state != null && state.canRestart()) {
                        Job previousJob = (Job)controller.registry;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        controllerSession.restart();
                        // shouldSync is read again after restart, and a new sync loop is launched
                        // only if it holds. Its job replaces the old one in controller.registry.
                        if (((ConversationState)flow2.getValue()).shouldSync()) {
                            controller.registry = CoroutineLaunch.launch((ViewModelScope)controller.scope, null, null, new ChatSyncLoop(controller, controllerSession, null), 3);
                        }
                    }
                }
                return done;
            case 14:
                // The attempt count and sort mode are reset only when tryClear reports success.
                if (accountManager.inboxCoordinator.tryClear()) {
                    accountManager.attemptCount.setValue(null);
                    ConversationSortMode defaultMode = ConversationSortMode.DEFAULT;
                    accountManager.selectedTabState.setValue(defaultMode);
                }
                return done;
            case 15:
                accountManager.dispatchStateFlag(R.string.error_invalid_identity_reference, false);
                return done;
            case 16:
                accountManager.cryptoProvider.start();
                return done;
            case 17:
                accountManager.cryptoProvider.stop();
                return done;
            case 18:
                ChatState3 inbox = accountManager.getInbox();
                SessionHelper controllerHelper = inbox.selection;
                SelectionUpdate target3 = new SelectionUpdate(inbox, (byte)3);
                // Branches 18 to 21 differ only in the edge and in the SelectionUpdate selector
                // handed to handleSelection.
                controllerHelper.handleSelection(SelectionEdge.Last, target3);
                return done;
            case 19:
                ChatState3 inbox2 = accountManager.getInbox();
                SessionHelper controllerHelper2 = inbox2.selection;
                SelectionUpdate target4 = new SelectionUpdate(inbox2, (byte)2);
                controllerHelper2.handleSelection(firstEdge, target4);
                return done;
            case 20:
                ChatState3 inbox3 = accountManager.getInbox();
                SessionHelper controllerHelper3 = inbox3.selection;
                SelectionUpdate target5 = new SelectionUpdate(inbox3, (byte)1);
                controllerHelper3.handleSelection(firstEdge, target5);
                return done;
            case 21:
                ChatState3 inbox4 = accountManager.getInbox();
                SessionHelper controllerHelper4 = inbox4.selection;
                SelectionUpdate target6 = new SelectionUpdate(inbox4, (byte)0);
                controllerHelper4.handleSelection(firstEdge, target6);
                return done;
            case 22:
                accountManager.clearActiveAccount();
                return done;
            case 23:
                accountManager.launchAccountJob(new AccountTask(accountManager, null, (byte)7));
                return done;
            case 24:
                accountManager.pendingJoinState.setValue(null);
                return done;
            case 25:
                accountManager.refreshAfterReturn();
                return done;
            case 26:
                return accountManager.isNotificationsEnabled();
            case 27:
                accountManager.deviceTokenState.setValue(Boolean.TRUE);
                return done;
            case 28:
                return (AuditLogSettingsFfi)accountManager.accountListState.getValue();
            default:
                ViewModelScope backgroundScope = accountManager.backgroundScope;
                EventChannel cursorChannel = new EventChannel(accountManager, (byte)2);
                // Wraps completeReceiverGatedStartup by name and JVM signature so the onboarding
                // manager can call that suspend method as a function.
                AccountFunctionAdapter onboardingFunction = new AccountFunctionAdapter(1, accountManager, AccountManager.class, "completeReceiverGatedStartup", "completeReceiverGatedStartup(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)17);
                MessageSender sender = new MessageSender(accountManager, null);
                return new AccountOnboardingManager(accountManager, backgroundScope, cursorChannel, onboardingFunction, sender);
        }
    }
}
