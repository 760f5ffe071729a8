/*
 * Compose content for the app shell, invoked with the scaffold padding, the composer and the
 * change flags. It emits one box layout node padded by that padding. Inside it, it chooses a
 * screen from the lock flag, an onboarding sync controller and the account manager's start
 * snapshot: the lock screen, onboarding sync, loading, onboarding, a ready stage or an error
 * screen. Every screen goes through ShellScreenHost with the two prefetch tokens. Launched effects
 * keyed on those tokens get the shared pendingShareAck state. When the app is unlocked, a profile
 * section and a wipe-report dialog are drawn after the screen.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

public final class AppRootContent implements Function3 {
    public final AccountManager appState;
    public final GroupRecord contentOverride;
    /**
     * Coroutine scope used only by the error screen content.
     */
    public final CoroutineScope errorHandler;
    /**
     * When true, the startup stage is InboundRoute regardless of isRestored, and the ready shell
     * shows the inbound route screen unless a share target is pending.
     */
    public final boolean inboundRoute;
    public final boolean isRestored;
    public final ShareItem mediaPlayerState;
    public final Function1 onBack;
    public final Function1 onSelect;
    public final ShareItem pendingReaction;
    /**
     * Non-null while the start snapshot is ready makes the shell show full-screen loading instead
     * of any stage content.
     */
    public final String pendingShare;
    /**
     * Shared with both launched effects. A change to this state recreates the remembered effect
     * object.
     */
    public final MutableState pendingShareAck;
    public final MainShellViewModel selectedConversation;
    public final long selectedRoute;
    public final Function2 shellContent;
    /**
     * Both prefetch tokens are passed to every ShellScreenHost.render call and serve as
     * launched-effect keys, so changing either one restarts the effect.
     */
    public final int shellScaffoldPrefetchToken;
    public final int shellState;
    public final int shellTopBarPrefetchToken;
    /**
     * Non-null selects the share picker screen, ahead of the inbound route and the conversation
     * screens.
     */
    public final ShareItem pendingShareTarget;

    /**
     * The parameter order differs from the field order: i is the top-bar token, i2 is the scaffold
     * token, and shareTarget, shareTarget2 and shareTarget3 become pendingReaction,
     * pendingShareTarget and mediaPlayerState.
     */
    public AppRootContent(AccountManager accountManager, MainShellViewModel mainShellViewModel, int i, int i2, MutableState mutableState2, boolean z, boolean z2, ShareItem shareTarget, String str, ShareItem shareTarget2, GroupRecord groupRecord, long j, Function2 function2, ShareItem shareTarget3, Function1 function1, int i3, Function1 function12, CoroutineScope scene) {
        this.appState = accountManager;
        this.selectedConversation = mainShellViewModel;
        this.shellTopBarPrefetchToken = i;
        this.shellScaffoldPrefetchToken = i2;
        this.pendingShareAck = mutableState2;
        this.inboundRoute = z;
        this.isRestored = z2;
        this.pendingReaction = shareTarget;
        this.pendingShare = str;
        this.pendingShareTarget = shareTarget2;
        this.contentOverride = groupRecord;
        this.selectedRoute = j;
        this.shellContent = function2;
        this.mediaPlayerState = shareTarget3;
        this.onBack = function1;
        this.shellState = i3;
        this.onSelect = function12;
        this.errorHandler = scene;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int dirty = (Integer) o2;
        // When the caller has not settled the padding's change state, the composer is asked: 4
        // means changed and 2 means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body runs unless the masked flags read exactly 18, which includes the "unchanged"
        // value 2 set just above. Otherwise the group is skipped at the bottom.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier paddedModifier = PaddingModifiers.withPadding(EmptyModifier.INSTANCE, paddingValues);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULT, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = UiUtils.withComposedModifierGroup(composer, paddedModifier);
            // Emit the layout node that hosts the whole shell.
            composer.startReusableNode();
            // During first composition a new node is created. On later passes the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, nodeModifier);
            AccountManager appState = this.appState;
            boolean appLocked = appState.isAppLocked();
            MainShellViewModel viewModel = this.selectedConversation;
            int topBarToken = this.shellTopBarPrefetchToken;
            int scaffoldToken = this.shellScaffoldPrefetchToken;
            MutableState shareAck = this.pendingShareAck;
            ClaimAction ready = ClaimAction.INSTANCE;
            Object empty = AlertUtils.EmptyMarker;
            // Locked app: the shell is preloaded only when the start snapshot is already ready,
            // then the lock screen is rendered.
            if (appLocked) {
                composer.startReplaceGroup(1584553101);
                if (UiUtils.equalsNullSafe(appState.getRelaySnapshot(), ready)) {
                    composer.startReplaceGroup(1584806712);
                    ShellPreloader.preload(appState, viewModel, composer, 72);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1584916266);
                    composer.endReplaceGroup();
                }
                Integer topBarKey = topBarToken;
                Integer scaffoldKey = scaffoldToken;
                // Uses the non-short-circuit operator so every changed() call runs on every pass.
                // The composer compares stored slots in call order, so skipping one would misalign
                // them.
                boolean changed = composer.changed(shareAck) | composer.changed(scaffoldToken) | composer.changed(topBarToken);
                Object effect = composer.rememberedValue();
                // EmptyMarker means nothing has been remembered yet, so the effect is built on
                // first composition and rebuilt when a key changes.
                if (changed || effect == empty) {
                    TokenEffect tokenEffect = new TokenEffect(scaffoldToken, topBarToken, shareAck, null, (byte) 1);
                    composer.updateRememberedValue(tokenEffect);
                    effect = tokenEffect;
                }
                Effects.launchedEffect(topBarKey, scaffoldKey, (Function2) effect, composer);
                ComposableLambdaImpl lockContent = ComposableLambdaFactory.composableLambda(1326346709, new AppStateContent(appState, (byte) 18), composer);
                ShellScreenHost.render(topBarToken, scaffoldToken, ShellScreen.AppLock, lockContent, composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1586544851);
                AppStateObserver.observe(appState, composer, 8);
                OnboardingSyncController onboardingSyncController = appState.getStore().currentController();
                // An active onboarding sync controller replaces all start-state screens. Its
                // action is remembered per appState instance.
                if (onboardingSyncController != null) {
                    composer.startReplaceGroup(1586482293);
                    boolean changed = composer.changedInstance(appState);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ViewModelAction(appState, (byte) 23);
                        composer.updateRememberedValue(action);
                    }
                    OnboardingSyncHost.render(onboardingSyncController, (Function0) action, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1586955880);
                    // Dispatch on the start snapshot: loading, onboarding, ready or a
                    // FailedResult. Any other state throws.
                    AppStartState startState = appState.getRelaySnapshot();
                    boolean loading = UiUtils.equalsNullSafe(startState, LoadingState.INSTANCE);
                    ShellScreen startupLoading = ShellScreen.StartupLoading;
                    if (loading) {
                        composer.startReplaceGroup(1021020497);
                        ShellScreenHost.render(topBarToken, scaffoldToken, startupLoading, ShellPlaceholders.LOADING_CONTENT, composer, 3456);
                        composer.endReplaceGroup();
                    } else if (UiUtils.equalsNullSafe(startState, OnboardingState.INSTANCE)) {
                        composer.startReplaceGroup(1021036557);
                        ComposableLambdaImpl onboardingContent = ComposableLambdaFactory.composableLambda(-1436883293, new AppStateContent(appState, (byte) 19), composer);
                        ShellScreenHost.render(topBarToken, scaffoldToken, ShellScreen.Onboarding, onboardingContent, composer, 3456);
                        composer.endReplaceGroup();
                    } else if (UiUtils.equalsNullSafe(startState, ready)) {
                        composer.startReplaceGroup(1588001696);
                        StartupStage restoredStage = StartupStage.RestoredShell;
                        StartupStage inboundRouteStage = StartupStage.InboundRoute;
                        boolean inboundRoute = this.inboundRoute;
                        boolean isRestored = this.isRestored;
                        // Trace: inboundRoute true gives InboundRoute even if isRestored is true.
                        // Inbound false with restored true gives RestoredShell. Both false gives
                        // Startup.
                        StartupStage startupStage = inboundRoute ? inboundRouteStage : isRestored ? restoredStage : StartupStage.Startup;
                        Integer topBarKey = topBarToken;
                        Integer scaffoldKey = scaffoldToken;
                        boolean changed = composer.changed(shareAck) | composer.changed(scaffoldToken) | composer.changed(inboundRoute);
                        ShareItem pendingReaction = this.pendingReaction;
                        // The stage ordinal and the pending reaction also key the remembered
                        // continuation, so a stage switch rebuilds it.
                        boolean stageChanged = changed | composer.changedInstance(pendingReaction) | composer.changed(startupStage.ordinal()) | composer.changed(topBarToken) | composer.changed(isRestored);
                        Object stageEffect = composer.rememberedValue();
                        if (stageChanged || stageEffect == empty) {
                            stageEffect = new StartupPrefetchContinuation(scaffoldToken, inboundRoute, pendingReaction, startupStage, topBarToken, isRestored, shareAck, null);
                            composer.updateRememberedValue(stageEffect);
                        }
                        Effects.launchedEffect(startupStage, topBarKey, scaffoldKey, (Function2) stageEffect, composer);
                        // Reads the field directly. A pending share outranks every stage: the
                        // shell is preloaded and full-screen loading is shown.
                        if (pendingShare != null) {
                            composer.startReplaceGroup(1589768138);
                            ShellPreloader.preload(appState, viewModel, composer, 72);
                            ComposableLambdaImpl fullScreenContent = ShellPlaceholders.FULL_SCREEN_LOADING_CONTENT;
                            ShellScreenHost.render(topBarToken, scaffoldToken, ShellScreen.FullScreenLoading, fullScreenContent, composer, 3456);
                            composer.endReplaceGroup();
                        } else if (startupStage != inboundRouteStage && startupStage != restoredStage) {
                            composer.startReplaceGroup(1590434886);
                            ShellPreloader.preload(appState, viewModel, composer, 72);
                            ShellScreenHost.render(topBarToken, scaffoldToken, startupLoading, ShellPlaceholders.STARTUP_CONTENT, composer, 3456);
                            composer.endReplaceGroup();
                        } else {
                            // Screen priority: share target, then inbound route, then Conversation
                            // when an account group is selected, otherwise ChatList.
                            composer.startReplaceGroup(1591096984);
                            ShellScreenHost.render(topBarToken, scaffoldToken,
                                    pendingShareTarget != null ? ShellScreen.SharePicker
                                    : inboundRoute ? ShellScreen.InboundRoute
                                    : viewModel.getSelectedAccountGroup().getValue() != null ? ShellScreen.Conversation : ShellScreen.ChatList,
                                    ComposableLambdaFactory.composableLambda(-1234580762, new ReactionsOverlay(appState, viewModel, contentOverride, selectedRoute, shellContent, mediaPlayerState, onBack, shellState, onSelect, (byte) 1), composer), composer,
                                    3072);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // No other snapshot type is expected. Reaching here throws instead of
                        // rendering nothing.
                        if (!(startState instanceof FailedResult)) {
                            throw BooleanHashUtils.unsupportedStateError(1021023450, composer, false);
                        }
                        composer.startReplaceGroup(1021229880);
                        ComposableLambdaImpl errorContent = ComposableLambdaFactory.composableLambda(-1484264991, new CouldntStartErrorBlock((FailedResult) startState, errorHandler, appState, (byte) 0), composer);
                        ShellScreenHost.render(topBarToken, scaffoldToken, ShellScreen.Error, errorContent, composer, 3456);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // Runs whichever start-state screen was chosen. The empty group in the false
                // branch keeps both branches emitting a group.
                if ((Boolean) appState.decodeCounter.getValue()) {
                    composer.startReplaceGroup(1594415007);
                    ProfileMerger.renderSection(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1594487082);
                    composer.endReplaceGroup();
                }
                // A non-null report shows a dialog whose dismiss action is remembered per appState
                // instance.
                WipeReport wipeReport = (WipeReport) appState.pendingJoinState.getValue();
                if (wipeReport == null) {
                    composer.startReplaceGroup(1594547376);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1594547377);
                    boolean changed = composer.changedInstance(appState);
                    Object dismissAction = composer.rememberedValue();
                    if (changed || dismissAction == empty) {
                        dismissAction = new ViewModelAction(appState, (byte) 24);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ProfileMerger.showWipeReport(wipeReport, (Function0) dismissAction, composer, 8);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. Every branch above must leave its
            // groups balanced before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
