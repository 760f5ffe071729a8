/*
 * Packs many two-argument callbacks over one AccountRepository into a single class, with the byte
 * given at construction choosing which body m runs. Most bodies take a Composer and an int of
 * change flags and emit settings UI: switch rows shown through ModalSheetHost, a lock delay
 * picker, lock screen and onboarding routes, and wrappers that build further instances of this
 * class with selectors 20 and 21. The other bodies take plain values: a display name choice, a
 * chat cache reset, a navigation match test, a trigger merge under a lock and an account lookup.
 * Composer bodies return tp9.a, and the two tests return a Boolean.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;

public final class SecuritySettingsLambda implements oy3 {
    /**
     * Selects the branch in m. Values 0 to 23 have their own cases, and any other value runs the
     * account lookup in the default branch.
     */
    public final byte $arity;
    public final AccountRepository f$0;

    public SecuritySettingsLambda(AccountRepository accountRepository, int i, byte b) {
        this.$arity = b;
        this.f$0 = accountRepository;
    }

    public SecuritySettingsLambda(AccountRepository accountRepository, byte b) {
        this.$arity = b;
        this.f$0 = accountRepository;
    }

    /** The app state as ThunkAction holds it (ThunkAction 5's dictation access check); it is the repository. */
    public SecuritySettingsLambda(AccountManager accountManager, byte b) {
        this((AccountRepository) accountManager, b);
    }

    /**
     * obj and obj2 are cast separately in each branch. A caller must pass the types the selected
     * branch expects, or a ClassCastException follows.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.$arity;
        Object obj3 = null;
        RecoveryTrigger recoveryTrigger = null;
        boolean z2 = false;
        switch (b) {
            case 0:
                AccountRepository accountRepository = this.f$0;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives whether the low two flag bits differ from 2, together
                // with the lowest bit. When it returns false the body is skipped with
                // skipToGroupEnd, leaving the earlier output in place. The other Composer cases
                // that read the int use the same check.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SecurityScreenHelpers.showAppLockPrompt(accountRepository, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            case 1:
                AccountRepository accountRepository2 = this.f$0;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    SecurityScreenHelpers.showAppLockDelay(accountRepository2, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return tp9.a;
            case 2:
                AccountRepository accountRepository3 = this.f$0;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    SecurityScreenHelpers.showIncognitoOption(accountRepository3, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return tp9.a;
            case 3:
                AccountRepository accountRepository4 = this.f$0;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    SecurityScreenHelpers.showScreenshotOption(accountRepository4, composer4, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return tp9.a;
            // Cases 4 to 8 unbox the int only to force its type. They run their helper with no
            // skip check and pass w79.o0(9) as the flag argument.
            case 4:
                AccountRepository accountRepository5 = this.f$0;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecurityScreenHelpers.showAppLockDelay(accountRepository5, composer5, w79.o0(9));
                return tp9.a;
            case 5:
                AccountRepository accountRepository6 = this.f$0;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecurityScreenHelpers.showScreenshotOption(accountRepository6, composer6, w79.o0(9));
                return tp9.a;
            case 6:
                AccountRepository accountRepository7 = this.f$0;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecurityScreenHelpers.showIncognitoOption(accountRepository7, composer7, w79.o0(9));
                return tp9.a;
            case 7:
                AccountRepository accountRepository8 = this.f$0;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SecurityScreenHelpers.showAppLockPrompt(accountRepository8, composer8, w79.o0(9));
                return tp9.a;
            case 8:
                AccountRepository accountRepository9 = this.f$0;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaAutoDownloadSectionsKt.showConfirmationDialog(accountRepository9, composer9, w79.o0(9));
                return tp9.a;
            case 9:
                AccountRepository accountRepository10 = this.f$0;
                Composer composer10 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    String stringRes = gj5.r0(R.string.require_app_unlock, composer10);
                    // The subtitle depends on isLoaded: the unlock subtitle when loaded, otherwise
                    // the hint that a screen lock is required.
                    String stringRes2 = gj5.r0(accountRepository10.isLoaded() ? R.string.require_app_unlock_subtitle : R.string.app_lock_screen_lock_required_hint, composer10);
                    boolean isEnabled = accountRepository10.isEnabled();
                    boolean isLoaded = accountRepository10.isLoaded();
                    ImageVector lockIcon = DefaultIconColor.defaultIcon();
                    boolean changedInstance = composer10.changedInstance(accountRepository10);
                    Object rememberedValue = composer10.rememberedValue();
                    // The toggle handler is kept in the composition and rebuilt only when the
                    // repository instance changes or the slot holds the iq1.a marker. This way
                    // recomposition passes the same callback instance to ModalSheetHost.
                    if (changedInstance || rememberedValue == iq1.a) {
                        rememberedValue = new SettingsActionHandler(accountRepository10, (byte) 11);
                        composer10.updateRememberedValue(rememberedValue);
                    }
                    ModalSheetHost.show(stringRes, stringRes2, isEnabled, isLoaded, false, lockIcon, (Function1) rememberedValue, composer10, 0, 16);
                } else {
                    composer10.skipToGroupEnd();
                }
                return tp9.a;
            case 10:
                AccountRepository accountRepository11 = this.f$0;
                Composer composer11 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // outer column holding the title and the list of delay options
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddingModifier = xp2.e0(modifierCompanion, 0.0f, 8.0f, 1);
                    Arrangement.Vertical verticalArrangement = n56.c_2;
                    Alignment.Horizontal horizontalAlignment = nj1.m0;
                    MeasurePolicy measurePolicy = vl1.a(verticalArrangement, horizontalAlignment, composer11, 0);
                    // The composite key hash is folded to an int with Long.hashCode before it is
                    // applied as the node's key hash.
                    int i = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer11.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = uo4.Y(composer11, paddingModifier);
                    Function0 nodeFactory = jw4.R0;
                    // The outer node is emitted step by step. The code starts a reusable node,
                    // creates it while the composer is inserting or reuses the existing one
                    // otherwise, then applies measure policy, local map, key hash and modifier
                    // through the o56 setters. The same sequence repeats for the inner node.
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    Function2 setMeasurePolicy = o56.e0;
                    lc9.e(setMeasurePolicy, composer11, measurePolicy);
                    Function2 setLocalMap = o56.d0;
                    lc9.e(setLocalMap, composer11, localMap);
                    Integer valueOf = Integer.valueOf(i);
                    Function2 setKeyHash = o56.f0;
                    lc9.e(setKeyHash, composer11, valueOf);
                    lc9.d(composer11);
                    Function2 setModifier = o56.c0;
                    lc9.e(setModifier, composer11, materializedModifier);
                    String stringRes3 = gj5.r0(R.string.app_lock_delay_title, composer11);
                    ProvidableCompositionLocal themeLocal = AppThemeLocal.localTheme;
                    TextStyle titleStyle = ((ThemeHolder) composer11.consume(themeLocal)).typography.titleStyle;
                    long j = ((ThemeHolder) composer11.consume(themeLocal)).colors.onSurface;
                    h79.b(stringRes3, xp2.e0(modifierCompanion, 16.0f, 0.0f, 2), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer11, 48, 0, 131064);
                    // inner selectable column with one row per lock delay
                    Modifier selectableGroup = m17.j(modifierCompanion);
                    MeasurePolicy measurePolicy2 = vl1.a(verticalArrangement, horizontalAlignment, composer11, 0);
                    int i2 = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer11.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = uo4.Y(composer11, selectableGroup);
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    lc9.e(setMeasurePolicy, composer11, measurePolicy2);
                    lc9.e(setLocalMap, composer11, localMap2);
                    vj2.w(i2, composer11, setKeyHash, composer11);
                    lc9.e(setModifier, composer11, materializedModifier2);
                    // The rows sit inside a replace group so their count can differ between
                    // compositions. The group is ended before either node closes.
                    composer11.startReplaceGroup(-1661130901);
                    for (LockDelay lockDelay : (Iterable<LockDelay>) LockDelay.entries) {
                        String stringRes4 = gj5.r0(lockDelay.labelRes, composer11);
                        // A row is marked selected when the stored delay is the same enum
                        // constant.
                        boolean z3 = ((LockDelay) accountRepository11.appLockDelayState.getValue()) == lockDelay;
                        // Each row's click handler is remembered with the repository instance and
                        // the delay's ordinal as keys. Each row therefore keeps its own
                        // ActionDispatcher across recompositions.
                        boolean changed = composer11.changedInstance(accountRepository11) | composer11.changed(lockDelay.ordinal());
                        Object rememberedValue2 = composer11.rememberedValue();
                        if (changed || rememberedValue2 == iq1.a) {
                            rememberedValue2 = new ActionDispatcher(accountRepository11, lockDelay, (byte) 7);
                            composer11.updateRememberedValue(rememberedValue2);
                        }
                        SettingsScreensKt.SettingsSection(stringRes4, z3, (Function0) rememberedValue2, composer11, 0);
                    }
                    composer11.endReplaceGroup();
                    // The two endNode calls close the inner selectable column first and then the
                    // outer column, matching the two startReusableNode calls.
                    composer11.endNode();
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return tp9.a;
            case 11:
                AccountRepository accountRepository12 = this.f$0;
                Composer composer12 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    String stringRes5 = gj5.r0(R.string.force_incognito_keyboard, composer12);
                    String stringRes6 = gj5.r0(R.string.force_incognito_keyboard_subtitle, composer12);
                    // The flag value is cast to Boolean and unboxed, so a null value would throw
                    // NullPointerException here.
                    boolean booleanValue = ((Boolean) accountRepository12.featureFlags.getValue()).booleanValue();
                    ImageVector keyboardIcon = MediaUiUtils.getKeyboardIcon();
                    boolean changedInstance2 = composer12.changedInstance(accountRepository12);
                    Object rememberedValue3 = composer12.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == iq1.a) {
                        rememberedValue3 = new SettingsActionHandler(accountRepository12, (byte) 13);
                        composer12.updateRememberedValue(rememberedValue3);
                    }
                    ModalSheetHost.show(stringRes5, stringRes6, booleanValue, false, false, keyboardIcon, (Function1) rememberedValue3, composer12, 0, 24);
                } else {
                    composer12.skipToGroupEnd();
                }
                return tp9.a;
            case 12:
                AccountRepository accountRepository13 = this.f$0;
                Composer composer13 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    String stringRes7 = gj5.r0(R.string.allow_chat_screenshots, composer13);
                    String stringRes8 = gj5.r0(R.string.allow_chat_screenshots_subtitle, composer13);
                    // The switch shows as on while the repository is not loading.
                    boolean z4 = !accountRepository13.isLoading();
                    ImageVector imageVector = knb.c;
                    // The icon is built once and stored in the static knb.c. Later compositions
                    // reuse the stored ImageVector.
                    if (imageVector == null) {
                        // build the screenshot icon once and cache it
                        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Screenshot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = gu9.a;
                        SolidColor solidColorBuilder = xl8.create(dl1.b);
                        e07 pathBuilder = ry0.c(17.0f, 1.01f, 7.0f, 1.0f);
                        pathBuilder.c(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f);
                        pathBuilder.m(18.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(10.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.l(3.0f);
                        pathBuilder.c(19.0f, 1.9f, 18.1f, 1.01f, 17.0f, 1.01f);
                        pathBuilder.b();
                        pathBuilder.i(17.0f, 18.0f);
                        pathBuilder.e(7.0f);
                        pathBuilder.l(6.0f);
                        pathBuilder.f(10.0f);
                        pathBuilder.l(18.0f);
                        pathBuilder.b();
                        pathBuilder.i(9.5f, 8.5f);
                        pathBuilder.e(12.0f);
                        pathBuilder.l(7.0f);
                        pathBuilder.e(8.0f);
                        pathBuilder.m(4.0f);
                        pathBuilder.f(1.5f);
                        pathBuilder.l(8.5f);
                        pathBuilder.b();
                        pathBuilder.i(12.0f, 17.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.m(-4.0f);
                        pathBuilder.f(-1.5f);
                        pathBuilder.m(2.5f);
                        pathBuilder.e(12.0f);
                        pathBuilder.l(17.0f);
                        pathBuilder.b();
                        vh4.a(vectorBuilder, pathBuilder.a, 0, solidColorBuilder);
                        imageVector = vectorBuilder.build();
                        knb.c = imageVector;
                    }
                    boolean changedInstance3 = composer13.changedInstance(accountRepository13);
                    Object rememberedValue4 = composer13.rememberedValue();
                    // The handler with selector 12 follows the same remember rule as the other
                    // switch rows.
                    if (changedInstance3 || rememberedValue4 == iq1.a) {
                        rememberedValue4 = new SettingsActionHandler(accountRepository13, (byte) 12);
                        composer13.updateRememberedValue(rememberedValue4);
                    }
                    ModalSheetHost.show(stringRes7, stringRes8, z4, false, false, imageVector, (Function1) rememberedValue4, composer13, 0, 24);
                } else {
                    composer13.skipToGroupEnd();
                }
                return tp9.a;
            case 13:
                AccountRepository accountRepository14 = this.f$0;
                String str = (String) obj;
                String str2 = (String) obj2;
                // When ws8.t0 returns false, the first string is kept in obj3. A kept string that
                // is not pubkey text is returned as is. Otherwise the result is abbreviate applied
                // to the second string.
                if (!ws8.t0(str)) {
                    obj3 = str;
                }
                // use the label unless it is blank or looks like a pubkey
                if (obj3 != null && !TextFormatUtils.isPubkeyText(str)) {
                    return obj3;
                }
                return accountRepository14.abbreviate(str2);
            case 14:
                AccountRepository accountRepository15 = this.f$0;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike case 16, this passes e36.X as the second argument and has no skip check.
                AppLockHelpers.showLockScreen(accountRepository15, e36.X, composer14, w79.o0(9));
                return tp9.a;
            case 15:
                AccountRepository accountRepository16 = this.f$0;
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // The cache reset comes before the pair is built. It therefore happens even when
                // makeCredentialPair returns null and no worker is handed to xp2.V.
                accountRepository16.resetChatCache(str3, str4);
                CredentialPair makeCredentialPair = NetworkHelpers.makeCredentialPair(str3, str4);
                if (makeCredentialPair != null) {
                    xp2.V(accountRepository16.accountScope, accountRepository16.accountStore, null, new DmAppStateWorker(accountRepository16, makeCredentialPair, null, (byte) 14), 2);
                }
                return tp9.a;
            case 16:
                AccountRepository accountRepository17 = this.f$0;
                Composer composer15 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    AppLockHelpers.showLockScreen(accountRepository17, null, composer15, 8);
                } else {
                    composer15.skipToGroupEnd();
                }
                return tp9.a;
            case 17:
                AccountRepository accountRepository18 = this.f$0;
                Composer composer16 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    TtsBar.renderTtsControls(accountRepository18, null, null, composer16, 8, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return tp9.a;
            case 18:
                AccountRepository accountRepository19 = this.f$0;
                Composer composer17 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // A fresh instance with selector 20 is wrapped by tp0.E under the key
                    // 299096431 and handed to ChatEditPolicy.apply. Case 19 does the same with
                    // selector 21 and the key 2003467581.
                    ChatEditPolicy.apply(tp0.E(299096431, new SecuritySettingsLambda(accountRepository19, (byte) 20), composer17), composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return tp9.a;
            case 19:
                AccountRepository accountRepository20 = this.f$0;
                Composer composer18 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    ChatEditPolicy.apply(tp0.E(2003467581, new SecuritySettingsLambda(accountRepository20, (byte) 21), composer18), composer18, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return tp9.a;
            case 20:
                AccountRepository accountRepository21 = this.f$0;
                Composer composer19 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    ToastText toastText = (ToastText) accountRepository21.accountsFlow2.getValue();
                    boolean changedInstance4 = composer19.changedInstance(accountRepository21);
                    Object rememberedValue5 = composer19.rememberedValue();
                    if (changedInstance4 || rememberedValue5 == iq1.a) {
                        // The ViewModelAction with selector 25 follows the same remember rule as
                        // the other handlers.
                        rememberedValue5 = new ViewModelAction(accountRepository21, (byte) 25);
                        composer19.updateRememberedValue(rememberedValue5);
                    }
                    SettingsScreensKt.SettingsSurface(toastText, (Function0) rememberedValue5, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return tp9.a;
            case 21:
                AccountRepository accountRepository22 = this.f$0;
                Composer composer20 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    OnboardingScreen.OnboardingRoute(accountRepository22, null, composer20, 8);
                } else {
                    composer20.skipToGroupEnd();
                }
                return tp9.a;
            case 22:
                AccountRepository accountRepository23 = this.f$0;
                AttachmentOpenDestination attachmentOpenDestination = (AttachmentOpenDestination) obj;
                CacheEntry2 cacheEntry2 = (CacheEntry2) obj2;
                // The result is true only when all of these hold: the state is enabled, the given
                // destination matches one built from the cache entry's account ref, group id hex
                // and navigation generation, the current account ref matches, and the current
                // group id hex equals the entry's regardless of case. Example: a current "AB12"
                // and an entry "ab12" match, while a null current group id gives false.
                boolean z5 = accountRepository23.currentState.enabled;
                String str5 = accountRepository23.currentState.accountRef;
                String str6 = accountRepository23.currentState.groupIdHex;
                GroupId groupId = cacheEntry2.groupId;
                if (z5 && uo4.l(attachmentOpenDestination, new AttachmentOpenDestination(groupId.accountRef, groupId.groupIdHex, cacheEntry2.navigationGeneration)) && uo4.l(str5, groupId.accountRef) && str6 != null && str6.equalsIgnoreCase(groupId.groupIdHex)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 23:
                AccountRepository accountRepository24 = this.f$0;
                long longValue = ((Long) obj).longValue();
                ((CatchUpResult) obj2).getClass();
                ComponentHolder componentHolder = accountRepository24.appLockSettings;
                // Every read and write of secondary and tertiary happens while the lock on primary
                // is held, so two merges cannot interleave.
                synchronized (componentHolder.primary) {
                    RecoveryTrigger recoveryTrigger2 = (RecoveryTrigger) componentHolder.secondary;
                    if (recoveryTrigger2 != null) {
                        // The stored trigger counts only when its network generation equals the
                        // given long. Otherwise nothing changes.
                        if (recoveryTrigger2.networkGeneration == longValue) {
                            recoveryTrigger = recoveryTrigger2;
                        }
                        if (recoveryTrigger != null) {
                            // merge the matching trigger into the pending one, keeping the newest generations
                            RecoveryTrigger recoveryTrigger4 = (RecoveryTrigger) componentHolder.tertiary;
                            // The merge takes the maximum of each generation. Example: a pending
                            // (5, 3) and a matching (7, 2) give (7, 3). With no pending trigger,
                            // the matching one is stored as is.
                            componentHolder.tertiary = recoveryTrigger4 != null ? new RecoveryTrigger(Math.max(recoveryTrigger4.networkGeneration, recoveryTrigger.networkGeneration), Math.max(recoveryTrigger4.pushWakeGeneration, recoveryTrigger.pushWakeGeneration)) : recoveryTrigger;
                        }
                    }
                }
                return tp9.a;
            // This branch handles selector 24 and any other value above 23.
            default:
                AccountRepository accountRepository25 = this.f$0;
                String str7 = (String) obj;
                String str8 = (String) obj2;
                // Accounts are scanned in order for the first one whose label equals the first
                // string and that is not signed out, and signed-out matches are passed over. That
                // account decides the result and the scan stops. The result is true unless the
                // first string is the active pubkey, a current account exists and its peers lack
                // the key peerKey gives for the second string. An empty list or no match gives
                // false.
                List accounts = accountRepository25.getAccounts();
                if (!accounts.isEmpty()) {
                    Iterator it = accounts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        AccountSummaryFfi accountSummaryFfi = (AccountSummaryFfi) it.next();
                        if (uo4.l(accountSummaryFfi.getLabel(), str7) && !accountSummaryFfi.getSignedOut()) {
                            AccountState accountState;
                            if (!uo4.l(accountRepository25.getActivePubkeyHex(), str7) || (accountState = accountRepository25.currentAccount) == null || accountState.peers.containsKey(AccountState.peerKey(str8))) {
                                z2 = true;
                            }
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z2);
        }
    }
}
