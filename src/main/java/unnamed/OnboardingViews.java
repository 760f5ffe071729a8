/*
 * Renders parts of the account setup screen through Compose's low-level Composer API: an action
 * row with details and later buttons, an expandable details column, single findings, step icons, a
 * loading bar and a working status. showOnboardingActions reads AccountSetupState and, when
 * details are expanded, calls showOnboardingSnapshot, which calls showFinding once for each
 * finding of the active step; the remaining functions stand alone. Each function opens a restart
 * group, builds dirty bits from changed(), skips its body when nothing changed, emits a layout
 * node, then ends the group and registers a restart callback that carries the same arguments. Step
 * icons are built lazily and kept in static fields that all callers share.
 */
package unnamed;

import dev.ipf.marmotkit.OnboardingDeviceDiscoveryFfi;
import dev.ipf.marmotkit.OnboardingFindingFfi;
import dev.ipf.marmotkit.OnboardingIssueFfi;
import dev.ipf.marmotkit.OnboardingSingleDeviceNoticeFfi;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStepFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no instance state; each takes the caller's Composer
 * and an int of change flags.
 */
public abstract class OnboardingViews {
    /**
     * Draws the details column: the shortened account ID, the active step's findings, a device
     * notice when that step is SINGLE_DEVICE, the onboarding screen for the snapshot, and a help
     * line at the end. With no snapshot, only the help line is emitted inside the column.
     */
    public static final void showOnboardingSnapshot(AccountSetupState state, Composer composer, int flags) {
        OnboardingSnapshotFfi snapshot = state.snapshot;
        OnboardingStepFfi onboardingStepFfi = null;
        composer.startRestartGroup(-1101248826);
        // Bit 4 marks the state argument as changed and 2 as unchanged; OR-ing in flags keeps the
        // bits the caller already set, including bit 0, which forces execution.
        int dirty = flags | (composer.changed(state) ? 4 : 2);
        // (dirty & 3) != 2 is false only when the argument is reported unchanged and the force bit
        // is clear; the body is then skipped through skipToGroupEnd and the UI emitted earlier is
        // kept.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Column layout with 12 units of spacing between its children.
            MeasurePolicy measurePolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.spacedBy(12.0f), ChatTheme.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BoxModifierFactory.withComposedModifierGroup(composer, Modifier.Companion);
            ComposeNodeFactory.INSTANCE.getClass();
            // A new node is created only while the composer is inserting new content; otherwise
            // the existing node is reused and only its properties are set below. Every child
            // emitted before endNode at the close of this branch belongs to this column, so
            // startReusableNode and endNode must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set first, then reconcile runs,
            // then the modifier is set.
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier2);
            // Each branch opens a replace group with its own key, even when it is empty, so the
            // composer can tell the two layouts apart when the snapshot appears or disappears.
            if (snapshot == null) {
                composer.startReplaceGroup(1011548224);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1011548225);
                // Shortens the hex ID to its first 12 and last 8 characters around an ellipsis.
                // For example, a 64-character ID becomes 12 + 1 + 8 = 21 characters. A null ID
                // becomes the empty string below.
                String str = snapshot.getAccountIdHex();
                if (str != null) {
                    str = TextConcat.concat(StringUtils.takeFirst(12, str), "…", StringUtils.takeLast(8, str));
                }
                if (str == null) {
                    str = "";
                }
                TextBox.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).typography.idStyle, composer, 0, 0, 131070);
                // Findings come only from the active step; with no active step or no findings
                // list, nothing is emitted for them.
                OnboardingStepStateFfi stepState = state.findActiveStep();
                Iterable<OnboardingFindingFfi> iterableFindings = stepState != null ? stepState.getFindings() : null;
                if (iterableFindings == null) {
                    composer.startReplaceGroup(-107458937);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-107458936);
                    // showFinding is called once for each finding, in iteration order, and each
                    // call opens its own restart group.
                    for (OnboardingFindingFfi it : iterableFindings) {
                        showFinding(it, composer, 0);
                    }
                    composer.endReplaceGroup();
                }
                // The active step is looked up again here; when there is none, the comparison is
                // against null and the notice branch is skipped.
                OnboardingStepStateFfi stepState2 = state.findActiveStep();
                if ((stepState2 != null ? stepState2.getStep() : onboardingStepFfi) == OnboardingStepFfi.SINGLE_DEVICE) {
                    composer.startReplaceGroup(-107289025);
                    OnboardingSingleDeviceNoticeFfi singleDeviceNotice = snapshot.getSingleDeviceNotice();
                    OnboardingDeviceDiscoveryFfi discovery = singleDeviceNotice != null ? singleDeviceNotice.getDiscovery() : null;
                    // A missing notice or missing discovery value is treated as UNKNOWN, so the
                    // SINGLE_DEVICE step always shows some notice text.
                    if (discovery == null) {
                        discovery = OnboardingDeviceDiscoveryFfi.UNKNOWN;
                    }
                    int noticeRes;
                    // Each discovery value maps to one string resource; any other value goes to
                    // UnreachableHandler.fail, and the function returns from there.
                    switch (discovery) {
                        case NONE_FOUND:
                            noticeRes = R.string.setup_device_none;
                            break;
                        case OTHER_INSTALLATION_POSSIBLE:
                            noticeRes = R.string.setup_device_possible;
                            break;
                        case UNKNOWN:
                            noticeRes = R.string.setup_device_unknown;
                            break;
                        default:
                            UnreachableHandler.fail();
                            return;
                    }
                    TextBox.text(StringResources.getStringRes(noticeRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-106743177);
                    composer.endReplaceGroup();
                }
                // The onboarding screen follows the notice, still inside the replace group opened
                // for a non-null snapshot.
                OnboardingScreens.OnboardingScreen(snapshot, composer, 0);
                composer.endReplaceGroup();
            }
            // The help line is emitted whether or not a snapshot exists, as the last child of the
            // column, in the theme's secondary text color.
            String helpText = StringResources.getStringRes(R.string.setup_later_help, composer);
            TextStyle helpStyle = ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).typography.helpStyle;
            TextBox.text(helpText, null, ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read here can trigger recomposition; otherwise
        // the callback holds the same state and the original flags, so Compose can re-run just
        // this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonSwitch(state, flags, (byte) 1));
        }
    }

    /**
     * Draws one finding as a small column: the endpoint line when the finding has a non-blank
     * endpoint, then a localized message for its issue in the secondary text color.
     */
    public static final void showFinding(OnboardingFindingFfi finding, Composer composer, int flags) {
        composer.startRestartGroup(-1354618274);
        int dirty = flags | (composer.changed(finding) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The semantics block is created on first composition and stored in the slot table, so
            // later recompositions pass the same instance and the semantics modifier sees no
            // change.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.EMPTY) {
                remembered = new CompanionObject((byte) 11);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            Modifier findingModifier = SemanticsModifiers.semantics(Modifier.Companion, true, semanticsBlock);
            // 4 units of spacing keep the endpoint and its message close together.
            MeasurePolicy measurePolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.spacedBy(4.0f), ChatTheme.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BoxModifierFactory.withComposedModifierGroup(composer, findingModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier2);
            // Null and blank endpoints both count as absent; for example, an endpoint of only
            // spaces emits no endpoint line.
            String endpoint = finding.getEndpoint();
            if (endpoint == null || StringUtils.isBlank(endpoint)) {
                endpoint = null;
            }
            if (endpoint == null) {
                composer.startReplaceGroup(64784808);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(64784809);
                TextBox.text(endpoint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).typography.detailStyle, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            OnboardingIssueFfi issue = finding.getIssue();
            int messageRes;
            // Switching on the enum throws NullPointerException if getIssue returns null, so every
            // finding must carry an issue. Each listed issue has its own string, and an unlisted
            // value reaches UnreachableHandler.fail.
            switch (issue) {
                case MISSING:
                    messageRes = R.string.setup_finding_missing;
                    break;
                case MALFORMED:
                    messageRes = R.string.setup_finding_malformed;
                    break;
                case FUTURE_DATED:
                    messageRes = R.string.setup_finding_future_dated;
                    break;
                case INVALID_RELAY:
                    messageRes = R.string.setup_finding_invalid_relay;
                    break;
                case RETIRED_RELAY:
                    messageRes = R.string.setup_finding_retired_relay;
                    break;
                case UNSAFE_RELAY:
                    messageRes = R.string.setup_finding_unsafe_relay;
                    break;
                case UNREACHABLE:
                    messageRes = R.string.setup_finding_unreachable;
                    break;
                case TIMED_OUT:
                    messageRes = R.string.setup_finding_timed_out;
                    break;
                case AUTHENTICATION_REQUIRED:
                    messageRes = R.string.setup_finding_authentication_required;
                    break;
                case PAYMENT_REQUIRED:
                    messageRes = R.string.setup_finding_payment_required;
                    break;
                case ACCESS_RESTRICTED:
                    messageRes = R.string.setup_finding_access_restricted;
                    break;
                case NO_USABLE_ROUTE:
                    messageRes = R.string.setup_finding_no_usable_route;
                    break;
                case PUBLICATION_FAILED:
                    messageRes = R.string.setup_finding_publication_failed;
                    break;
                case SIGNER_UNAVAILABLE:
                    messageRes = R.string.setup_finding_signer_unavailable;
                    break;
                case SIGNER_REJECTED:
                    messageRes = R.string.setup_finding_signer_rejected;
                    break;
                case RECORD_CHANGED:
                    messageRes = R.string.setup_finding_record_changed;
                    break;
                case INTERRUPTED:
                    messageRes = R.string.setup_finding_interrupted;
                    break;
                case TOO_MANY_RELAYS:
                    messageRes = R.string.setup_finding_too_many_relays;
                    break;
                case MULTI_DEVICE_UNSUPPORTED:
                    messageRes = R.string.setup_finding_multi_device_unsupported;
                    break;
                case OTHER_INSTALLATION_POSSIBLE:
                    messageRes = R.string.setup_finding_other_installation_possible;
                    break;
                case DISCOVERY_INCOMPLETE:
                    messageRes = R.string.setup_finding_discovery_incomplete;
                    break;
                default:
                    UnreachableHandler.fail();
                    return;
            }
            // The message uses the same detail style as the endpoint, but in the secondary text
            // color.
            String message = StringResources.getStringRes(messageRes, composer);
            TextStyle detailStyle = ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).typography.detailStyle;
            TextBox.text(message, null, ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(finding, flags, (byte) 8));
        }
    }

    /**
     * Shows a 48-unit icon for an onboarding step, tinted with the theme's icon color: PROFILE
     * uses the vector named Outlined.AccountCircle, SINGLE_DEVICE uses Outlined.Smartphone, and
     * every other step uses Outlined.Security.
     */
    public static final void showStepIcon(OnboardingStepFfi step, Composer composer, int flags) {
        ImageVector icon;
        composer.startRestartGroup(1811442792);
        // Change detection compares the step's ordinal as an int rather than the enum object.
        int dirty = (composer.changed(step.ordinal()) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Icons are built once and cached in static fields
            switch (step) {
                case PROFILE: {
                    // A non-null cache means an earlier call already built this vector, so the
                    // building code below is skipped after the first build.
                    icon = AccountCircleIcon.cached;
                    if (icon != null) {
                        break;
                    }
                    // All path coordinates below are in the 24 by 24 space given here.
                    ImageVector.Builder builder = VectorBuilder.create("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long fill;
                    // The fill color is kept in fill so the second path's brush gets the same
                    // color.
                    SolidColor brush = xl8.create(fill = ColorValues.FILL);
                    PathBuilder path = PathStart.startAt(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    path.close();
                    path.moveTo(7.35f, 18.5f);
                    path.curveTo(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f);
                    path.reflectiveCurveToRelative(3.34f, 0.56f, 4.65f, 1.5f);
                    path.curveTo(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f);
                    path.reflectiveCurveTo(8.66f, 19.44f, 7.35f, 18.5f);
                    PathHelpers.closeAndMove(path, 18.14f, 17.12f, 18.14f, 17.12f);
                    path.curveTo(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f);
                    path.reflectiveCurveToRelative(-4.45f, 0.8f, -6.14f, 2.12f);
                    path.lineToRelative(0.0f, 0.0f);
                    path.curveTo(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f);
                    path.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    path.curveTo(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f);
                    path.close();
                    // The outer and inner outlines are added as two separate paths to one builder,
                    // each with its own brush of the same color; build runs only after both are
                    // added, and the result is stored in the cache.
                    VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                    SolidColor innerBrush = xl8.create(fill);
                    PathBuilder innerPath = PathStart.startAt(12.0f, 6.0f);
                    innerPath.curveToRelative(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f);
                    innerPath.reflectiveCurveTo(10.07f, 13.0f, 12.0f, 13.0f);
                    innerPath.reflectiveCurveToRelative(3.5f, -1.57f, 3.5f, -3.5f);
                    innerPath.reflectiveCurveTo(13.93f, 6.0f, 12.0f, 6.0f);
                    innerPath.close();
                    innerPath.moveTo(12.0f, 11.0f);
                    innerPath.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    innerPath.reflectiveCurveTo(11.17f, 8.0f, 12.0f, 8.0f);
                    innerPath.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                    innerPath.reflectiveCurveTo(12.83f, 11.0f, 12.0f, 11.0f);
                    innerPath.close();
                    VectorIconBuilder.addPath(builder, innerPath.nodes, 0, innerBrush);
                    icon = builder.build();
                    AccountCircleIcon.cached = icon;
                    break;
                }
                case SINGLE_DEVICE: {
                    icon = SmartphoneIcon.cached;
                    if (icon != null) {
                        break;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Outlined.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColor brush = xl8.create(ColorValues.FILL);
                    // The smartphone is a single path with two subpaths, each closed separately;
                    // the second starts with moveTo.
                    PathBuilder path = PathStart.startWithLine(17.0f, 1.01f, 7.0f, 1.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(18.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(10.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineTo(3.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                    path.close();
                    path.moveTo(17.0f, 19.0f);
                    path.horizontalLineTo(7.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(10.0f);
                    path.verticalLineToRelative(14.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                    icon = builder.build();
                    SmartphoneIcon.cached = icon;
                    break;
                }
                // default covers every step other than PROFILE and SINGLE_DEVICE, so a step value
                // not named here gets this icon rather than failing.
                default: {
                    icon = SecurityIcon.cached;
                    if (icon != null) {
                        break;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Outlined.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColor brush = xl8.create(ColorValues.FILL);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0f, 1.0f);
                    path.lineTo(3.0f, 5.0f);
                    path.verticalLineToRelative(6.0f);
                    path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                    path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                    path.lineTo(21.0f, 5.0f);
                    path.lineToRelative(-9.0f, -4.0f);
                    path.close();
                    path.moveTo(12.0f, 11.99f);
                    path.horizontalLineToRelative(7.0f);
                    path.curveToRelative(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                    path.lineTo(12.0f, 12.0f);
                    path.lineTo(5.0f, 12.0f);
                    path.lineTo(5.0f, 6.3f);
                    path.lineToRelative(7.0f, -3.11f);
                    path.verticalLineToRelative(8.8f);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                    icon = builder.build();
                    SecurityIcon.cached = icon;
                    break;
                }
            }
            // The cached or newly built vector is drawn at 48 units with the theme's icon tint.
            IconBox.icon(icon, null, PaddingModifiers.size(ModifierCompanion.INSTANCE, 48.0f), ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).colors.iconTint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(step, flags, (byte) 9));
        }
    }

    /**
     * Has no parameters of its own, so with flags of 0 it is skipped whenever the composer allows
     * skipping. The call below receives a full-width modifier, a 12-unit rounded shape and the
     * theme's progress and track colors.
     */
    public static final void showLoadingIndicator(int flags, Composer composer) {
        composer.startRestartGroup(-1571041945);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            SurfaceBox2.a(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), DpFactory.roundedShape(12.0f), ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).colors.progressColor, ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).colors.progressTrackColor, 0.0f, 0.0f, CompositionDefaults.resolve(1, composer), ValueHelpers.DEFAULT, composer, 12582918, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OpcodeFunction(flags, (byte) 11));
        }
    }

    /**
     * Shows a 32-unit progress indicator above a status line. The line reads setup_opening_chats
     * when openingChats is true and setup_working otherwise.
     */
    public static final void showWorkingStatus(int flags, int defaults, Composer composer, boolean openingChats) {
        composer.startRestartGroup(-2002377034);
        // Bit 0 of defaults means the caller left out openingChats; its slot is then marked 6
        // without asking changed(), and the value is reset to false inside the body.
        int defaultOpening = defaults & 1;
        int dirty = (defaultOpening != 0 ? 6 : composer.changed(openingChats) ? 4 : 2) | flags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultOpening != 0) {
                openingChats = false;
            }
            Modifier paddedModifier = CoroutineBuilders.padded(Modifier.Companion, 0.0f, 24.0f, 1);
            MeasurePolicy measurePolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.spacedBy(16.0f), ChatTheme.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BoxModifierFactory.withComposedModifierGroup(composer, paddedModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier2);
            PlayerSetup.progress(PaddingModifiers.size(ModifierCompanion.INSTANCE, 32.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
            int statusRes = openingChats ? R.string.setup_opening_chats : R.string.setup_working;
            String statusText = StringResources.getStringRes(statusRes, composer);
            TextStyle textStyle2 = ((ThemeHolder) composer.consume(AppThemeLocal.THEME)).typography.statusStyle;
            // The semantics block is remembered once, as in showFinding, so the status text keeps
            // the same lambda instance across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.EMPTY) {
                remembered = new CompanionObject((byte) 10);
                composer.updateRememberedValue(remembered);
            }
            TextBox.text(statusText, SemanticsModifiers.semantics(Modifier.Companion, false, (Function1) remembered), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the defaults mask, so a re-run resets openingChats to false again
            // instead of relying on the captured value.
            scope.updateScope(new WorkingStatusRestart(flags, defaults, openingChats));
        }
    }

    /**
     * Draws the action area for an unfinished setup: a full-width row with a details button and a
     * later button, then the details column when it is expanded. Once the snapshot reports ready,
     * it emits nothing.
     */
    public static final void showOnboardingActions(AccountSetupState state, Function0 onDetails, Function0 onLater, Composer composer, int flags) {
        boolean busy = state.busy;
        OnboardingSnapshotFfi snapshot = state.snapshot;
        composer.startRestartGroup(-1201881995);
        // Each parameter has its own slot: state uses 4 or 2, onDetails 32 or 16, and onLater 256
        // or 128 for changed or unchanged; the two lambdas are compared by instance.
        int dirty = flags | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onDetails) ? 32 : 16) | (composer.changedInstance(onLater) ? 256 : 128);
        // 147 is 1 | 2 | 16 | 128, so (dirty & 147) == 146 means all three arguments were reported
        // unchanged and the force bit is clear; only then is the body skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // A ready snapshot ends the group at once with no node emitted, and still registers a
            // restart callback so the function can run again when the state it read changes.
            if (snapshot != null && snapshot.getReady()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionsRestartLambda(state, onDetails, onLater, flags, (byte) 0));
                    return;
                }
                return;
            }
            MeasurePolicy measurePolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.spacedBy(12.0f), ChatTheme.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BoxModifierFactory.withComposedModifierGroup(composer, Modifier.Companion);
            ComposeNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.reconcile(composer);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier2);
            // Inside the column, a full-width row holds the buttons, laid out with
            // Arrangement2.HORIZONTAL.
            Modifier rowFill = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(Arrangement2.HORIZONTAL, ChatTheme.rowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = BoxModifierFactory.withComposedModifierGroup(composer, rowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, localMap2);
            // For the row, applyKeyHash stands in for the separate key-hash set and reconcile
            // calls used for the outer column.
            GeneralUtils.applyKeyHash(hashCode2, composer, ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer);
            ComposeNodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, rowModifier);
            // The details button needs a snapshot and no running work; its label comes from a
            // composable lambda that receives the state.
            if (!busy && snapshot != null) {
                composer.startReplaceGroup(-405853687);
                // (dirty >> 3) & 14 moves the change bits of onDetails (16/32) down into the
                // first-argument slot (2/4), so the button sees whether its callback changed.
                ActionButtons.button(onDetails, ChatSupport.withTag(ModifierCompanion.INSTANCE, "setup-details"), false, null, null, null, ComposableLambdaFactory.lambda(1310992295, new DetailsLabelLambda(state, (byte) 2), composer), composer, ((dirty >> 3) & 14) | 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-405505805);
                composer.endReplaceGroup();
            }
            // The later button is shown unless SetupRules.hidesLater returns true; its bits come
            // from (dirty >> 6) & 14, which shifts 128/256 down to 2/4.
            if (!SetupRules.hidesLater(state)) {
                composer.startReplaceGroup(-405455337);
                ActionButtons.button(onLater, ChatSupport.withTag(ModifierCompanion.INSTANCE, "setup-later"), false, null, null, null, LaterLabel.CONTENT, composer, ((dirty >> 6) & 14) | 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-405274669);
                composer.endReplaceGroup();
            }
            // Closes the row before the details column, so the expanded details sit below the
            // buttons rather than beside them.
            composer.endNode();
            // Details appear only when the state marks them expanded and no work is running; dirty
            // & 14 forwards just the state's bits, which matches showOnboardingSnapshot's single
            // parameter.
            if (state.detailsExpanded && !busy) {
                composer.startReplaceGroup(-86452354);
                showOnboardingSnapshot(state, composer, dirty & 14);
            } else {
                composer.startReplaceGroup(1614962583);
            }
            // One endReplaceGroup serves both branches, since each branch opened exactly one
            // replace group with its own key.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Reached only when the snapshot is not ready or the body was skipped; the ready path
        // already ended the group and returned.
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ActionsRestartLambda(state, onDetails, onLater, flags, (byte) 1));
        }
    }
}
