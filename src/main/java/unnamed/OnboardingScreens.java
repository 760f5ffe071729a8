/*
 * Compose screens for account onboarding, plus the profile-link parsing used around them.
 * OnboardingHeader shows the setup title and, when a snapshot is present, a remembered action
 * built from it. OnboardingScreen draws one row per onboarding step, each with a StatusIcon and
 * the localized step and status names, and TitleText wraps a string in a themed surface. Each
 * composable opens a restart group, may skip its body when its argument is reported unchanged, and
 * registers a lambda to run again with the same arguments. parseProfileLink tries URI forms first
 * and raw text second, with isNpub as the final test.
 */
package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import dev.ipf.marmotkit.OnboardingStepFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;
import dev.ipf.whitenoise.android.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Result;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OnboardingScreens {
    /**
     * Recomposition depends only on accountUiState; i carries the caller's change bits and is
     * handed back unchanged when the function reruns.
     */
    public static final void OnboardingHeader(final AccountSetupState accountUiState, Composer composer, final int i) {
        accountUiState.getClass();
        composer.startRestartGroup(362117475);
        // 4 marks the argument as changed, 2 as unchanged.
        int changed = i | (composer.changed(accountUiState) ? 4 : 2);
        // The body runs when the argument was not reported unchanged, that is when changed & 3
        // differs from 2. With i = 0 and a changed state, 4 & 3 = 0 and the body runs; an
        // unchanged state gives 2 and may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy column = ShapeFactory.a(Arrangement2.spacedBy(16), ChatTheme.m0, composer, 0);
            // The composite key hash, the local map and the modifier are captured before the node
            // starts, so they can be written onto it below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = BoxModifierFactory.withComposedModifierGroup(composer, modifierCompanion);
            ComposeNodeFactory.i.getClass();
            composer.startReusableNode();
            // A new node is created while inserting for the first time; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.R0);
            } else {
                composer.useNode();
            }
            // Each value is written to the node only when it differs from the last one written, in
            // a fixed order.
            ComposeNodeUpdater.updateIfChanged(NodeSetters.e0, composer, column);
            ComposeNodeUpdater.updateIfChanged(NodeSetters.d0, composer, localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            ComposeNodeUpdater.updateIfChanged(NodeSetters.f0, composer, keyHashValue);
            ComposeNodeUpdater.applyEmptyUpdate(composer);
            ComposeNodeUpdater.updateIfChanged(NodeSetters.c0, composer, modifier);
            String title = StringResources.getStringRes(R.string.setup_title, composer);
            // The title's style and its other theme value both come from the ThemeHolder consumed
            // through AppThemeLocal.a.
            TextStyle titleStyle = ((ThemeHolder) composer.consume(AppThemeLocal.a)).b.m;
            TextBox.b(title, null, ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            OnboardingSnapshotFfi onboardingSnapshotFfi = accountUiState.snapshot;
            // The two branches open replace groups with different keys, so switching between a
            // null snapshot and a present one replaces the slot content instead of reading the
            // wrong groups.
            if (onboardingSnapshotFfi == null) {
                composer.startReplaceGroup(505443116);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(505443117);
                // (changed & 14) == 4 holds when the caller reported the state argument as
                // changed. Either that or a changed snapshot builds a new ClickCallbackHolder;
                // otherwise the remembered one is reused across recompositions.
                boolean stateChanged = (changed & 14) == 4;
                boolean invalid = composer.changed(onboardingSnapshotFfi) | stateChanged;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.a) {
                    remembered = new ClickCallbackHolder(accountUiState, onboardingSnapshotFfi, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 task3 = (Function0) remembered;
                PlayerSetup.b(task3, PaddingModifiers.f(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to invalidate. Otherwise the scope
        // receives a ButtonSwitch built from the same state and i, which Compose invokes to
        // recompose this scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonSwitch(accountUiState, i, (byte) 0));
        }
    }

    /**
     * Lays out a 16-spaced column of rows, one per entry of getSteps() in order; an empty step
     * list yields an empty column.
     */
    public static final void OnboardingScreen(final OnboardingSnapshotFfi onboardingSnapshotFfi, Composer composer, final int i) {
        onboardingSnapshotFfi.getClass();
        composer.startRestartGroup(30174527);
        int changed = i | (composer.changed(onboardingSnapshotFfi) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy column = ShapeFactory.a(Arrangement2.spacedBy(16), ChatTheme.m0, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = BoxModifierFactory.withComposedModifierGroup(composer, modifierCompanion);
            ComposeNodeFactory.i.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.R0);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(NodeSetters.e0, composer, column);
            ComposeNodeUpdater.updateIfChanged(NodeSetters.d0, composer, localMap);
            GeneralUtils.w(keyHash, composer, NodeSetters.f0, composer);
            ComposeNodeUpdater.updateIfChanged(NodeSetters.c0, composer, modifier);
            // The loop sits inside a single replace group, so a change in the number of steps
            // rewrites the loop's slots as a unit.
            composer.startReplaceGroup(-1268865477);
            for (OnboardingStepStateFfi onboardingStepStateFfi : onboardingSnapshotFfi.getSteps()) {
                Modifier fullWidth = PaddingModifiers.f(modifierCompanion, 1.0f);
                // The semantics lambda is remembered once per row slot and is not keyed on the
                // step, so it is reused for whichever step that slot shows.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerEmpty.a) {
                    remembered = new CompanionObject((byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                Modifier rowModifier = SemanticsModifiers.semantics(fullWidth, true, (Function1) remembered);
                // Each 12-spaced row holds the status icon first, then a 4-spaced column with the
                // step name above its status text.
                MeasurePolicy row = BoxMeasure.a(Arrangement2.spacedBy(12), ChatTheme.j0, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = BoxModifierFactory.withComposedModifierGroup(composer, rowModifier);
                ComposeNodeFactory.i.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeInit.R0);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.updateIfChanged(NodeSetters.e0, composer, row);
                ComposeNodeUpdater.updateIfChanged(NodeSetters.d0, composer, rowLocalMap);
                GeneralUtils.w(rowKeyHash, composer, NodeSetters.f0, composer);
                ComposeNodeUpdater.updateIfChanged(NodeSetters.c0, composer, rowNodeModifier);
                // The icon depends only on the status; the step kind affects just the text.
                StatusIcon(onboardingStepStateFfi.getStatus(), composer, 0);
                MeasurePolicy textColumn = ShapeFactory.a(Arrangement2.spacedBy(4), ChatTheme.m0, composer, 0);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = BoxModifierFactory.withComposedModifierGroup(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeInit.R0);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.updateIfChanged(NodeSetters.e0, composer, textColumn);
                ComposeNodeUpdater.updateIfChanged(NodeSetters.d0, composer, textLocalMap);
                GeneralUtils.w(textKeyHash, composer, NodeSetters.f0, composer);
                ComposeNodeUpdater.updateIfChanged(NodeSetters.c0, composer, textModifier);
                // Six step kinds have labels; any other value calls MissingBranch.a() and returns.
                OnboardingStepFfi step = onboardingStepStateFfi.getStep();
                step.getClass();
                int stepRes;
                switch (step) {
                    case PROFILE:
                        stepRes = R.string.setup_step_profile;
                        break;
                    case FOLLOWS:
                        stepRes = R.string.setup_step_follows;
                        break;
                    case RELAYS:
                        stepRes = R.string.setup_step_relays;
                        break;
                    case INBOX_RELAYS:
                        stepRes = R.string.setup_step_inbox_relays;
                        break;
                    case SINGLE_DEVICE:
                        stepRes = R.string.setup_step_single_device;
                        break;
                    case KEY_PACKAGE:
                        stepRes = R.string.setup_step_key_package;
                        break;
                    default:
                        MissingBranch.a();
                        return;
                }
                String stepText = StringResources.getStringRes(stepRes, composer);
                ThemeHolder appTheme = (ThemeHolder) composer.consume(AppThemeLocal.a);
                TextBox.b(stepText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTheme.b.i, composer, 0, 0, 131070);
                // Seven statuses have labels; any other value calls MissingBranch.a() and returns.
                OnboardingStatusFfi status = onboardingStepStateFfi.getStatus();
                status.getClass();
                int statusRes;
                switch (status) {
                    case PENDING:
                        statusRes = R.string.setup_status_pending;
                        break;
                    case CHECKING:
                        statusRes = R.string.setup_status_checking;
                        break;
                    case PASSED:
                        statusRes = R.string.setup_status_passed;
                        break;
                    case NEEDS_INPUT:
                        statusRes = R.string.setup_status_needs_input;
                        break;
                    case RETRYABLE_FAILURE:
                        statusRes = R.string.setup_status_retryable_failure;
                        break;
                    case WAITING_FOR_SIGNER:
                        statusRes = R.string.setup_status_waiting_for_signer;
                        break;
                    case SKIPPED:
                        statusRes = R.string.setup_status_skipped;
                        break;
                    default:
                        MissingBranch.a();
                        return;
                }
                String statusText = StringResources.getStringRes(statusRes, composer);
                TextStyle textStyle2 = ((ThemeHolder) composer.consume(AppThemeLocal.a)).b.l;
                TextBox.b(statusText, null, ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                // Closes the text column and then the row, the reverse of the order in which they
                // were opened.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column after the replace group that holds all rows.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLambda(onboardingSnapshotFfi, i, (byte) 3));
        }
    }

    /**
     * Change detection compares the status ordinal, an int, and not the enum object itself.
     */
    public static final void StatusIcon(final OnboardingStatusFfi onboardingStatusFfi, Composer composer, int i) {
        onboardingStatusFfi.getClass();
        composer.startRestartGroup(-108556566);
        int changed = (composer.changed(onboardingStatusFfi.ordinal()) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = PaddingModifiers.p(modifierCompanion, 24.0f);
            // CHECKING is drawn by PlayerSetup.a in place of an icon, inside its own replace group
            // so the two branches never share slots.
            if (onboardingStatusFfi == OnboardingStatusFfi.CHECKING) {
                composer.startReplaceGroup(101856273);
                PlayerSetup.a(iconModifier, 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(101954946);
                // Icon and tint are both chosen from the switch map's case number for the ordinal,
                // not from the enum directly. Cases 1 to 3 build their vector once and cache it in
                // a static field, and later calls reuse it.
                int[] switchMap = OnboardingStatusSwitchMap.$SwitchMap$dev$ipf$marmotkit$OnboardingStatusFfi;
                ImageVector icon;
                switch (switchMap[onboardingStatusFfi.ordinal()]) {
                    case 1: {
                        icon = MessageMediaUtils.cachedHelper;
                        if (icon != null) {
                            break;
                        }
                        // Built once from its path and stored in MessageMediaUtils.cachedHelper.
                        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Outlined.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorStyle = ColorStyle.a;
                        SolidColor fill = xl8.create(ColorValue.b);
                        e07 path = PathOutlines.b(12.0f, 2.0f);
                        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.k(4.48f, 10.0f, 10.0f, 10.0f);
                        path.k(10.0f, -4.48f, 10.0f, -10.0f);
                        path.j(17.52f, 2.0f, 12.0f, 2.0f);
                        path.b();
                        path.i(12.0f, 20.0f);
                        path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.k(3.59f, -8.0f, 8.0f, -8.0f);
                        path.k(8.0f, 3.59f, 8.0f, 8.0f);
                        path.k(-3.59f, 8.0f, -8.0f, 8.0f);
                        ObjectHelper.o(path, 16.59f, 7.58f, 10.0f, 14.17f);
                        path.h(-2.59f, -2.58f);
                        path.g(6.0f, 13.0f);
                        path.h(4.0f, 4.0f);
                        path.h(8.0f, -8.0f);
                        path.b();
                        ImageVectorBuilder.a(imageVectorBuilder, path.a, 0, fill);
                        icon = imageVectorBuilder.build();
                        MessageMediaUtils.cachedHelper = icon;
                        break;
                    }
                    case 2: {
                        icon = RemoveCircleOutlineIcon.a;
                        if (icon != null) {
                            break;
                        }
                        // Built once from its path and stored in RemoveCircleOutlineIcon.a.
                        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Outlined.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorStyle = ColorStyle.a;
                        SolidColor fill = xl8.create(ColorValue.b);
                        e07 path = new e07();
                        path.i(7.0f, 11.0f);
                        path.m(2.0f);
                        path.f(10.0f);
                        path.m(-2.0f);
                        path.g(7.0f, 11.0f);
                        path.b();
                        path.i(12.0f, 2.0f);
                        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.k(4.48f, 10.0f, 10.0f, 10.0f);
                        path.k(10.0f, -4.48f, 10.0f, -10.0f);
                        path.j(17.52f, 2.0f, 12.0f, 2.0f);
                        path.b();
                        path.i(12.0f, 20.0f);
                        path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.k(3.59f, -8.0f, 8.0f, -8.0f);
                        path.k(8.0f, 3.59f, 8.0f, 8.0f);
                        path.k(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.b();
                        ImageVectorBuilder.a(imageVectorBuilder, path.a, 0, fill);
                        icon = imageVectorBuilder.build();
                        RemoveCircleOutlineIcon.a = icon;
                        break;
                    }
                    case 3: {
                        icon = RadioButtonUncheckedIcon.c;
                        if (icon != null) {
                            break;
                        }
                        // Built once from its path and stored in RadioButtonUncheckedIcon.c.
                        ImageVector.Builder imageVectorBuilder = VectorBuilder.create("Outlined.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int colorStyle = ColorStyle.a;
                        SolidColor fill = xl8.create(ColorValue.b);
                        e07 path = PathOutlines.b(12.0f, 2.0f);
                        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.k(4.48f, 10.0f, 10.0f, 10.0f);
                        path.k(10.0f, -4.48f, 10.0f, -10.0f);
                        path.j(17.52f, 2.0f, 12.0f, 2.0f);
                        path.b();
                        path.i(12.0f, 20.0f);
                        path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        path.k(3.58f, -8.0f, 8.0f, -8.0f);
                        path.k(8.0f, 3.58f, 8.0f, 8.0f);
                        path.k(-3.58f, 8.0f, -8.0f, 8.0f);
                        path.b();
                        ImageVectorBuilder.a(imageVectorBuilder, path.a, 0, fill);
                        icon = imageVectorBuilder.build();
                        RadioButtonUncheckedIcon.c = icon;
                        break;
                    }
                    default:
                        // Any other case, including 4, uses FallbackIcons.d(), which is not cached
                        // here.
                        icon = FallbackIcons.d();
                        break;
                }
                long tint;
                // The tint uses the same case numbers: 1 and 4 each get their own theme value, and
                // every other case shares a third. Each branch has a separate replace group key.
                switch (switchMap[onboardingStatusFfi.ordinal()]) {
                    case 1:
                        composer.startReplaceGroup(-1243619215);
                        tint = ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.a;
                        composer.endReplaceGroup();
                        break;
                    case 4:
                        composer.startReplaceGroup(-1243616177);
                        tint = ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.w;
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(-1243614246);
                        tint = ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.s;
                        composer.endReplaceGroup();
                        break;
                }
                // Passes no content description for the icon.
                IconBox.a(icon, null, iconModifier, tint, composer, 432, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLambda(onboardingStatusFfi, i, (byte) 4));
        }
    }

    /**
     * Unlike the other composables here, the change bits come first and the string last. The
     * string is the only input compared; SurfaceBox2.a receives two theme values and a body from
     * SettingsPreviewLambda keyed 1355520257.
     */
    public static final void TitleText(int i, Composer composer, String str) {
        str.getClass();
        composer.startRestartGroup(-1032100378);
        int changed = (composer.changed(str) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color = ((ThemeHolder) composer.consume(AppThemeLocal.a)).a.G;
            ThemeHolder appTheme = (ThemeHolder) composer.consume(AppThemeLocal.a);
            SurfaceBox2.a(null, appTheme.c.c, color, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.E(1355520257, new SettingsPreviewLambda(str, (byte) 5), composer), composer, 12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsPreviewLambda(str, i, (byte) 6));
        }
    }

    /**
     * Rethrows the abort unless suspendableAction owns it. An abort raised for this action returns
     * normally here, and one raised for any other action propagates.
     */
    public static final void checkIdentity(AbortFlowException signal, SuspendableAction suspendableAction) {
        if (signal.owner != suspendableAction) {
            throw signal;
        }
    }

    // "npub1" followed by 58 encoded characters.
    public static boolean isNpub(String str) {
        // substring(5) is exactly the 58 characters checked by npubData.isValid. Because &&
        // short-circuits, a string of the wrong length never reaches the prefix or data checks.
        return str.length() == 63 && StringUtil.a0(str, "npub1", false) && ProfileLink.npubData.isValid(str.substring(5));
    }

    /** The profile link a pasted line holds (ClipboardNostrHelper's paste), null when it holds none. */
    public static NostrLink extractNostrLinkIdentifier(String line) {
        // Returns the ProfileLink as a NostrLink, and that is the only NostrLink kind that comes
        // from here.
        return parseProfileLink(line);
    }

    /**
     * Any input yields either a ProfileLink around a string that passed isNpub, or null.
     */
    public static ProfileLink parseProfileLink(String str) {
        String string = GeneralUtils.C(str, str);
        // Input that is empty after GeneralUtils.C returns null before any parsing.
        if (string.length() == 0) {
            return null;
        }
        Object parsed;
        // A malformed URI is caught and becomes a Result.Failure, which maps to a null uri and
        // goes straight to the text fallback.
        try {
            parsed = new URI(string);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        ProfileLink link;
        // Every route through this block assigns link, and break fromUri leaves it early with link
        // null.
        fromUri:
        {
            if (uri != null) {
                String scheme = uri.getScheme();
                String lowerCase;
                if (scheme != null) {
                    lowerCase = scheme.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                } else {
                    lowerCase = null;
                }
                if (ListUtils.t0(ProfileLink.webSchemes, lowerCase)) {
                    String host = uri.getHost();
                    String lowerHost = (host == null ? "" : host).toLowerCase(Locale.ROOT);
                    lowerHost.getClass();
                    // Web links count only when the host is in ProfileLink.webHosts.
                    if (ProfileLink.webHosts.contains(lowerHost)) {
                        String path = uri.getPath();
                        // The path is split on '/', and segments that StringUtils.t0 accepts are
                        // dropped before counting.
                        Iterable parts = StringUtils.I0(StringUtils.U0(path != null ? path : "", '/'), new char[]{'/'}, 0, 6);
                        ArrayList segments = new ArrayList<>();
                        for (Object part : parts) {
                            if (!StringUtils.t0((String) part)) {
                                segments.add(part);
                            }
                        }
                        String candidate;
                        // With two or more segments, the candidate is the second one when
                        // ListUtils.z0 of the list matches "profile" under StringUtil.U. A single
                        // segment is itself the candidate, and any other count gives no link.
                        if (segments.size() >= 2 && StringUtil.U((String) ListUtils.z0(segments), "profile")) {
                            candidate = (String) segments.get(1);
                        } else {
                            if (segments.size() != 1) {
                                link = null;
                                break fromUri;
                            }
                            candidate = (String) ListUtils.z0(segments);
                        }
                        if (isNpub(candidate)) {
                            link = new ProfileLink(candidate);
                        } else {
                            link = null;
                        }
                    } else {
                        link = null;
                    }
                } else if (ListUtils.t0(ProfileLink.nostrSchemes, lowerCase)) {
                    // An opaque URI, one whose scheme-specific part does not start with '/', has
                    // no host or path. The candidate therefore comes from the scheme-specific part
                    // passed through StringUtils.U0 and C0 with "profile/".
                    if (uri.isOpaque()) {
                        String schemeSpecificPart = uri.getSchemeSpecificPart();
                        String candidate = StringUtils.U0(StringUtils.C0(StringUtils.U0(schemeSpecificPart != null ? schemeSpecificPart : "", '/'), "profile/"), '/');
                        if (isNpub(candidate)) {
                            link = new ProfileLink(candidate);
                        } else {
                            link = null;
                        }
                    } else {
                        // For the hierarchical form, a host of "profile" in any case takes the
                        // npub from the path; otherwise the host itself may be the npub.
                        String host = uri.getHost();
                        if (host == null) {
                            host = "";
                        }
                        String path = uri.getPath();
                        String candidate = StringUtils.U0(path != null ? path : "", '/');
                        if (host.equalsIgnoreCase("profile") && isNpub(candidate)) {
                            link = new ProfileLink(candidate);
                        } else if (isNpub(host)) {
                            link = new ProfileLink(host);
                        } else {
                            link = null;
                        }
                    }
                } else {
                    link = null;
                }
            } else {
                link = null;
            }
        }
        if (link != null) {
            return link;
        }
        // Text fallback: a leading nostr: in any case is removed with StringUtils.g0 and 6, the
        // length of that prefix; the rest keeps its original case for the npub check.
        String lowerCase = string.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringUtil.a0(lowerCase, "nostr:", false)) {
            String stripped = StringUtils.g0(6, string);
            if (isNpub(stripped)) {
                return new ProfileLink(stripped);
            }
        }
        // Last of all, the whole string may be a bare npub.
        if (isNpub(string)) {
            return new ProfileLink(string);
        }
        return null;
    }
}
