/*
 * Hosts the app's Compose screen and routes each launching Intent into observable state. onCreate
 * picks a theme before the superclass call, connects to the application's AccountRepository and
 * notification filter, resolves and traces the launch origin, and sets the window's secure flag.
 * It then passes the Intent to handleIntent before setting content. handleIntent turns an update
 * link, a verified notification tap, a SEND or SEND_MULTIPLE share, or any data URL into a
 * LaunchTarget. That target is written to three snapshot states and the view model's selected
 * share, which the composed content reads. Lifecycle callbacks keep the EligibilityGate, the
 * repository's foreground state, LaunchTracker counters and two separate secure-flag records in
 * step.
 */
package dev.ipf.whitenoise.android;
import unnamed.mca;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActivityLambda;
import unnamed.SplashScreenApi31;
import unnamed.ChatSubscriptionMap;
import unnamed.AppStateUtilsKt;
import unnamed.EligibilityGate;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.SecureWindowFlags;
import unnamed.MainShellViewModel;
import unnamed.ActivityCallback;
import unnamed.NotificationTapTokenStore;
import androidx.fragment.app.FragmentActivity;
import unnamed.ActivityWindowSetup;
import unnamed.GroupRecord;
import java.util.Set;
import unnamed.LaunchTarget;
import unnamed.NotificationUiHelpers;
import unnamed.AmberRelayReceiver;
import unnamed.LaunchOrigin;
import unnamed.ThemeStateCollector;
import unnamed.TraceSections;
import unnamed.ThemeMode;
import unnamed.TransportContextNextRequestWriter;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import unnamed.LaunchTracker;
import unnamed.ActivityViewModelLambda;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SplashScreenImpl;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import unnamed.ShareRequest;
import unnamed.ShareItem;
import unnamed.ArithmeticGuard;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.TimelineUtils;
import unnamed.BoxModifierFactory;
import unnamed.LogTags;
import unnamed.ListUtils;
import unnamed.StringUtils;
import unnamed.AccountRepository;
import unnamed.IntentDispatcher;
import unnamed.ActionRefAdapter;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.LaunchOriginResolver;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class MainActivity extends FragmentActivity {
    /** Read by the content lambdas when they run; it holds no state. */
    public static final int DEFAULT_ZERO = 0;
    /**
     * ViewModelLazy takes the view model class plus producers for its store, factory and creation
     * extras. The value is built on the first getValue, which is reached only through
     * getViewModel.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(LogTags.kotlinClassOf(MainShellViewModel.class), new ActivityViewModelLambda(this, (byte) 0), new ActivityLambda(this, (byte) 14), new ActivityViewModelLambda(this, (byte) 1));
    /**
     * Holds the url of the current LaunchTarget; handleIntent writes it for every intent.
     */
    public final MutableState pendingTextState = mca.a0(null);
    /**
     * Holds the GroupRecord of the current LaunchTarget; onStart reports to the gate whether it is
     * set.
     */
    public final MutableState pendingNotificationState = mca.a0(null);
    /**
     * Goes up by one for each accepted notification tap, so two taps on equal records still get
     * distinct values.
     */
    public final MutableLongState notificationSequence = SnapshotLongStateKt.mutableLongStateOf(0L);
    /**
     * Goes up by one for each valid update link, with no other effect on routing.
     */
    public final MutableIntState updateRequestCount = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Assigned in onCreate just after super.onCreate. Lifecycle callbacks skip their work while it
     * is null, and onCreate reaches throwUninitialized if it is.
     */
    public AccountRepository appState;
    public final EligibilityGate eligibilityGate = new EligibilityGate();
    /**
     * Put into appState.eligibilityGate in onCreate. onDestroy removes it only if that slot still
     * holds this instance.
     */
    public final ActivityCallback eligibilityCallback = new ActivityCallback(this, (byte) 21);
    public NotificationTapTokenStore notificationTapTokens;
    /**
     * Registered in onCreate and also published as the static IntentDispatcher.resultLauncher.
     */
    public ActivityResultLauncher notificationPermissionLauncher;
    public boolean contentReady;
    /** Set while the app lock's prompt is up (requestAppUnlock), cleared by its error or success. */
    public boolean authInProgress;
    /**
     * Records whether setSecureFlag last added the window flag, so repeated calls neither add nor
     * clear twice.
     */
    public boolean secureFlagApplied;
    /**
     * Records whether the pause or stop path added the flag. It is tracked apart from
     * secureFlagApplied.
     */
    public boolean pausedSecureFlagApplied;

    /**
     * Goes up in each onStart and is never decremented; LaunchTracker receives it on every start
     * and stop.
     */
    public final MutableIntState startedCount = SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * Stays ColdProcessStart until onCreate stores the resolved origin.
     */
    public LaunchOrigin launchOrigin = LaunchOrigin.ColdProcessStart;
    public int launchSessionId;
    public boolean bundlePresent;
    public MainActivity() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenImpl splashScreen;
        // Chooses the splash implementation by API level. install runs before setTheme and
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenImpl(this);
        }
        splashScreen.install();
        // Taken before the theme work and handed to the splash callback at the end of setup.
        long creationUptimeMs = SystemClock.elapsedRealtime();
        boolean systemDark = this.getResources().getConfiguration().isNightModeActive();
        // appState is not assigned until after super.onCreate, so the stored mode is read through
        // ActionRefAdapter instead.
        int ordinal = ((ThemeMode) AppStateUtilsKt.resultValue(new ActionRefAdapter(this))).ordinal();
        // Theme modes by ordinal: 0 follows the system, 1 light, 2 dark, 3 AMOLED.
        int themeRes = R.style.Theme_WhiteNoise_Light;
        // With ordinal 0 and a night configuration the result is Dark; ordinal 0 by day and
        // ordinal 1 keep Light. Any ordinal above 3 ends in throwUnreachable.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        AmberRelayReceiver.throwUnreachable();
                        return;
                    }
                    themeRes = R.style.Theme_WhiteNoise_Amoled;
                } else {
                    themeRes = R.style.Theme_WhiteNoise_Dark;
                }
            }
        } else if (systemDark) {
            themeRes = R.style.Theme_WhiteNoise_Dark;
        }
        // The theme must be set before super.onCreate so that views created from then on use it.
        super.setTheme(themeRes);
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        this.appState = ((WhiteNoiseApplication) application).getAppState();
        Application application1 = this.getApplication();
        // The filter is created on first access of the application's lazy.
        ChatSubscriptionMap notificationFilter = (ChatSubscriptionMap) ((WhiteNoiseApplication) application1).notificationFilterLazy.getValue();
        AccountRepository appState = this.appState;
        // If throwUninitialized ever returned, the `throw null` would still end this path with a
        // NullPointerException.
        if (appState == null) {
            BoxModifierFactory.throwUninitialized("appState");
            throw null;
        }
        String activePubkeyHex = appState.getActivePubkeyHex();
        AccountRepository appState2 = this.appState;
        if (appState2 == null) {
            BoxModifierFactory.throwUninitialized("appState");
            throw null;
        }
        // The retry counter's current value and the active pubkey decide the second argument to
        // resolve.
        boolean allowed = notificationFilter.isAllowed(appState2.retryCounter.getIntValue(), activePubkeyHex);
        // Creates the view model before the launch origin is resolved.
        this.getViewModel();
        // The last flag is true only when the activity is recreated from saved state.
        LaunchOrigin origin = LaunchOriginResolver.resolve(this.bundlePresent, allowed, savedInstanceState != null);
        this.launchOrigin = origin;

        LaunchTracker launchTrace = LaunchTracker.INSTANCE;
        AccountRepository appState3 = this.appState;
        if (appState3 == null) {
            BoxModifierFactory.throwUninitialized("appState");
            throw null;
        }
        appState3.prepareLaunch();
        // The session id is kept for the onStart and onStop reports to LaunchTracker.
        this.launchSessionId = LaunchTracker.beginSession(origin);
        splashScreen.setCallback(new TransportContextNextRequestWriter(this, creationUptimeMs));
        AccountRepository appState4 = this.appState;
        if (appState4 == null) {
            BoxModifierFactory.throwUninitialized("appState");
            throw null;
        }
        appState4.eligibilityGate = this.eligibilityCallback;
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("whitenoise", 0);
        // A missing key counts as true, so the window starts without the secure flag; a stored
        // false adds it.
        this.setSecureFlag(prefs.getBoolean("allow_chat_screenshots", true));
        SecureRandom secureRandom = NotificationTapTokenStore.secureRandom;
        NotificationTapTokenStore handler = ArithmeticGuard.createTapTokenStore(this);
        this.notificationTapTokens = handler;
        // Registration has to happen while the activity is being created, before it reaches
        // STARTED.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AmberRelayReceiver());
        this.notificationPermissionLauncher = launcher;
        IntentDispatcher dispatcher = IntentDispatcher.INSTANCE;
        // The static slot is shared outside this activity. onDestroy clears it only while it still
        // holds this launcher.
        IntentDispatcher.resultLauncher = launcher;
        // Runs before setContent, so the first composition already sees the pending state. On
        // recreation, a share that is already selected is kept.
        handleIntent(this.getIntent(), savedInstanceState != null);

        ActivityWindowSetup.apply(this);
        AccountRepository appState5 = this.appState;
        if (appState5 == null) {
            BoxModifierFactory.throwUninitialized("appState");
            throw null;
        }
        ThemeMode themeMode = appState5.getThemeMode();
        // Uses the repository's theme mode with the same ordinal mapping as the theme choice
        // above.
        applyWindowBackground(themeMode, systemDark);
        ThemeStateCollector content = new ThemeStateCollector(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1122056367, true, content));
    }

    @Override
    public final void onDestroy() {
        LaunchTracker ref = LaunchTracker.INSTANCE;
        // Leaves the slot alone if another instance has since published its own launcher.
        ActivityResultLauncher launcher = this.notificationPermissionLauncher;
        if (launcher != null) {
            IntentDispatcher dispatcher = IntentDispatcher.INSTANCE;
            if (IntentDispatcher.resultLauncher == launcher) {
                IntentDispatcher.resultLauncher = null;
            }
        }
        this.clearPausedSecureFlag();
        AccountRepository appState = this.appState;
        // Unhooks the callback only if no newer activity has replaced it.
        if (appState != null && appState.eligibilityGate == this.eligibilityCallback) {
            appState.eligibilityGate = null;
        }
        if (this.secureFlagApplied) {
            Window window = this.getWindow();
            SecureWindowFlags.clearSecure(window);
            this.secureFlagApplied = false;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so getIntent returns this one. Passing false means a new
        // share replaces any selected one.
        this.setIntent(intent);
        handleIntent(intent, false);
    }

    @Override
    public final void onPause() {
        // Adds the paused secure flag before the activity leaves the foreground, if the repository
        // is enabled.
        this.applyPausedSecureFlag();
        this.eligibilityGate.resumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before shouldSync runs, which happens after super.onResume.
        this.eligibilityGate.resumed = true;
        LaunchTracker ref = LaunchTracker.INSTANCE;
        if (this.appState != null) {
            if (this.eligibilityGate.shouldSync()) {
                AccountRepository appState = this.appState;
                if (appState == null) {
                    BoxModifierFactory.throwUninitialized("appState");
                    throw null;
                }
                appState.syncChatSettings();
            }
            AccountRepository appState2 = this.appState;
            if (appState2 == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            // A true value clears setSecureFlag's record and a false value adds it.
            this.setSecureFlag(appState2.isLoading());
            AccountRepository appState3 = this.appState;
            if (appState3 == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            // When notification privacy is off, the flag added on pause is removed on return.
            if (!appState3.isNotificationPrivacyEnabled()) {
                this.clearPausedSecureFlag();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MutableIntState count = this.startedCount;
        // Incremented before reporting, so the first start reports 1.
        count.setIntValue(count.getIntValue() + 1);
        LaunchTracker launchTrace = LaunchTracker.INSTANCE;
        int currentStartedCount = count.getIntValue();
        launchTrace.onStart(this.launchSessionId, currentStartedCount, this.launchOrigin);

        if (this.appState != null) {
            // A pending notification route makes the gate's onStart receive true.
            boolean hasPendingIntent = (GroupRecord) this.pendingNotificationState.getValue() != null;
            this.eligibilityGate.onStart(hasPendingIntent);
            AccountRepository appState = this.appState;
            if (appState == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            appState.setForeground(true, false);
            AccountRepository appState2 = this.appState;
            if (appState2 == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            this.setSecureFlag(appState2.isLoading());
            AccountRepository appState3 = this.appState;
            if (appState3 == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            if (!appState3.isNotificationPrivacyEnabled()) {
                this.clearPausedSecureFlag();
            }
        }
    }
    @Override
    public final void onStop() {
        if (this.appState != null) {
            // Only runs once appState exists; the flag stays until clearPausedSecureFlag runs.
            this.applyPausedSecureFlag();
            AccountRepository appState = this.appState;
            if (appState == null) {
                BoxModifierFactory.throwUninitialized("appState");
                throw null;
            }
            appState.setForeground(false, true);
        }
        LaunchTracker ref = LaunchTracker.INSTANCE;
        // The count is not reduced on stop, so LaunchTracker receives the total number of starts
        // so far.
        int currentStartedCount = this.startedCount.getIntValue();
        ref.onStop(this.launchSessionId, currentStartedCount);
        super.onStop();
    }

    /**
     * Picks the window background colour by theme ordinal. Ordinal 0 uses the dark colour only in
     * night mode, ordinal 1 keeps the default, and ordinals 2 and 3 each use their own colour.
     * Ordinal 2 shares its colour with the night case of ordinal 0.
     */
    public final void applyWindowBackground(ThemeMode themeMode, boolean isNightModeActive) {
        Window window = this.getWindow();
        int ordinal = themeMode.ordinal();
        int color = -1249554;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        AmberRelayReceiver.throwUnreachable();
                        return;
                    }
                    color = -16777216;
                } else {
                    color = -15789806;
                }
            }
        } else if (isNightModeActive) {
            color = -15789806;
        }
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * A true argument removes the flag and a false one adds it. Calling twice with false adds it
     * once, because secureFlagApplied blocks the second add.
     */
    public final void setSecureFlag(boolean allowScreenshots) {
        if (allowScreenshots) {
            if (this.secureFlagApplied) {
                Window window = this.getWindow();
                SecureWindowFlags.clearSecure(window);
                this.secureFlagApplied = false;
            }
        } else if (!this.secureFlagApplied) {
            Window window2 = this.getWindow();
            SecureWindowFlags.addSecure(window2);
            this.secureFlagApplied = true;
        }
    }

    /**
     * Builds a LaunchTarget from the Intent and stores it in this activity's states and the view
     * model. A verified notification wins over a share, and a share wins over a plain data URL. An
     * intent carrying none of these re-stores the current pending values.
     */
    public final void handleIntent(Intent intent, boolean fromSavedState) {
        String action = intent != null ? intent.getAction() : null;
        // An update link needs this action, the darkmatter-update scheme, the host "available" and
        // exactly one non-blank path segment. Only then is the counter bumped and the Intent
        // replaced by a plain one, so a recreation does not count it again. Returning here skips
        // all other parsing.
        if (BoxModifierFactory.areEqual(action, "dev.ipf.whitenoise.android.action.OPEN_APP_UPDATE")) {
            Uri _uri;
            if (intent != null) {
                _uri = intent.getData();
            } else {
                _uri = null;
            }
            if (_uri != null && BoxModifierFactory.areEqual(_uri.getScheme(), "darkmatter-update") && BoxModifierFactory.areEqual(_uri.getHost(), "available") && _uri.getPathSegments().size() == 1) {
                String lastPathSegment = _uri.getLastPathSegment();
                if (lastPathSegment != null && !StringUtils.isBlank(lastPathSegment)) {
                    MutableIntState count = this.updateRequestCount;
                    count.setIntValue(count.getIntValue() + 1);
                    this.setIntent(new Intent(this, MainActivity.class));
                    return;
                }
            }
        }
        // Called with the path token and the TAP_TOKEN extra; only a true result lets the tap
        // through.
        ThemeStateCollector tapTokenVerifier = new ThemeStateCollector(this, (byte) 1);
        GroupRecord notificationIntent;
        if (intent != null) {
            Uri data = intent.getData();
            String token;
            if (data != null && BoxModifierFactory.areEqual(data.getScheme(), "whitenoise-notify") && BoxModifierFactory.areEqual(data.getHost(), "open")) {
                List<String> pathSegments = data.getPathSegments();
                token = (String) ListUtils.firstOrNull(pathSegments);
                if (token == null || StringUtils.isBlank(token)) {
                    token = null;
                }
            } else {
                token = null;
            }
            if (token != null) {
                String tapToken = intent.getStringExtra("dev.ipf.whitenoise.android.extra.TAP_TOKEN");
                if (StringUtils.isBlank(token)) {
                    token = null;
                }
                // A rejected or mismatched tap yields no record. Its URI then still reaches the
                // external URL branch below.
                if (token == null ? false : ((Boolean) tapTokenVerifier.invoke(token, tapToken)).booleanValue()) {
                    String notificationAction = intent.getAction();
                    String accountRef = intent.getStringExtra("dev.ipf.whitenoise.android.extra.ACCOUNT_REF");
                    String groupIdHex = intent.getStringExtra("dev.ipf.whitenoise.android.extra.GROUP_ID_HEX");
                    String messageIdHex = intent.getStringExtra("dev.ipf.whitenoise.android.extra.MESSAGE_ID_HEX");
                    String kind = intent.getStringExtra("dev.ipf.whitenoise.android.extra.KIND");
                    // A verified token with any other action still gives no notification record.
                    if (BoxModifierFactory.areEqual(notificationAction, "dev.ipf.whitenoise.android.action.OPEN_NOTIFICATION")) {
                        notificationIntent = NotificationUiHelpers.toGroupRecord(accountRef, groupIdHex, messageIdHex, kind);
                    } else {
                        notificationIntent = null;
                    }
                } else {
                    notificationIntent = null;
                }
            } else {
                notificationIntent = null;
            }
        } else {
            notificationIntent = null;
        }
        ShareItem shareRequest;
        // On recreation, an already selected share is kept and the Intent's share extras are not
        // parsed again.
        if (fromSavedState && (ShareItem) this.getViewModel().getSelectedShare().getValue() != null) {
            shareRequest = null;
        } else {
            ShareRequest share;
            if (intent != null) {
                String shareAction = intent.getAction();
                if (shareAction != null) {
                    // The string hash picks a branch, and equals confirms the action, so a hash
                    // collision with another action falls to null.
                    int hashCode = shareAction.hashCode();
                    List uris = EmptyList.INSTANCE;
                    if (hashCode != -1173264947) {
                        if (hashCode == -58484670 && shareAction.equals("android.intent.action.SEND_MULTIPLE")) {
                            // Text is trimmed, and an empty result counts as no text.
                            CharSequence textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                            String rawText;
                            String text;
                            if (textExtra == null || (rawText = textExtra.toString()) == null
                                    || (text = StringUtils.trim(rawText).toString()) == null || text.length() <= 0) {
                                text = null;
                            }
                            // Stream URIs whose string form is blank are dropped and duplicates
                            // removed. For example, two equal URIs plus one blank give a single
                            // URI.
                            ArrayList streamUris = TimelineUtils.getShareStreamUris(intent);
                            List validUris;
                            if (streamUris != null) {
                                ArrayList filtered = new ArrayList<>();
                                validUris = filtered;
                                int size = streamUris.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = streamUris.get(index);
                                    index++;
                                    Uri uri = (Uri) item;
                                    String uriString = uri.toString();
                                    if (StringUtils.isBlank(uriString)) {
                                        uri = null;
                                    }
                                    if (uri != null) {
                                        filtered.add(uri);
                                    }
                                }
                            } else {
                                validUris = null;
                            }
                            if (validUris == null) {
                                validUris = uris;
                            }
                            ClipData clipData = intent.getClipData();
                            // ClipData is consulted only when no usable stream URI remains.
                            if (!validUris.isEmpty()) {
                                uris = ListUtils.toList(ListUtils.toSet(validUris));
                            } else if (clipData != null) {
                                Set uniqueUris = ArithmeticGuard.newSetBuilder();
                                int itemCount = clipData.getItemCount();
                                for (int i = 0; i < itemCount; i++) {
                                    Uri uri = clipData.getItemAt(i).getUri();
                                    if (uri != null) {
                                        String uriString = uri.toString();
                                        if (StringUtils.isBlank(uriString)) {
                                            uri = null;
                                        }
                                        if (uri != null) {
                                            uniqueUris.add(uri);
                                        }
                                    }
                                }
                                uris = ListUtils.copyToList(ArithmeticGuard.build(uniqueUris));
                            }
                            String type = intent.getType();
                            // A blank MIME type is treated as absent.
                            String mimeType = type == null || StringUtils.isBlank(type) ? null : type;
                            share = new ShareRequest(text, mimeType, uris);
                            // A share with no content gives no request, which lets a data URL or
                            // the previous state apply.
                            if (!share.hasContent()) {
                                share = null;
                            }
                        } else {
                            share = null;
                        }
                    } else if (shareAction.equals("android.intent.action.SEND")) {
                        CharSequence textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String rawText;
                        String text;
                        if (textExtra == null || (rawText = textExtra.toString()) == null
                                || (text = StringUtils.trim(rawText).toString()) == null || text.length() <= 0) {
                            text = null;
                        }
                        // SEND carries at most one stream URI; a blank one leaves the list empty.
                        Uri uri = (Uri) TimelineUtils.getParcelableExtraCompat(intent, "android.intent.extra.STREAM", Uri.class);
                        if (uri != null) {
                            String uriString = uri.toString();
                            uris = ArithmeticGuard.listOfNotNull(StringUtils.isBlank(uriString) ? null : uri);
                        }
                        String type = intent.getType();
                        String mimeType = type == null || StringUtils.isBlank(type) ? null : type;
                        share = new ShareRequest(text, mimeType, uris);
                        if (!share.hasContent()) {
                            share = null;
                        }
                    } else {
                        share = null;
                    }
                } else {
                    share = null;
                }
            } else {
                share = null;
            }
            if (share == null) {
                shareRequest = null;
            } else {
                String shortcutId;
                if (intent == null || (shortcutId = intent.getStringExtra("android.intent.extra.shortcut.ID")) == null
                        || StringUtils.isBlank(shortcutId)) {
                    shortcutId = null;
                }
                // A fresh random UUID gives each share request its own id, even when the content
                // repeats.
                String requestId = UUID.randomUUID().toString();
                shareRequest = new ShareItem(share, shortcutId, requestId);
            }
        }
        String externalUrl;
        if (intent != null) {
            // Any data string counts here, including a notification URI whose token failed.
            externalUrl = intent.getDataString();
        } else {
            externalUrl = null;
        }
        // Starts from the current pending values, so an intent with nothing to route keeps them.
        final GroupRecord pendingNotification = (GroupRecord) this.pendingNotificationState.getValue();
        final String pendingText = (String) this.pendingTextState.getValue();
        final ShareItem pendingShare = (ShareItem) this.getViewModel().getSelectedShare().getValue();
        final long pendingSequence = this.notificationSequence.getLongValue();
        LaunchTarget action0 = new LaunchTarget(pendingNotification, pendingText, pendingShare, pendingSequence);
        // With pendingSequence 4, a notification gives sequence 5 and clears the text and share. A
        // share or URL keeps 4 and clears the other two fields.
        if (notificationIntent != null) {
            action0 = new LaunchTarget(notificationIntent, null, null, pendingSequence + 1L);
        } else if (shareRequest != null) {
            action0 = new LaunchTarget(null, null, shareRequest, pendingSequence);
        } else if (externalUrl != null) {
            action0 = new LaunchTarget(null, externalUrl, null, pendingSequence);
        }
        final long sequence = action0.sequence;
        // The gate and route tracing are told only for a new notification, using the incremented
        // sequence.
        if (notificationIntent != null) {
            this.eligibilityGate.onNotificationOpened();
            TraceSections traceSections = TraceSections.INSTANCE;
            TraceSections.beginRoute(sequence);
        }
        this.pendingNotificationState.setValue(action0.notification);
        this.notificationSequence.setLongValue(sequence);
        this.pendingTextState.setValue(action0.url);
        ShareItem shareRequest2 = action0.share;
        // Passing null here clears a selected share whenever a notification or URL takes over.
        this.getViewModel().selectShare(shareRequest2);
        // Only notification and share intents are replaced by a plain Intent. URL intents stay
        // available through getIntent.
        if (notificationIntent == null && shareRequest == null) {
            return;
        }
        this.setIntent(new Intent(this, MainActivity.class));
    }

    public final MainShellViewModel getViewModel() {
        return (MainShellViewModel) this.viewModelLazy.getValue();
    }

    public final void clearPausedSecureFlag() {
        if (this.pausedSecureFlagApplied) {
            Window window = this.getWindow();
            SecureWindowFlags.clearSecure(window);
            this.pausedSecureFlagApplied = false;
        }
    }

    /**
     * Requires appState to be set and enabled. A second call adds nothing while the flag is
     * recorded.
     */
    public final void applyPausedSecureFlag() {
        AccountRepository appState = this.appState;
        if (appState != null && appState.isEnabled() && !this.pausedSecureFlagApplied) {
            Window window = this.getWindow();
            SecureWindowFlags.addSecure(window);
            this.pausedSecureFlagApplied = true;
        }
    }
}
