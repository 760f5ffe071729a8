/*
 * Drives an onboarding screen in Jetpack Compose. OnboardingRoute creates and remembers the
 * screen's MutableState holders (input text, setup phase, inline error, offline mode, prompt flag,
 * pending input). It builds the saved-account list from an AccountRepository, wires remembered
 * callbacks to that state, and passes everything to OnboardingContent. OnboardingContent draws
 * either ImportKeyScreen or a column holding a logo, a title, SloganCarousel, an optional
 * OfflineNotice and a sheet. Callbacks built elsewhere gate setup on the Idle phase through
 * startImport and startAccountSetup, and setupFeedback and applySetupFeedback turn a setup outcome
 * into writes on those same states. Preference-key builders and a continuation stack-frame helper
 * sit alongside.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.ui.Alignment;

/**
 * All members are static, so the class is never instantiated; it only groups the composables and
 * helpers.
 */
public abstract class OnboardingScreen {
    /**
     * Cache for the vector built on the first OfflineIcon composition; it stays null until then
     * and is reused by every later composition.
     */
    public static ImageVector offlineIcon;

    /**
     * OnboardingRoute passes the input text as androidAccountName, the input-change callback as
     * androidOnCreateAccount, the create callback as androidOnVerifySecretStorage, the
     * offline-dismiss callback as androidOnDismiss and the AmberLogin-phase flag as
     * androidIsSwitchingAccount. Go by those positions, not by the parameter names, when tracing a
     * value.
     */
    public static final void OnboardingContent(
            String androidAccountName,
            boolean androidIsOpeningAccount,
            boolean androidIsImportingAccount,
            Function1 androidOnCreateAccount,
            Function0 androidOnVerifySecretStorage,
            Function1 androidOnImportAccount,
            Integer androidAccountError,
            Function1 androidOnAccountErrorDismiss,
            boolean androidShowOfflineAccountCreation,
            Function0 androidOnOpenSettings,
            Function0 androidOnDismiss,
            boolean androidIsSwitchingAccount,
            Integer androidSwitchAccountError,
            boolean androidIsExternalSigningAvailable,
            Function0 androidOnLoginWithAmber,
            boolean androidShowOpenAmberPrompt,
            Function0 androidOnOpenAmber,
            Function0 androidOnSwitchAmberPrompt,
            List androidSavedAccounts,
            String androidSwitchingAccountHex,
            Function1 androidSelectAccount,
            Function1 androidOnLoginImport,
            Composer $composer,
            int $changed
    ) {
        // getClass() on each of the four non-null parameters throws NullPointerException at entry
        // if one is null, before any group is opened.
        androidAccountName.getClass();
        androidOnCreateAccount.getClass();
        androidOnVerifySecretStorage.getClass();
        androidOnImportAccount.getClass();
        // The restart group must be closed by endRestartGroup on every path, including the early
        // return in the import branch.
        $composer.startRestartGroup(1855497783);
        // Each parameter takes a three-bit slot in $dirty: the slot's low-middle bit (2, 16, 128,
        // ...) means unchanged and the next bit (4, 32, 256, ...) means changed. For example, a
        // changed androidAccountName sets 4, and an unchanged one sets 2.
        int $dirty = $changed | ($composer.changed(androidAccountName) ? 4 : 2)
                | ($composer.changed(androidIsOpeningAccount) ? 32 : 16)
                | ($composer.changed(androidIsImportingAccount) ? 256 : 128);
        // Slot 4 is androidOnVerifySecretStorage (bits 13-15) and slot 5 is androidOnImportAccount
        // (bits 16-18).
        $dirty |= $composer.changedInstance(androidOnVerifySecretStorage) ? 16384 : 8192;
        $dirty |= $composer.changedInstance(androidOnImportAccount) ? 131072 : 65536;
        $dirty |= $composer.changed(androidAccountError) ? 1048576 : 524288;
        // Slot 8 (bits 25-27) records androidShowOfflineAccountCreation.
        $dirty |= $composer.changed(androidShowOfflineAccountCreation) ? 67108864 : 33554432;
        // The second word covers parameters 11 to 20. The constant 0xc00c06 pre-sets slots 0, 3
        // and 7 (androidOnDismiss, androidIsExternalSigningAvailable, androidOnSwitchAmberPrompt)
        // so that they read as unchanged under the mask below.
        int $dirty1 = 0xc00c06 | ($composer.changed(androidIsSwitchingAccount) ? 32 : 16)
                | ($composer.changed(androidSwitchAccountError) ? 256 : 128)
                | ($composer.changedInstance(androidOnLoginWithAmber) ? 16384 : 8192)
                | ($composer.changed(androidShowOpenAmberPrompt) ? 131072 : 65536)
                | ($composer.changedInstance(androidOnOpenAmber) ? 1048576 : 524288)
                | ($composer.changed(androidSavedAccounts) ? 67108864 : 33554432)
                | ($composer.changed(androidSwitchingAccountHex) ? 536870912 : 268435456);
        // The third word holds only the last two callbacks: 4 or 2 for androidSelectAccount and 32
        // or 16 for androidOnLoginImport.
        int $dirty2 = ($composer.changedInstance(androidSelectAccount) ? 4 : 2) | ($composer.changedInstance(androidOnLoginImport) ? 32 : 16);
        OnboardingContentRestarter restarter;
        ScopeUpdateScope scope;
        // The mask keeps bit 0 and the lowest bit of each slot. The body is skipped only when
        // every masked slot equals the unchanged pattern 0x12492492 (for the third word, 18). For
        // example, a changed name makes slot 0 equal 4, and 4 & 3 = 0, which is not 2, so the body
        // runs.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x13) != 18, $dirty & 1)) {
            Object remembered = $composer.rememberedValue();
            Object empty = iq1.a;
            // On first composition the flag starts from androidIsImportingAccount. Afterwards the
            // remembered state wins, so later changes to that parameter no longer reset it.
            MutableState showImportScreen = (MutableState) (remembered == empty
                    ? GeneralUtils.rememberMutableState(androidIsImportingAccount, $composer)
                    : remembered);
            // The busy flag goes only to the sheet content. A non-null switching hex alone is
            // enough to mark the screen busy.
            boolean isBusy = androidIsOpeningAccount || androidIsImportingAccount || androidIsSwitchingAccount
                    || androidSwitchingAccountHex != null;
            // Both strings are resolved here, outside the sheet lambda, and captured by
            // OnboardingSheetContent.
            String creatingIdentityText = gj5.r0(R.string.creating_identity, $composer);
            String loginWithAmberText = gj5.r0(R.string.onboarding_login_with_amber, $composer);
            // While the flag is true, the whole normal layout is replaced by ImportKeyScreen and
            // this function returns from inside the branch.
            if ((Boolean) showImportScreen.getValue()) {
                $composer.startReplaceGroup(906659927);
                Object closeCallback = $composer.rememberedValue();
                if (closeCallback == empty) {
                    // The close callback is built only when nothing is remembered. It keeps the
                    // androidOnDismiss instance and the state holder from that first composition.
                    closeCallback = new CloseImportCallback(androidOnDismiss, showImportScreen, (byte) 25);
                    $composer.updateRememberedValue(closeCallback);
                }
                Function0 onCloseImport = (Function0) closeCallback;
                // These are the three change bits of androidAccountName, reused both for
                // invalidation and as the callee's slot 0.
                int accountNameBits = $dirty & 0xe;
                // The submit callback is rebuilt when androidOnImportAccount's slot reads changed
                // (131072) or the name's slot reads changed (4). For example, typing a new key
                // changes the name, so the callback binds the new text.
                int submitInvalid = (($dirty & 0x70000) == 131072 ? 1 : 0) | (accountNameBits == 4 ? 1 : 0);
                Object submitCallback = $composer.rememberedValue();
                if (submitInvalid != 0 || submitCallback == empty) {
                    // BoundCallback pairs androidOnImportAccount with the current text, giving
                    // ImportKeyContent a zero-argument submit.
                    submitCallback = new BoundCallback((byte) 4, androidOnImportAccount, androidAccountName);
                    $composer.updateRememberedValue(submitCallback);
                }
                // The flags move each slot to the callee's parameter position. For example, $dirty
                // >> 3 & 0x70 moves androidIsImportingAccount from bits 7-9 to bits 4-6, and
                // $dirty1 << 12 & 0x70000000 moves slot 5 (the prompt flag) to the callee's slot
                // 9. In the second word, >> 18 & 0x7e brings slots 6-7 to slots 0-1.
                ImportKeyScreen.ImportKeyContent(androidAccountName, androidIsImportingAccount, androidAccountError,
                        androidShowOfflineAccountCreation, androidOnOpenSettings, androidOnCreateAccount,
                        androidOnAccountErrorDismiss, onCloseImport, (Function0) submitCallback, androidShowOpenAmberPrompt,
                        androidOnOpenAmber, androidOnSwitchAmberPrompt, $composer,
                        $dirty >> 3 & 0x70 | accountNameBits | $dirty >> 12 & 0x380 | $dirty >> 15 & 0x1c00 | 0x1b6000
                                | $dirty1 << 12 & 0x70000000,
                        $dirty1 >> 18 & 0x7e);
                $composer.endReplaceGroup();
                // The import branch ends the restart group itself because it returns before the
                // shared epilogue below.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    // The restarter is given the original $changed, not $dirty, and tag 0 here
                    // versus tag 1 at the end.
                    restarter = new OnboardingContentRestarter(androidAccountName, androidIsOpeningAccount,
                            androidIsImportingAccount, androidOnCreateAccount, androidOnVerifySecretStorage,
                            androidOnImportAccount, androidAccountError, androidOnAccountErrorDismiss,
                            androidShowOfflineAccountCreation, androidOnOpenSettings, androidOnDismiss,
                            androidIsSwitchingAccount, androidSwitchAccountError, androidIsExternalSigningAvailable,
                            androidOnLoginWithAmber, androidShowOpenAmberPrompt, androidOnOpenAmber,
                            androidOnSwitchAmberPrompt, androidSavedAccounts, androidSwitchingAccountHex,
                            androidSelectAccount, androidOnLoginImport, $changed, (byte) 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            // This empty group with its own key marks the non-import path. Each branch then opens
            // a distinct group, which lets the composer tell the branches apart between passes.
            $composer.startReplaceGroup(907355691);
            $composer.endReplaceGroup();
            // This is the start of the first of three nested layout nodes (root, column, header).
            // Each startReusableNode below is closed by one of the endNode calls at the end of the
            // branch.
            Modifier fillMaxSize = fi8.c;
            WeakHashMap insetsCache = jaa.w;
            Modifier rootModifier = w79.p0(fillMaxSize, lc9.a($composer).l);
            MeasurePolicy boxPolicy = fq0.c(nj1.Z, false);
            // The composite key hash is captured before the node starts, then written into the
            // node by the setter below.
            int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = uo4.Y($composer, rootModifier);
            cq1.i.getClass();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = jw4.R0;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The four setters run in a fixed order after the node exists: measure policy,
            // composition locals, composite hash, modifier.
            Function2 setMeasurePolicy = o56.e0;
            lc9.e(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocals = o56.d0;
            lc9.e(setLocals, $composer, rootLocals);
            Integer compositeHash = rootHash;
            Function2 setCompositeHash = o56.f0;
            lc9.e(setCompositeHash, $composer, compositeHash);
            lc9.d($composer);
            Function2 setModifier = o56.c0;
            lc9.e(setModifier, $composer, rootMaterialized);
            Modifier.Companion modifier = Modifier.Companion;
            // The column's modifier chain takes the constants 1.0 and 440.0 from this call site.
            Modifier columnModifier = fi8.f(fi8.v(fi8.c(modifier, 1.0F), 0.0F, 440.0F, 1), 1.0F);
            Alignment.Horizontal centerHorizontally = nj1.n0;
            // The same node factory is reused for all three nodes; only the policy, locals, hash
            // and modifier differ.
            MeasurePolicy columnPolicy = vl1.a(n56.c_2, centerHorizontally, $composer, 48);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = uo4.Y($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            lc9.e(setMeasurePolicy, $composer, columnPolicy);
            lc9.e(setLocals, $composer, columnLocals);
            // GeneralUtils.setCompositeKeyHash stands in for the inline composite-hash write used
            // on the root node.
            GeneralUtils.setCompositeKeyHash(columnHash, $composer, setCompositeHash, $composer);
            lc9.e(setModifier, $composer, columnMaterialized);
            // A LayoutWeightElement with weight 1.0 and fill true makes the header take the space
            // its parent leaves after the notice and the sheet.
            Modifier headerModifier = xp2.e0(fi8.f(new LayoutWeightElement(1.0F, true), 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = vl1.a(n56.d, centerHorizontally, $composer, 54);
            int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = uo4.Y($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            lc9.e(setMeasurePolicy, $composer, headerPolicy);
            lc9.e(setLocals, $composer, headerLocals);
            GeneralUtils.setCompositeKeyHash(headerHash, $composer, setCompositeHash, $composer);
            lc9.e(setModifier, $composer, headerMaterialized);
            // The logo is drawn at 96 with the flags value 48.
            WhiteNoiseLogo.showLogo(Modifier.Companion, 96.0F, $composer, 48);
            an.f($composer, fi8.h(modifier, 24.0F));
            String appName = gj5.r0(R.string.white_noise, $composer);
            ProvidableCompositionLocal themeLocal = fj5.a;
            // The theme holder is consumed from the same composition local for the title style,
            // the title color and, later, the sheet color.
            TextStyle titleStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.c;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            h79.b(appName, null, ((ThemeHolder) $composer.consume(themeLocal)).a.o, 0L, titleWeight, null, 0L, u09.of(3), 0L, 0,
                    false, 0, 0, null, titleStyle, $composer, 1572864, 0, 129978);
            an.f($composer, fi8.h(modifier, 8.0F));
            // The carousel takes no inputs and is passed 0, so it can be skipped on every pass. It
            // updates only through its own remembered index state.
            SloganCarousel(0, $composer);
            // This closes the header node; the notice and the sheet become children of the column.
            $composer.endNode();
            // The two branches use different group keys, so toggling the notice inserts or removes
            // only that group.
            if (androidShowOfflineAccountCreation) {
                $composer.startReplaceGroup(1512942497);
                OfflineNotice(androidOnOpenSettings, xp2.d0(modifier, 12.0F, 8.0F), $composer, 54);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1513140463);
                $composer.endReplaceGroup();
            }
            // The sheet gets two corners at 28 and two at 0, on a color read from the theme.
            long sheetColor = ((ThemeHolder) $composer.consume(themeLocal)).a.I;
            RoundedCornerShape sheetShape = by7.c(28.0F, 28.0F, 0.0F, 0.0F);
            // OnboardingSheetContent receives showImportScreen, which is the only state it shares
            // with this function; the remaining inputs are plain values and callbacks.
            yw8.a(fi8.f(modifier, 1.0F), sheetShape, sheetColor, 0L, 0.0F, 0.0F, null,
                    tp0.E(-1989062514, new OnboardingSheetContent(androidSavedAccounts, androidSwitchingAccountHex,
                            isBusy, androidSelectAccount, androidOnLoginImport, androidOnDismiss,
                            androidOnVerifySecretStorage, androidIsExternalSigningAvailable, androidOnLoginWithAmber,
                            androidIsSwitchingAccount, androidSwitchAccountError, showImportScreen,
                            androidIsOpeningAccount, creatingIdentityText, loginWithAmberText), $composer),
                    $composer, 12582918, 120);
            // These two calls close the column node and then the root node, in reverse order of
            // opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            // On a skip, no nodes are touched and the previously emitted tree stays as it was.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this function, so no restarter is registered.
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restarter replays the call with the same arguments and the original $changed when
        // the scope is invalidated.
        restarter = new OnboardingContentRestarter(
                androidAccountName,
                androidIsOpeningAccount,
                androidIsImportingAccount,
                androidOnCreateAccount,
                androidOnVerifySecretStorage,
                androidOnImportAccount,
                androidAccountError,
                androidOnAccountErrorDismiss,
                androidShowOfflineAccountCreation,
                androidOnOpenSettings,
                androidOnDismiss,
                androidIsSwitchingAccount,
                androidSwitchAccountError,
                androidIsExternalSigningAvailable,
                androidOnLoginWithAmber,
                androidShowOpenAmberPrompt,
                androidOnOpenAmber,
                androidOnSwitchAmberPrompt,
                androidSavedAccounts,
                androidSwitchingAccountHex,
                androidSelectAccount,
                androidOnLoginImport,
                $changed,
                (byte) 1
        );
        scope.updateScope(restarter);
    }

    /**
     * Despite the name, this emits both the icon and the offline message text. The vector is built
     * once and stored in offlineIcon.
     */
    public static final void OfflineIcon(int changed, Composer $composer) {
        $composer.startRestartGroup(973504423);
        // The body runs unless the caller's low two bits are exactly 2; with no parameters, that
        // is the only input to the skip check.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector imageVector = OnboardingScreen.offlineIcon;
            // Only the first composition builds the path; every later one takes the cached vector.
            if (imageVector == null) {
                // The vector is named "Filled.WifiOff" with a size and viewport of 24 by 24.
                ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = gu9.a;
                SolidColor fill = xl8.create(dl1.b);
                e07 pathBuilder = PathHelpers.startPath(22.99F, 9.0F);
                pathBuilder.c(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                pathBuilder.h(2.52F, 2.52F);
                pathBuilder.d(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                pathBuilder.h(2.0F, -2.0F);
                pathBuilder.b();
                pathBuilder.i(18.99F, 13.0F);
                pathBuilder.d(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                pathBuilder.h(3.53F, 3.53F);
                pathBuilder.h(0.96F, -0.97F);
                pathBuilder.b();
                pathBuilder.i(2.0F, 3.05F);
                pathBuilder.g(5.07F, 6.1F);
                pathBuilder.c(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                pathBuilder.h(1.99F, 2.0F);
                pathBuilder.d(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                pathBuilder.h(2.24F, 2.24F);
                pathBuilder.c(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                pathBuilder.m(0.01F);
                pathBuilder.g(6.99F, 15.0F);
                pathBuilder.d(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                pathBuilder.g(18.98F, 20.0F);
                pathBuilder.h(1.27F, -1.26F);
                PathHelpers.lineToTwiceAndClose(pathBuilder, 3.29F, 1.79F, 2.0F, 3.05F);
                pathBuilder.i(9.0F, 17.0F);
                pathBuilder.h(3.0F, 3.0F);
                pathBuilder.h(3.0F, -3.0F);
                pathBuilder.d(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                pathBuilder.b();
                // The path is added with the fill type read from gu9.a and a solid fill.
                vh4.a(imageVectorBuilder, pathBuilder.a, 0, fill);
                imageVector = imageVectorBuilder.build();
                // Storing into the static field means the vector outlives this composition and is
                // shared by all later calls.
                OnboardingScreen.offlineIcon = imageVector;
            }
            ProvidableCompositionLocal themeLocal = fj5.a;
            // The tint comes from the theme at each composition, so the cached vector can be drawn
            // in different colors.
            long iconTint = ((ThemeHolder) $composer.consume(themeLocal)).a.w;
            je4.a(imageVector, null, fi8.p(e36.X, 20.0F), iconTint, $composer, 432, 0);
            // The message is resolved from resources at each composition, so it follows locale
            // changes.
            String message = gj5.r0(R.string.onboarding_offline_setup_message, $composer);
            TextStyle messageStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.l;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                xk4.a("invalid weight; must be greater than zero");
            }
            // The message gets a weight of 1.0 with fill, so it takes the remaining space next to
            // the 20-unit icon.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // The semantics lambda is created once and reused, so the modifier stays equal across
            // recompositions.
            Object semantics = $composer.rememberedValue();
            if (semantics == iq1.a) {
                semantics = new NoOpLambda((byte) 15);
                $composer.updateRememberedValue(semantics);
            }
            // The flags 0 and 131068 are the text call's change and default masks for this call
            // site.
            h79.b(message, z78.b(weightModifier, false, (Function1) semantics), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, messageStyle, $composer, 0, 0, 131068);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 1 makes the shared OpcodeFunction replay OfflineIcon; SloganCarousel registers
            // the same class with tag 2.
            scope.updateScope(new OpcodeFunction(changed, (byte) 1));
        }
    }

    /**
     * The text and icon inside come from OfflineNoticeContent, which gets the click callback and a
     * large-font flag.
     */
    public static final void OfflineNotice(Function0 onClick, Modifier modifier, Composer $composer, int $changed) {
        onClick.getClass();
        $composer.startRestartGroup(-1162918391);
        int i;
        // When the caller left slot 0 unset (bits 1-2 are zero), the callback's identity is
        // compared here.
        if (($changed & 6) == 0) {
            i = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The same applies to the modifier in slot 1, bits 4-6.
        if (($changed & 48) == 0) {
            i |= $composer.changed(modifier) ? 32 : 16;
        }
        boolean largeFontDefault = false;
        // The mask 19 keeps bit 0 and the unchanged bits of both slots. For example, an unchanged
        // callback (2) and an unchanged modifier (16) give 18, so the body is skipped.
        if ($composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The flag is true only when the density's font scale is at least 1.3. For example,
            // 1.3 gives true and 1.15 gives false.
            boolean largeFontScale = ((Density) $composer.consume(zt1.h)).getFontScale() >= 1.3F ? true : largeFontDefault;
            // The caller's modifier is extended and labelled with the string
            // "onboarding-offline-notice".
            Modifier taggedModifier = kz1.b1(fi8.f(modifier, 1.0F), "onboarding-offline-notice");
            ProvidableCompositionLocal themeLocal = fj5.a;
            long containerColor = ((ThemeHolder) $composer.consume(themeLocal)).a.G;
            long contentColor = ((ThemeHolder) $composer.consume(themeLocal)).a.q;
            // The surface takes its shape from the theme holder's third group and its colors from
            // G and q of the first.
            yw8.a(taggedModifier, ((ThemeHolder) $composer.consume(themeLocal)).c.c, containerColor, contentColor, 2.0F, 0.0F, null,
                    tp0.E(35906340, new OfflineNoticeContent(largeFontScale, onClick, (byte) 7), $composer),
                    $composer, 12607488, 96);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original $changed so that a replay recomputes the bits
            // the same way.
            scope.updateScope(new OfflineBannerLambda(onClick, modifier, $changed));
        }
    }

    /**
     * The three slogans rotate through AnimatedPager; the remembered index is the only state
     * driving which one is shown.
     */
    public static final void SloganCarousel(int changed, Composer $composer) {
        $composer.startRestartGroup(2134172161);
        // This composable has no parameters, so a caller passing 0 lets the composer skip it.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            // The list is rebuilt at each pass but holds the same three resource ids each time.
            List listOf = qi7.K(new Integer[]{R.string.onboarding_slogan_decentralized,
                    R.string.onboarding_slogan_uncensorable, R.string.onboarding_slogan_secure_messaging});
            Object remembered = $composer.rememberedValue();
            Object empty = iq1.a;
            // The index starts at 0, the first slogan, and survives recomposition.
            MutableIntState sloganIndex = (MutableIntState) (remembered == empty ? on3.f(0, $composer) : remembered);
            // changed() is called on every pass, even when the task is already remembered, so the
            // composer's slot order stays the same.
            boolean slogansChanged = $composer.changed(listOf);
            Object rotation = $composer.rememberedValue();
            if (slogansChanged || rotation == empty) {
                // The task captures the list and the index state; these are its only links to the
                // pager below.
                rotation = new SuspendTask(listOf, sloganIndex, null, (byte) 7);
                $composer.updateRememberedValue(rotation);
            }
            // The remembered task is handed over with Unit as the key argument.
            kz1.k((Function2) rotation, $composer, Unit.INSTANCE);
            // Reading the int value here subscribes this scope to the index, so a new value
            // recomposes the pager.
            Integer currentSlogan = sloganIndex.getIntValue();
            // The transition lambda is created once so the pager keeps receiving the same
            // instance.
            Object transition = $composer.rememberedValue();
            if (transition == empty) {
                transition = new NoOpLambda((byte) 16);
                $composer.updateRememberedValue(transition);
            }
            // The pager is labelled "onboarding-slogan" and renders each index through
            // SloganItemsLambda, which holds the same list.
            AnimatedPager.content(currentSlogan, null, (Function1) transition, null, "onboarding-slogan", null,
                    tp0.E(-1725929993, new SloganItemsLambda(listOf, (byte) 3), $composer), $composer, 1597824, 42);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Tag 2 selects SloganCarousel in the shared OpcodeFunction.
            scope.updateScope(new OpcodeFunction(changed, (byte) 2));
        }
    }

    /**
     * This holds all onboarding state, derives the display values, wires every callback, and hands
     * the result to OnboardingContent in one call.
     */
    public static final void OnboardingRoute(AccountRepository repo, Function0 startScreen, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1244575350);
        // OR-ing in 0x10 marks slot 1, startScreen, as unchanged from the start.
        int $dirty = $changed | ($composer.changedInstance(repo) ? 4 : 2) | 0x10;
        Function0 onlineCheck;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            $composer.startDefaults();
            Object empty = iq1.a;
            int $dirtyDefaults;
            Function0 onlineCheckDefault;
            // On a pass that skips defaults, the caller's startScreen is kept. Otherwise the
            // online check becomes a remembered reference to the repository's
            // hasValidatedInternet.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirtyDefaults = $dirty & ~0x70;
                onlineCheckDefault = startScreen;
            } else {
                // The reference is rebuilt when repo's slot reads changed (4) or its instance
                // differs, so it always targets the current repository.
                int repoInvalid = ($dirty & 0xe) != 4 && !$composer.changedInstance(repo) ? 0 : 1;
                Object remembered = $composer.rememberedValue();
                if (repoInvalid != 0 || remembered == empty) {
                    ActionRefAdapter internetCheck = new ActionRefAdapter(0, repo, AccountRepository.class,
                            "hasValidatedInternet", "hasValidatedInternet()Z", 0, (byte) 17);
                    $composer.updateRememberedValue(internetCheck);
                    remembered = internetCheck;
                }
                // The same reference is used for every create, import, settings and sign-in
                // callback built below.
                onlineCheckDefault = (Function0) (FunctionReferenceImpl) remembered;
                $dirtyDefaults = $dirty & ~0x70;
            }
            // Slot 1's bits were cleared above because the defaults block replaced that parameter.
            $composer.endDefaults();
            // Each rememberedValue call reads the next slot in order, so these holders must be
            // read in the same sequence on every pass; adding one conditionally would misalign the
            // rest.
            Object inputValueHolder = $composer.rememberedValue();
            if (inputValueHolder == empty) {
                inputValueHolder = mca.a0("");
                $composer.updateRememberedValue(inputValueHolder);
            }
            MutableState input = (MutableState) inputValueHolder;
            Object setupStateHolder = $composer.rememberedValue();
            if (setupStateHolder == empty) {
                // The setup phase starts at Idle. startImport and startAccountSetup act only in
                // that phase.
                setupStateHolder = mca.a0(ImportState.Idle);
                $composer.updateRememberedValue(setupStateHolder);
            }
            MutableState setupState = (MutableState) setupStateHolder;
            Object setupErrorHolder = $composer.rememberedValue();
            if (setupErrorHolder == empty) {
                setupErrorHolder = mca.a0(null);
                $composer.updateRememberedValue(setupErrorHolder);
            }
            MutableState setupError = (MutableState) setupErrorHolder;
            Object offlineModeHolder = $composer.rememberedValue();
            if (offlineModeHolder == empty) {
                // This holder is read later as an ImportState, and the notice counts as shown
                // whenever it holds any non-null value.
                offlineModeHolder = mca.a0(null);
                $composer.updateRememberedValue(offlineModeHolder);
            }
            MutableState offlineMode = (MutableState) offlineModeHolder;
            Object amberPromptHolder = $composer.rememberedValue();
            if (amberPromptHolder == empty) {
                amberPromptHolder = mca.a0(Boolean.FALSE);
                $composer.updateRememberedValue(amberPromptHolder);
            }
            MutableState showAmberPrompt = (MutableState) amberPromptHolder;
            Object pendingInputHolder = $composer.rememberedValue();
            if (pendingInputHolder == empty) {
                pendingInputHolder = mca.a0(null);
                $composer.updateRememberedValue(pendingInputHolder);
            }
            MutableState pendingInput = (MutableState) pendingInputHolder;
            // The Context comes from a composition local; several callbacks depend on it and are
            // rebuilt when it changes.
            Context context = (Context) $composer.consume(bn.b);
            Object scopeHolder = $composer.rememberedValue();
            if (scopeHolder == empty) {
                // The coroutine scope is created once and outlives recomposition, so launches from
                // callbacks survive redraws.
                scopeHolder = kz1.I($composer);
                $composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope localScope = (CoroutineScope) scopeHolder;
            Object signerHolder = $composer.rememberedValue();
            // Signer availability is checked once with the repository's app context and is not
            // rechecked when repo changes.
            if (signerHolder == empty) {
                AppContextHolder contextHolder = repo.appContextHolder;
                contextHolder.getClass();
                List signers = SignerUtils.signers;
                Context appContext = contextHolder.context;
                appContext.getClass();
                // getClass() on the holder and the context makes a null value fail here rather
                // than inside SignerUtils.
                signerHolder = SignerUtils.isExternalSignerAvailable(appContext);
                $composer.updateRememberedValue(signerHolder);
            }
            boolean externalSigningAvailable = (Boolean) signerHolder;
            // Only accounts with local or external signing are offered.
            Iterable summaries = repo.getAccountSummaries();
            ArrayList signingAccounts = new ArrayList<>();
            for (Object element : summaries) {
                AccountSummaryFfi summary = (AccountSummaryFfi) element;
                // An account with neither signing kind is skipped. For example, one with local
                // false and external false is dropped, and one with either flag true is kept.
                if (!summary.getLocalSigning() && !summary.getExternalSigning()) {
                    continue;
                }
                signingAccounts.add(element);
            }
            // The filtered list is sorted with the given comparator before mapping, so display
            // order follows that comparator.
            Iterable sortedAccounts = wk1.Z0(signingAccounts, new SortOrderComparator((byte) 27));
            ArrayList savedAccounts = new ArrayList<>(xk1.h0(sortedAccounts, 10));
            for (AccountSummaryFfi account : (Iterable<AccountSummaryFfi>) sortedAccounts) {
                // The fallback name is computed for every account, even when the display name is
                // used.
                String fallbackName = repo.fallbackDisplayName(account.getAccountIdHex());
                String label = account.getLabel();
                String accountIdHex = account.getAccountIdHex();
                String displayName = repo.displayName(account.getAccountIdHex());
                // When ws8.t0 reports true for the display name, the fallback is shown instead.
                String shownName = ws8.t0(displayName) ? fallbackName : displayName;
                String pictureUrl = repo.pictureUrl(account.getAccountIdHex());
                String accountLabel = account.getLabel();
                accountLabel.getClass();
                // getClass() above rejects a null label, and the registry check marks whether the
                // label is already known.
                boolean labelKnown = repo.getLabelRegistry().contains(accountLabel);
                savedAccounts.add(new SavedAccountItem(label, accountIdHex, shownName, fallbackName, pictureUrl,
                        labelKnown));
            }
            String inputValue = (String) input.getValue();
            // The three flags are exclusive views of one state value; at most one of Creating,
            // Importing and AmberLogin is true.
            boolean isCreating = (ImportState) setupState.getValue() == ImportState.Creating;
            boolean isImporting = (ImportState) setupState.getValue() == ImportState.Importing;
            Integer errorValue = (Integer) setupError.getValue();
            // The notice flag depends only on the holder being non-null, not on which phase it
            // holds.
            boolean offlineNoticeShown = (ImportState) offlineMode.getValue() != null;
            boolean amberPromptShown = (Boolean) showAmberPrompt.getValue();
            boolean isAmberLogin = (ImportState) setupState.getValue() == ImportState.AmberLogin;
            Integer switchError = (Integer) repo.switchAccountError.getValue();
            String switchingHex = (String) repo.switchingAccountHex.getValue();
            int repoBits = $dirtyDefaults & 0xe;
            // The same test as above: repo's slot reading changed, or a differing instance,
            // rebuilds the reference.
            int reactivateInvalid = repoBits != 4 && !$composer.changedInstance(repo) ? 0 : 1;
            Object reactivateHolder = $composer.rememberedValue();
            if (reactivateInvalid != 0 || reactivateHolder == empty) {
                ActionHandler reactivate = new ActionHandler(1, repo, AccountRepository.class,
                        "reactivateRetainedAccount", "reactivateRetainedAccount(Ljava/lang/String;)V", 0, (byte) 23);
                $composer.updateRememberedValue(reactivate);
                reactivateHolder = reactivate;
            }
            FunctionReferenceImpl reactivateRef = (FunctionReferenceImpl) reactivateHolder;
            Object inputChangeHolder = $composer.rememberedValue();
            if (inputChangeHolder == empty) {
                // The input-change lambda captures only state holders that are themselves
                // remembered once, so it never needs rebuilding.
                inputChangeHolder = new StateBindingLambda(input, setupError, offlineMode, pendingInput, (byte) 1);
                $composer.updateRememberedValue(inputChangeHolder);
            }
            Function1 onInputChange = (Function1) inputChangeHolder;
            // The non-short-circuit | makes every changed and changedInstance call run on each
            // pass, which keeps the composer's slot order the same whichever test already returned
            // true.
            boolean createInvalid = (repoBits == 4 || $composer.changedInstance(repo)) | $composer.changed(onlineCheckDefault)
                    | $composer.changedInstance(localScope) | $composer.changedInstance(context);
            Object createHolder = $composer.rememberedValue();
            // onlineCheck is also read by the restart lambda at the end, so it must be assigned on
            // this path as well as the skip path.
            onlineCheck = onlineCheckDefault;
            if (createInvalid || createHolder == empty) {
                // Tag 0 selects the create action; the sign-in callback below uses the same class
                // with tag 2.
                createHolder = new LoginStateTask(repo, onlineCheck, setupState, offlineMode, localScope, input,
                        pendingInput, setupError, context, showAmberPrompt, (byte) 0);
                $composer.updateRememberedValue(createHolder);
            }
            Function0 onCreate = (Function0) createHolder;
            boolean importInvalid = (repoBits == 4 || $composer.changedInstance(repo)) | $composer.changed(onlineCheck)
                    | $composer.changedInstance(localScope) | $composer.changedInstance(context);
            Object importHolder = $composer.rememberedValue();
            if (importInvalid || importHolder == empty) {
                ImportAccountLambda importAction = new ImportAccountLambda(localScope, onlineCheck, setupState,
                        offlineMode, input, pendingInput, setupError, showAmberPrompt, repo, context);
                $composer.updateRememberedValue(importAction);
                importHolder = importAction;
            }
            Function1 onImport = (Function1) importHolder;
            Object errorDismissHolder = $composer.rememberedValue();
            if (errorDismissHolder == empty) {
                // The dismiss lambda gets only the error holder.
                errorDismissHolder = new DismissLambda(setupError, (byte) 13);
                $composer.updateRememberedValue(errorDismissHolder);
            }
            Function1 onErrorDismiss = (Function1) errorDismissHolder;
            Object settingsHolder = $composer.rememberedValue();
            if (settingsHolder == empty) {
                // The settings callback is built once, so it keeps the repo, context and online
                // check from the first composition.
                settingsHolder = new LoginStateTask(localScope, onlineCheck, offlineMode, setupState, input,
                        pendingInput, setupError, showAmberPrompt, repo, context);
                $composer.updateRememberedValue(settingsHolder);
            }
            Function0 onOpenSettings = (Function0) settingsHolder;
            Object offlineDismissHolder = $composer.rememberedValue();
            if (offlineDismissHolder == empty) {
                // The offline-notice dismiss works only on the offline-mode holder and is created
                // once.
                offlineDismissHolder = new StateProvider(offlineMode, (byte) 13);
                $composer.updateRememberedValue(offlineDismissHolder);
            }
            Function0 onOfflineDismiss = (Function0) offlineDismissHolder;
            boolean amberInvalid = (repoBits == 4 || $composer.changedInstance(repo)) | $composer.changed(onlineCheck)
                    | $composer.changedInstance(localScope) | $composer.changedInstance(context);
            Object amberHolder = $composer.rememberedValue();
            if (amberInvalid || amberHolder == empty) {
                LoginStateTask amberLogin = new LoginStateTask(repo, onlineCheck, setupState, offlineMode, localScope,
                        input, pendingInput, setupError, context, showAmberPrompt, (byte) 2);
                $composer.updateRememberedValue(amberLogin);
                amberHolder = amberLogin;
            }
            Function0 onLoginWithAmber = (Function0) amberHolder;
            // This invalidation tests only repo and context, the two inputs PendingStateAction
            // takes that are not remembered for life.
            boolean openAmberInvalid = (repoBits == 4 || $composer.changedInstance(repo)) | $composer.changedInstance(context);
            Object openAmberHolder = $composer.rememberedValue();
            if (openAmberInvalid || openAmberHolder == empty) {
                PendingStateAction openAmber = new PendingStateAction(showAmberPrompt, input, pendingInput, repo,
                        setupState, setupError, context);
                $composer.updateRememberedValue(openAmber);
                openAmberHolder = openAmber;
            }
            Function0 onOpenAmber = (Function0) openAmberHolder;
            Object amberPromptResetHolder = $composer.rememberedValue();
            if (amberPromptResetHolder == empty) {
                amberPromptResetHolder = new StateResetAction(showAmberPrompt, setupError, (byte) 21);
                $composer.updateRememberedValue(amberPromptResetHolder);
            }
            Function0 onSwitchAmberPrompt = (Function0) amberPromptResetHolder;
            // Selecting a saved account calls reactivateRetainedAccount with that account's
            // string.
            Function1 onSelectAccount = (Function1) reactivateRef;
            int loginImportInvalid = repoBits != 4 && !$composer.changedInstance(repo) ? 0 : 1;
            Object loginImportHolder = $composer.rememberedValue();
            if (loginImportInvalid != 0 || loginImportHolder == empty) {
                // This callback is rebuilt when repo changes and gets repo with the setup phase.
                loginImportHolder = new ListEffectLambda(repo, setupState, (byte) 7);
                $composer.updateRememberedValue(loginImportHolder);
            }
            // The argument order matches OnboardingContent's parameter positions, not its
            // parameter names.
            OnboardingContent(inputValue, isCreating, isImporting, onInputChange, onCreate, onImport, errorValue,
                    onErrorDismiss, offlineNoticeShown, onOpenSettings, onOfflineDismiss, isAmberLogin, switchError,
                    externalSigningAvailable, onLoginWithAmber, amberPromptShown, onOpenAmber, onSwitchAmberPrompt,
                    savedAccounts, switchingHex, onSelectAccount, (Function1) loginImportHolder, $composer, 817892352);
        } else {
            // On a skipped pass the caller's startScreen is what the restart lambda keeps.
            $composer.skipToGroupEnd();
            onlineCheck = startScreen;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the online check in effect for this pass with the original
            // $changed.
            scope.updateScope(new LoginStateTask2(repo, onlineCheck, $changed, (byte) 11));
        }
    }

    /**
     * Writes one setupFeedback result into the screen's states. Success and cancel clear the
     * clipboard and reset the input states, the offline case raises the notice, and an error
     * stores its message id.
     */
    public static final void applySetupFeedback(Context context, MutableState keyError$delegate, MutableState importKeyHex$delegate,
            MutableState showOfflineNotice$delegate, MutableState setupError$delegate, InlineErrorType type) {
        // NoInlineError and CancelledInlineError share the reset path at the end; every other
        // value returns inside this block.
        if (!uo4.l(type, NoInlineError.INSTANCE) && !uo4.l(type, CancelledInlineError.INSTANCE)) {
            if (uo4.l(type, ShowOfflineInlineError.INSTANCE)) {
                showOfflineNotice$delegate.setValue(Boolean.TRUE);
                return;
            }
            if (type instanceof InlineError) {
                setupError$delegate.setValue(((InlineError) type).messageRes);
                return;
            }
            UnreachableHandler.unreachable();
            return;
        }
        // The null check on context runs only on the reset path.
        context.getClass();
        // getSystemService may return null, and the clip is cleared only when a manager is found.
        ClipboardManager service = context.getSystemService(ClipboardManager.class);
        if (service != null) {
            service.clearPrimaryClip();
        }
        // keyError$delegate is reset to an empty string and importKeyHex$delegate to null.
        keyError$delegate.setValue("");
        importKeyHex$delegate.setValue(null);
    }

    /**
     * Starts the import once: a call outside the Idle phase does nothing.
     */
    public static final void startImport(AccountRepository accountRepo, MutableState setupState$delegate,
            MutableState importKeyHex$delegate, Context context, MutableState keyError$delegate, MutableState showOfflineNotice$delegate,
            MutableState setupError$delegate, Function1 onSuccess) {
        // A second tap while the phase is Importing returns here, so only one load runs at a time.
        if ((ImportState) setupState$delegate.getValue() != ImportState.Idle) {
            return;
        }
        // The phase is set before the launch, so any call made before the work finishes sees
        // Importing and returns.
        setupState$delegate.setValue(ImportState.Importing);
        importKeyHex$delegate.setValue(null);
        // ConversationLoader receives onSuccess and every holder it may write on completion,
        // including the phase holder.
        accountRepo.launch(new ConversationLoader(onSuccess, context, keyError$delegate, showOfflineNotice$delegate,
                setupError$delegate, importKeyHex$delegate, setupState$delegate, null));
    }

    /** startImport under the name LoginTask 1 starts the key's sign-in by. */
    public static final void startSetup(AccountRepository accountRepo, MutableState setupState$delegate,
            MutableState importKeyHex$delegate, Context context, MutableState keyError$delegate, MutableState showOfflineNotice$delegate,
            MutableState setupError$delegate, Function1 onSuccess) {
        startImport(accountRepo, setupState$delegate, importKeyHex$delegate, context, keyError$delegate,
                showOfflineNotice$delegate, setupError$delegate, onSuccess);
    }

    /**
     * startImport under the name PendingStateAction 11 (the recovery warning's confirm) starts the recovering sign-in
     * by, for its caller that holds the app state typed AccountManager.
     */
    public static final void signIn(AccountManager accountRepo, MutableState setupState$delegate,
            MutableState importKeyHex$delegate, Context context, MutableState keyError$delegate, MutableState showOfflineNotice$delegate,
            MutableState setupError$delegate, Function1 onSuccess) {
        // The cast throws ClassCastException when the AccountManager passed in is not also an
        // AccountRepository.
        startImport((AccountRepository) accountRepo, setupState$delegate, importKeyHex$delegate, context, keyError$delegate,
                showOfflineNotice$delegate, setupError$delegate, onSuccess);
    }

    /** The same under the name LoginStateTask starts it by. */
    public static final void startLogin(AccountRepository accountRepo, Function0 isReady,
            MutableState accountSetupState$delegate, MutableState importKeyHex$delegate, CoroutineScope coroutineScope, MutableState accountName$delegate,
            MutableState importKeyHex$delegate2, MutableState keyError$delegate, Context context, MutableState showOfflineNotice$delegate,
            ImportState mode) {
        startAccountSetup(accountRepo, isReady, accountSetupState$delegate, importKeyHex$delegate, coroutineScope, accountName$delegate,
                importKeyHex$delegate2, keyError$delegate, context, showOfflineNotice$delegate, mode);
    }

    /**
     * Decides whether to start a setup in the given mode. Nothing runs while an account switch is
     * in progress, and only the Idle phase can start.
     */
    public static final void startAccountSetup(AccountRepository accountRepo, Function0 isReady,
            MutableState accountSetupState$delegate, MutableState importKeyHex$delegate, CoroutineScope coroutineScope, MutableState accountName$delegate,
            MutableState importKeyHex$delegate2, MutableState keyError$delegate, Context context, MutableState showOfflineNotice$delegate,
            ImportState mode) {
        // A non-null switching hex means a switch is running, and the whole call is ignored.
        if ((String) accountRepo.switchingAccountHex.getValue() == null) {
            ImportState current = (ImportState) accountSetupState$delegate.getValue();
            // The readiness check runs on every call that passes the switch test, even when the
            // phase is not Idle.
            boolean ready = (Boolean) isReady.invoke();
            // The action is built before the decision and is used only on the ordinal-0 path.
            SwitchAction action = new SwitchAction(mode, coroutineScope, importKeyHex$delegate,
                    accountSetupState$delegate, accountRepo, accountName$delegate, importKeyHex$delegate2,
                    keyError$delegate, context, showOfflineNotice$delegate);
            current.getClass();
            ImportState creating = ImportState.Creating;
            // Creating an account needs a validated connection; other modes may start offline.
            int canStart = ready || mode != creating ? 1 : 0;
            // For example, phase Idle with mode Creating and ready false gives ShowOffline, while
            // mode Importing with ready false gives Start. Any phase other than Idle gives
            // IgnoreBusy.
            int ordinal = (current != ImportState.Idle ? SetupDecision.IgnoreBusy
                    : canStart == 0 ? SetupDecision.ShowOffline : SetupDecision.Start).ordinal();
            // The branches act on ordinals: 0 runs the action's b, 1 stores mode and 2 does
            // nothing. Which decision each ordinal is follows SetupDecision's declaration order.
            if (ordinal == 0) {
                action.b();
                return;
            }
            if (ordinal == 1) {
                // The mode is written into importKeyHex$delegate, the holder passed fourth.
                importKeyHex$delegate.setValue(mode);
                return;
            }
            // Any ordinal above 2 goes to UnreachableHandler.
            if (ordinal != 2) {
                UnreachableHandler.unreachable();
                return;
            }
        }
    }

    /**
     * The key is built with GeneralUtils.concat from the prefix "abandoned_outcome_" and the
     * account hex.
     */
    public static String abandonedOutcomeKey(String accountIdHex) {
        return GeneralUtils.concat("abandoned_outcome_", accountIdHex);
    }

    /** The same key under the name PreferenceWriteAction writes and removes a record's outcome by. */
    public static String outcomeKey(String accountIdHex) {
        return abandonedOutcomeKey(accountIdHex);
    }

    /**
     * The prefix here is "committed_message_id_"; keyFor delegates to this.
     */
    public static String committedMessageIdKey(String accountIdHex) {
        return GeneralUtils.concat("committed_message_id_", accountIdHex);
    }

    /** The key of a record's progress, removed with its start when the record is abandoned (PreferenceWriteAction 1). */
    public static String progressKey(String id) {
        return GeneralUtils.concat("progress_", id);
    }

    /** The key of a chat's notification reply recovery marker (RecoveryStore's commit removes it, WorkerCoroutine). */
    public static String recoveryMarkerKey(String groupIdHex) {
        return GeneralUtils.concat("recovery_marker_", groupIdHex);
    }

    /** The key of a chat's notification reply recovery outcome, removed with its marker. */
    public static String recoveryOutcomeKey(String groupIdHex) {
        return GeneralUtils.concat("recovery_outcome_", groupIdHex);
    }

    // Builds a stack trace element for a suspended continuation from its debug metadata.
    public static final StackTraceElement getStackTraceElement(BaseContinuationImpl continuation) {
        // Every throwable from the body, including those raised by the reflective invokes, reaches
        // the outer catch and is rethrown unchanged.
        try {
            DebugMetadata meta = continuation.getClass().getAnnotation(DebugMetadata.class);
            String moduleName = null;
            // A missing annotation or a metadata version below 1 yields null instead of a frame.
            if (meta == null || meta.v() < 1) {
                return null;
            }
            int lineNumber = -1;
            int label = -1;
            try {
                // The continuation's label field is read reflectively. A missing field or a
                // non-Integer value leaves label at -1 or makes it -1.
                Field labelField = continuation.getClass().getDeclaredField("label");
                labelField.setAccessible(true);
                Object labelValue = labelField.get(continuation);
                Integer labelNumber;
                if (labelValue instanceof Integer) {
                    labelNumber = (Integer) labelValue;
                } else {
                    labelNumber = null;
                }
                // The stored label is one past the table index. For example, a label of 3 reads
                // entry 2 of the line table, and 0 gives -1, so there is no line.
                label = (labelNumber != null ? labelNumber.intValue() : 0) - 1;
            } catch (Exception e) {}
            // A negative index leaves the line number at -1.
            if (label >= 0) {
                lineNumber = meta.l()[label];
            }
            // The module lookup is cached in zab.b, and zab.a is the sentinel meaning the lookup
            // is unavailable.
            gq4 cache = zab.b;
            gq4 notOnJava9 = zab.a;
            // The three Method handles are resolved once, on the first call, and then reused.
            if (cache == null) {
                try {
                    Method getModuleMethod = Class.class.getDeclaredMethod("getModule", null);
                    Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
                            .getDeclaredMethod("getDescriptor", null);
                    Method nameMethod = continuation.getClass().getClassLoader()
                            .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", null);
                    // The cached holder keeps getModule, getDescriptor and name in its fields Y, Z
                    // and c0.
                    cache = zab.b = new gq4(getModuleMethod, getDescriptorMethod, nameMethod, (byte) 5);
                } catch (Exception e) {
                    // If any lookup fails, the sentinel is stored, so later calls do not retry it.
                    zab.b = notOnJava9;
                    cache = notOnJava9;
                }
            }
            // The module name is read through getModule, then getDescriptor, then name; a null at
            // any step leaves the name null.
            if (cache != notOnJava9) {
                Method getModule = (Method) cache.Y;
                if (getModule != null) {
                    Object module = getModule.invoke(continuation.getClass(), null);
                    if (module != null) {
                        Method getDescriptor = (Method) cache.Z;
                        if (getDescriptor != null) {
                            Object descriptor = getDescriptor.invoke(module, null);
                            if (descriptor != null) {
                                Method nameGetter = (Method) cache.c0;
                                Object name;
                                if (nameGetter != null) {
                                    name = nameGetter.invoke(descriptor, null);
                                } else {
                                    name = null;
                                }
                                if (name instanceof String) {
                                    moduleName = (String) name;
                                }
                            }
                        }
                    }
                }
            }
            // With a module name the class becomes "module/class"; otherwise the metadata's class
            // name is used alone.
            String className = moduleName == null ? meta.c()
                    : new StringBuilder(moduleName).append('/').append(meta.c()).toString();
            // StackTraceElement's constructor takes the class, the method name, the file name and
            // the line, so meta.m() supplies the method and meta.f() the file.
            return new StackTraceElement(className, meta.m(), meta.f(), lineNumber);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable itself, unwrapped, even when it is a
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the parsed key type's ordinal to an error message id. A null keyHex throws at the
     * getClass() check.
     */
    public static final int keyErrorMessage(String keyHex) {
        keyHex.getClass();
        // Ordinals 0 and 1 share the import-failed message; any ordinal above 3 goes to
        // UnreachableHandler, and 0 is returned.
        switch (NostrKeyUtils.parseKeyType(keyHex).ordinal()) {
            case 0:
            case 1:
                return R.string.identity_entry_error_import_failed;
            case 2:
                return R.string.sign_in_error_public_key;
            case 3:
                return R.string.identity_entry_error_invalid_key;
            default:
                UnreachableHandler.unreachable();
                return 0;
        }
    }

    /**
     * Turns a setup outcome into the inline feedback that applySetupFeedback applies. keyHex
     * decides the mismatch and invalid-key cases.
     */
    public static final InlineErrorType setupFeedback(SetupOutcome outcome, String keyHex, String sanitizedNpub) {
        outcome.getClass();
        keyHex.getClass();
        // The outcomes are compared with equals against their singleton instances, one at a time.
        if (outcome.equals(SetupSuccess.INSTANCE)) {
            return NoInlineError.INSTANCE;
        }
        if (outcome.equals(SetupCancelled.INSTANCE)) {
            return CancelledInlineError.INSTANCE;
        }
        // A mismatch gives the recovery-failed error only when keyHex equals sanitizedNpub;
        // otherwise it raises the offline notice.
        if (outcome.equals(SetupMismatch.INSTANCE)) {
            if (keyHex.equals(sanitizedNpub)) {
                return new InlineError(R.string.sign_in_error_setup_recovery_failed);
            }
            return ShowOfflineInlineError.INSTANCE;
        }
        if (outcome.equals(SetupRetryNeeded.INSTANCE)) {
            return new InlineError(R.string.sign_in_error_setup_retry);
        }
        if (outcome.equals(SetupKeyPackageRetry.INSTANCE)) {
            return new InlineError(R.string.sign_in_error_setup_key_package_retry);
        }
        if (outcome.equals(SetupUnexpectedState.INSTANCE)) {
            return new InlineError(R.string.sign_in_error_setup_unexpected_state);
        }
        // For an invalid key, the message comes from keyErrorMessage on the same keyHex.
        if (outcome.equals(SetupInvalidKey.INSTANCE)) {
            return new InlineError(keyErrorMessage(keyHex));
        }
        // An outcome outside the listed ones reaches UnreachableHandler and returns null.
        UnreachableHandler.unreachable();
        return null;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type exists only so callers can write throw; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The key a group's committed recovery message id is kept under, as DmAppStateWorker 13 names it: committedMessageIdKey. */
    public static String keyFor(String groupIdHex) {
        return committedMessageIdKey(groupIdHex);
    }
}
