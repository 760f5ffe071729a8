/*
 * Packs many small Compose UI bodies and two plain callbacks into one class. The byte kind picks
 * which body render runs, and the three Object fields carry that body's captured values. Each
 * constructor fills kind and the fields in a fixed slot order, and the matching case casts the
 * slots back to the types it expects, so a constructor call and its case must agree on what sits
 * in first, second and third. Composable kinds take a Composer and boxed changed flags, skip when
 * the composer allows, and otherwise emit layout nodes and child composables. Kind 9 reorders
 * stored folder entries under the store lock, and kind 12 applies a scroll delta and reports
 * whether the position moved.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import android.content.Context;
import android.icu.text.ListFormatter;

import dev.ipf.marmotkit.GroupPushTokenDebugEntryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.enums.EnumEntries;

/**
 * Holder for several composable and callback lambdas; {@link #kind} selects the body that
 * {@link #render(Object, Object)} runs, the other fields are its captured values.
 */
public final class ChipRowLambda implements RenderFunction {

    /**
     * Selects the case of render. Values 0 to 28 have their own case. Every other byte value,
     * including negative ones, falls to the default reply row.
     */
    public final byte kind;
    /**
     * Third captured value. Its type depends on kind, and a mismatch only shows up as a
     * ClassCastException when render casts it.
     */
    public final Object third;
    /**
     * First captured value. Kind 0 checks it for null and treats null as no lock message; the
     * other cases cast it and pass it on or use it directly.
     */
    public final Object first;
    /**
     * Second captured value. The kind 7 constructor stores the click callback here.
     */
    public final Object second;

    /**
     * Builds the kind 7 clickable text: textSpec goes to first, the callback to second and the
     * text to third, which are the slots case 7 reads back.
     */
    public ChipRowLambda(
            final ClickableTextSpec textSpec,
            final String text,
            final Function0 onClick
    ) {
        this.kind = 7;
        this.first = textSpec;
        this.third = text;
        this.second = onClick;
    }

    /**
     * Generic constructor whose second slot is a no-argument callback. The parameters arrive in
     * the order first, third, second, so callers must match that order rather than the field
     * names.
     */
    public ChipRowLambda(
            final Object first,
            final Object third,
            final Function0 second,
            final int flags,
            final byte kind
    ) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Generic constructor taking the slots in order first, second, third. The caller must pass a
     * kind whose case casts each slot to the type it was given here, or render fails with a
     * ClassCastException.
     */
    public ChipRowLambda(
            final Object first,
            final Object second,
            final Object third,
            final byte kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same slot order as the four-argument constructor. Only kind decides which body render runs.
     */
    public ChipRowLambda(
            final Object first,
            final Object second,
            final Object third,
            final int flags,
            final byte kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 26 banner: text goes to first, state to second and context to third,
     * matching the casts in renderBanner.
     */
    public ChipRowLambda(
            final Context context,
            final String text,
            final MutableState state
    ) {
        this.kind = 26;
        this.third = context;
        this.first = text;
        this.second = state;
    }

    /**
     * Kind 19 body: a full-width, padded row holding a weighted column of description and status
     * text, then a switch showing state.active whose toggles go to onToggle. Two nested nodes are
     * started here and each needs its own endNode: the column's comes right after the status text,
     * and the row's comes at the end.
     */
    private final Object drawPerformanceLogs(
            final Object composerArg,
            final Object changedArg
    ) {
        PerformanceLogState state = (PerformanceLogState) this.first;
        Function1 onToggle = (Function1) this.second;
        String label = (String) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute combines whether the low two bits of changed differ from 2 with bit 0 of
        // changed. When it returns false, skipToGroupEnd reuses what this group emitted last time
        // and nothing below runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangement2.spacedBy(16.0F),
                    UiKit.CENTER_VERTICALLY,
                    composer,
                    54);
            // The key hash, the current composition locals and the materialized modifier are all
            // taken before the node starts, so the new or reused node is set up from this
            // composition's values.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodes.materializeModifier(composer, rowModifier);
            // Node emission follows a fixed order: start a reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. Every start here must be balanced by an endNode or the composer's group
            // structure breaks.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.initialize(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);

            // Weight 1 with fill true makes the text column take the row width left over after the
            // switch and the 16 spacing.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangement2.spacedBy(4.0F),
                    UiKit.START,
                    composer,
                    6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // Sets the column's key hash through the same setter the row used, by way of
            // ComposeHelpers instead of a direct NodeUpdater call.
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The description is looked up through the composer, so it follows the current
            // resources on each execution.
            TextViews.text(ResourceLookup.string(R.string.performance_logs_description, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            String status;
            // The two status branches sit in replace groups with different keys, so the composer
            // keeps their slots apart when state.active flips.
            if (state.active) {
                composer.startReplaceGroup(-1866745662);
                // Remaining time rounded up to whole minutes, never shown as less than one.
                long minutes = (state.remainingMillis + 59999L) / 60000L;
                // Example: 61000 ms left gives (61000 + 59999) / 60000 = 2 minutes. 0 ms gives 0,
                // which the check below raises to 1, so an active state never shows zero minutes.
                status = ResourceLookup.formattedString(R.string.performance_logs_active,
                        new Object[]{minutes < 1L ? 1L : minutes}, composer);
                composer.endReplaceGroup();
            } else {
                // The inactive branch reads its string inside its own replace group through
                // stringInGroup, with a key different from the active branch.
                status = ComposeGroups.stringInGroup(composer, -1866507706, R.string.performance_logs_inactive,
                        composer, false);
            }
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            // The caption style and the status colour both come from LOCAL_THEME, which is
            // consumed twice.
            TextStyle captionStyle = ((ThemeHolder) composer.consume(themeKey)).typography.caption;
            TextViews.text(status, null, ((AppTheme) composer.consume(themeKey)).colors.onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            // Closes the column node. The switch that follows is a child of the row, placed after
            // the weighted column.
            composer.endNode();
            boolean active = state.active;
            // The semantics lambda is remembered and rebuilt only when label changes or nothing is
            // stored yet. A stable label reuses the same StringActionLambda across recompositions.
            boolean labelChanged = composer.changed(label);
            Object semanticsAction = composer.rememberedValue();
            if (labelChanged || semanticsAction == ComposerSentinels.EMPTY) {
                semanticsAction = new StringActionLambda(label, (byte) 10);
                composer.updateRememberedValue(semanticsAction);
            }
            // The switch reflects state.active as read on this execution and reports toggles to
            // onToggle. Its modifier attaches the remembered semantics lambda.
            Switches.switchControl(active, onToggle,
                    SemanticsModifiers.semantics(modifier, false, (Function1) semanticsAction), false, null, composer,
                    0, 120);
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns UnitResult.INSTANCE whether the body ran or was skipped.
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 22 body: forwards the draft and both callbacks to TimerViews.scheduleDialog. The
     * incoming changed value is cast but not forwarded, and the call passes a fixed flag value.
     */
    private final Object renderPanel(
            final Object composerArg,
            final Object changedArg
    ) {
        ScheduleDraft draft = (ScheduleDraft) this.first;
        Function0 onConfirm = (Function0) this.second;
        Function0 onDismiss = (Function0) this.third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TimerViews.scheduleDialog(draft, onConfirm, onDismiss, composer, RecomposeFlags.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 23 body: forwards the entry, the repository and the copy callback to
     * GroupDetailsViews.pushTokenRow with a fixed changed flag.
     */
    private final Object renderPushTokenDebug(
            final Object composerArg,
            final Object changedArg
    ) {
        GroupPushTokenDebugEntryFfi entry = (GroupPushTokenDebugEntryFfi) this.first;
        AccountRepository repository = (AccountRepository) this.second;
        Function1 onCopy = (Function1) this.third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        GroupDetailsViews.pushTokenRow(entry, repository, onCopy, composer, RecomposeFlags.updateChangedFlags(65));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 24 body: forwards title, text and colour to ChatBubbleUi.titledText. The slot casts
     * require first and second to be strings.
     */
    private final Object renderTitledText(
            final Object composerArg,
            final Object changedArg
    ) {
        String title = (String) this.first;
        String text = (String) this.second;
        ColorSpec color = (ColorSpec) this.third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ChatBubbleUi.titledText(title, text, color, composer, RecomposeFlags.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 25 body: forwards the provider, the click callback and the modifier to DebugCards.card.
     */
    private final Object renderCard(final Object composerArg, final Object changedArg) {
        ArtifactProvider provider = (ArtifactProvider) this.first;
        Function0 onClick = (Function0) this.second;
        Modifier modifier = (Modifier) this.third;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        DebugCards.card(provider, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 26 body: a text button whose click action captures context, text and state.
     */
    private final Object renderBanner(
            final Object composerArg,
            final Object changedArg
    ) {
        Context context = (Context) this.third;
        String text = (String) this.first;
        MutableState state = (MutableState) this.second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip test as the other composable kinds. When it fails, the remembered click action
        // is neither checked nor rebuilt.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // changedInstance compares context by identity and changed compares text by equality,
            // and either change rebuilds the remembered click action. state is captured but is not
            // part of the check, so a new state object on its own keeps the old action.
            boolean inputsChanged = composer.changedInstance(context) | composer.changed(text);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == ComposerSentinels.EMPTY) {
                onClick = new ContextAction(context, text, state, (byte) 16);
                composer.updateRememberedValue(onClick);
            }
            // OpenButtonContent.INSTANCE is passed as the button's content, and the remembered
            // action is its click handler.
            Buttons.textButton((Function0) onClick, null, false, null, null, null, OpenButtonContent.INSTANCE, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 27 body: a label whose colours come from model.tone and palette. It uses the theme's
     * label style and is padded with LabelViews.INDENT and 2.0F.
     */
    private final Object renderLabel(
            final Object composerArg,
            final Object changedArg
    ) {
        LabelModel model = (LabelModel) this.first;
        LabelPalette palette = (LabelPalette) this.second;
        String text = (String) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The label colours are looked up again each time the body runs, after the skip test
        // passes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LabelColors colors = LabelViews.labelColors(model.tone, palette, composer, 0);
            TextStyle labelStyle = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.label;
            float indent = LabelViews.INDENT;
            LabelViews.label(text, colors,
                    PaddingModifiers.paddingWithDefaults(EmptyModifier.INSTANCE, indent, 2.0F, 0.0F, 0.0F, 12),
                    labelStyle, null, null, composer, 384, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 28 body: only the number of items reaches countRow, through items.size(), along with
     * the click callback and the content lambda. An empty list passes 0.
     */
    private final Object renderList(
            final Object composerArg,
            final Object changedArg
    ) {
        List items = (List) this.first;
        Function0 onClick = (Function0) this.second;
        ContentLambda content = (ContentLambda) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CountBadges.countRow(items.size(), onClick, content, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on kind. For composable kinds, argument is the Composer and secondArgument the
     * boxed changed flags; kind 9 takes a String id and an Integer offset, and kind 12 takes two
     * Floats. The result is UnitResult.INSTANCE except for kind 12, which returns a Boolean, and
     * the unmatched-ordinal branches of kinds 6 and 8, which return null.
     */
    @Override
    public final Object render(final Object argument, final Object secondArgument) {
        switch (kind) {
            case 0:
                {
                    // Kind 0: a centred, full-screen column with a lock icon, title, body, an
                    // optional error message and an unlock button, in that vertical order.
                    ToastText lockMessage = (ToastText) this.first;
                    Function0 onUnlock = (Function0) this.second;
                    Context context = (Context) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // FILL_MAX_SIZE with 32 padding on every side. Arrangements.CENTER centres
                        // the children vertically and CENTER_HORIZONTALLY centres them across.
                        Modifier screenModifier = PaddingModifiers.paddingAll(SizeModifiers.FILL_MAX_SIZE, 32.0F);
                        Alignment.Horizontal centerHorizontally = UiKit.CENTER_HORIZONTALLY;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER,
                                centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, screenModifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The icon and each spacer start from a fresh Modifier.Companion chain, so
                        // their sizes do not build on one another.
                        IconViews.icon(LockIcons.lock(), null, SizeModifiers.size(modifier, 56.0F),
                                UiKit.colors(composer).primary, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 20.0F));
                        String title = ResourceLookup.string(R.string.app_locked_title, composer);
                        TextStyle titleStyle = UiKit.typography(composer).title;
                        TextViews.text(title, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 130046);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        String body = ResourceLookup.string(R.string.app_locked_body, composer);
                        TextStyle bodyStyle = UiKit.typography(composer).body;
                        TextViews.text(body, null, UiKit.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                        // A null lockMessage still opens and closes an empty replace group, so
                        // each branch has its own group key and switching between them does not
                        // reuse the other branch's slots.
                        if (lockMessage == null) {
                            composer.startReplaceGroup(-1155652479);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1155652478);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                            // The message is resolved with the captured Context rather than
                            // through the composer, on every execution of the body.
                            String message = lockMessage.resolve(context);
                            TextStyle messageStyle = UiKit.typography(composer).body;
                            TextViews.text(message, null, UiKit.colors(composer).error, 0L, null, null, 0L,
                                    new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                    130042);
                            composer.endReplaceGroup();
                        }
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        // onUnlock is passed straight to the button as its click handler, and
                        // UnlockButtonContent supplies the content.
                        Buttons.button(onUnlock, null, false, null, null, null, null, null,
                                UnlockButtonContent.INSTANCE, composer, 805306368, 510);
                        // Closes the column node opened for this screen.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    // Kind 1: onSelect is read from third and onClick from second, so the
                    // constructor call must place them in those slots.
                    EntryData entry = (EntryData) this.first;
                    Function1 onSelect = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    EntryRows.entryRow(entry, onSelect, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 forwards option, text and the click callback to
                    // SettingsRows.optionRow with a fixed changed flag.
                    FilterOption option = (FilterOption) this.first;
                    String text = (String) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    SettingsRows.optionRow(option, text, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 forwards repository, callback and section to
                    // SettingsRows.settingsSection with a fixed changed flag.
                    AccountRepository repository = (AccountRepository) this.first;
                    Function0 onClick = (Function0) this.second;
                    SectionState section = (SectionState) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    SettingsRows.settingsSection(repository, onClick, section, composer,
                            RecomposeFlags.updateChangedFlags(9));
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    // Kind 4: a top-start box around content, whose placement is reported through
                    // a remembered StateLambda bound to state.
                    Modifier modifier = (Modifier) this.first;
                    MutableState state = (MutableState) this.second;
                    ContentLambda content = (ContentLambda) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object onPlaced = composer.rememberedValue();
                        // This remembered value has no input check. It is created only on the
                        // first composition, so a later, different state object keeps the lambda
                        // bound to the first one.
                        if (onPlaced == ComposerSentinels.EMPTY) {
                            onPlaced = new StateLambda(state, (byte) 6);
                            composer.updateRememberedValue(onPlaced);
                        }
                        // The onPlaced modifier wraps the caller's modifier before it is
                        // materialized onto the box node.
                        Modifier placedModifier = LayoutModifiers.onPlaced(modifier, (Function1) onPlaced);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(UiKit.TOP_START, true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, placedModifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // renderAndEndNode is the only call after the box setup, and this case has
                        // no endNode of its own.
                        ComposeGroups.renderAndEndNode(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    // Kind 5: connection is read from third and the callback from second before
                    // both go to autoDownloadRow.
                    AccountRepository repository = (AccountRepository) this.first;
                    ConnectionType connection = (ConnectionType) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    AutoDownloadViews.autoDownloadRow(repository, connection, onClick, composer,
                            RecomposeFlags.updateChangedFlags(393));
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    // Kind 6: a setting row titled for the connection. Its summary lists the media
                    // types whose auto-download is enabled on that connection, and its icon is
                    // chosen by the connection ordinal.
                    ConnectionType connection = (ConnectionType) this.first;
                    AccountRepository repository = (AccountRepository) this.second;
                    Function1 onClick = (Function1) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String title = ResourceLookup.string(AutoDownloadViews.titleRes(connection), composer);
                        // The filter and the label lookups share one replace group.
                        // ResourceLookup.string runs once per enabled type, so how much the group
                        // holds varies with that count.
                        composer.startReplaceGroup(-405019534);
                        EnumEntries mediaTypes = MediaType.ENTRIES;
                        // Media types that are downloaded automatically on this connection.
                        ArrayList enabled = new ArrayList<>();
                        // Walks every MediaType entry in declaration order and keeps those that
                        // the repository's policy enables for this connection.
                        for (Object item : mediaTypes) {
                            MediaType mediaType = (MediaType) item;
                            if (repository.autoDownloadPolicy().isEnabled(mediaType, connection)) {
                                enabled.add(item);
                            }
                        }
                        // Presized from enabled. It gets one label string per enabled type, in the
                        // same order as enabled.
                        ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(enabled, 10));
                        int size = enabled.size();
                        int index = 0;
                        while (index < size) {
                            Object item = enabled.get(index);
                            index++;
                            labels.add(ResourceLookup.string(AutoDownloadViews.labelRes((MediaType) item), composer));
                        }
                        composer.endReplaceGroup();
                        String summary;
                        // No enabled types gives the R.string.none text. Otherwise
                        // ListFormatter.getInstance formats for the default locale, so in English
                        // the labels A and B become "A and B" and A, B and C become "A, B, and C".
                        if (labels.isEmpty()) {
                            summary = ComposeGroups.stringInGroup(composer, -405017300, R.string.none, composer, false);
                        } else {
                            // The empty replace group gives the formatted branch a group key
                            // distinct from the none branch.
                            composer.startReplaceGroup(-405015298);
                            composer.endReplaceGroup();
                            summary = ListFormatter.getInstance().format(labels);
                        }
                        // Ordinal 0 uses the Wifi vector, 1 the SignalCellularAlt vector, 2
                        // MobileIcons.icon() and 3 the DataUsage vector. Any other ordinal calls
                        // Branches.noMatch and returns null from render.
                        int ordinal = connection.ordinal();
                        ImageVector icon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Branches.noMatch();
                                        return null;
                                    }
                                    // The vector is built from its path commands on a 24 by 24
                                    // viewport only when the static cached field is null. The
                                    // result is stored there, so later executions reuse the same
                                    // ImageVector.
                                    icon = DataUsageIcon.cached;
                                    if (icon == null) {
                                        ImageVector.Builder builder = VectorBuilder.create("Filled.DataUsage", 24.0F, 24.0F,
                                                24.0F, 24.0F, 0L, 0, false, 96);
                                        int fillType = VectorDefaults.FILL_TYPE;
                                        SolidColor fill = xl8.create(ColorConstants.BLACK);
                                        VectorPathBuilder path = new VectorPathBuilder();
                                        path.moveTo(13.0F, 2.05F);
                                        path.verticalLineToRelative(3.03F);
                                        path.curveToRelative(3.39F, 0.49F, 6.0F, 3.39F, 6.0F, 6.92F);
                                        path.curveToRelative(0.0F, 0.9F, -0.18F, 1.75F, -0.48F, 2.54F);
                                        path.lineToRelative(2.6F, 1.53F);
                                        path.curveToRelative(0.56F, -1.24F, 0.88F, -2.62F, 0.88F, -4.07F);
                                        path.curveToRelative(0.0F, -5.18F, -3.95F, -9.45F, -9.0F, -9.95F);
                                        path.close();
                                        path.moveTo(12.0F, 19.0F);
                                        path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                                        path.curveToRelative(0.0F, -3.53F, 2.61F, -6.43F, 6.0F, -6.92F);
                                        path.verticalLineTo(2.05F);
                                        path.curveToRelative(-5.06F, 0.5F, -9.0F, 4.76F, -9.0F, 9.95F);
                                        path.curveToRelative(0.0F, 5.52F, 4.47F, 10.0F, 9.99F, 10.0F);
                                        path.curveToRelative(3.31F, 0.0F, 6.24F, -1.61F, 8.06F, -4.09F);
                                        path.lineToRelative(-2.6F, -1.53F);
                                        path.curveTo(16.17F, 17.98F, 14.21F, 19.0F, 12.0F, 19.0F);
                                        path.close();
                                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                        icon = builder.build();
                                        DataUsageIcon.cached = icon;
                                    }
                                } else {
                                    icon = MobileIcons.icon();
                                }
                            } else {
                                // Same lazy build-and-cache as the DataUsage vector, stored in
                                // SignalIcon.cached.
                                icon = SignalIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = VectorBuilder.create("Filled.SignalCellularAlt", 24.0F, 24.0F,
                                            24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = VectorDefaults.FILL_TYPE;
                                    SolidColor fill = xl8.create(ColorConstants.BLACK);
                                    VectorPathBuilder path = new VectorPathBuilder();
                                    path.moveTo(17.0F, 4.0F);
                                    path.horizontalLineToRelative(3.0F);
                                    path.verticalLineToRelative(16.0F);
                                    path.horizontalLineToRelative(-3.0F);
                                    path.close();
                                    path.moveTo(5.0F, 14.0F);
                                    path.horizontalLineToRelative(3.0F);
                                    path.verticalLineToRelative(6.0F);
                                    path.lineTo(5.0F, 20.0F);
                                    path.close();
                                    path.moveTo(11.0F, 9.0F);
                                    path.horizontalLineToRelative(3.0F);
                                    path.verticalLineToRelative(11.0F);
                                    path.horizontalLineToRelative(-3.0F);
                                    path.close();
                                    VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                    icon = builder.build();
                                    SignalIcon.cached = icon;
                                }
                            }
                        } else {
                            // Same lazy build-and-cache, stored in WifiIcon.cached. It is built
                            // the first time a connection with ordinal 0 is shown.
                            icon = WifiIcon.cached;
                            if (icon == null) {
                                ImageVector.Builder builder = VectorBuilder.create("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                int fillType = VectorDefaults.FILL_TYPE;
                                SolidColor fill = xl8.create(ColorConstants.BLACK);
                                VectorPathBuilder path = new VectorPathBuilder();
                                path.moveTo(1.0F, 9.0F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                                path.lineToRelative(2.0F, -2.0F);
                                path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                                path.close();
                                path.moveTo(9.0F, 17.0F);
                                path.lineToRelative(3.0F, 3.0F);
                                path.lineToRelative(3.0F, -3.0F);
                                path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                                path.close();
                                path.moveTo(5.0F, 13.0F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                                path.lineToRelative(2.0F, -2.0F);
                                path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                                icon = builder.build();
                                WifiIcon.cached = icon;
                            }
                        }
                        // The click action is rebuilt when onClick changes or the connection
                        // ordinal changes. The repository is not part of this check.
                        boolean inputsChanged = composer.changed(onClick) | composer.changed(connection.ordinal());
                        Object clickAction = composer.rememberedValue();
                        if (inputsChanged || clickAction == ComposerSentinels.EMPTY) {
                            clickAction = new CallbackBinding(onClick, connection, (byte) 14);
                            composer.updateRememberedValue(clickAction);
                        }
                        // The title, the summary and the cached icon come from above, and the
                        // remembered CallbackBinding is passed as the row's click handler.
                        SettingRows.settingRow(title, summary, icon, null, (Function0) clickAction, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    // Kind 7: label-styled text in textSpec's colour and weight, made clickable
                    // with onClick. The same text string is also passed to the clickable modifier.
                    ClickableTextSpec textSpec = (ClickableTextSpec) this.first;
                    String text = (String) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextStyle labelStyle = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.label;
                        long color = textSpec.color.value();
                        FontWeight weight = textSpec.weight;
                        TextViews.text(text,
                                RecomposeFlags.clickable(Modifier.Companion, false, text, fx7.box(0),
                                        onClick, 9),
                                color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                                131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 8:
                {
                    // Kind 8: a padded column with a caption naming the current theme and a
                    // preview of the two bubble colours for that theme.
                    ThemeMode themeMode = (ThemeMode) this.first;
                    String chatId = (String) this.second;
                    AccountRepository repository = (AccountRepository) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier columnModifier = PaddingModifiers.paddingAll(Modifier.Companion, 16.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                Arrangement2.spacedBy(12.0F), UiKit.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, columnModifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Ordinals 0, 1 and 2 map to the light, dark and amoled theme names. Any
                        // other ordinal calls Branches.noMatch and returns null.
                        int ordinal = themeMode.ordinal();
                        int themeName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Branches.noMatch();
                                    return null;
                                }
                                themeName = R.string.theme_amoled;
                            } else {
                                themeName = R.string.theme_dark;
                            }
                        } else {
                            themeName = R.string.theme_light;
                        }
                        // The theme name is looked up first and substituted as the single argument
                        // of the bubble_color_current_theme format.
                        String caption = ResourceLookup.formattedString(R.string.bubble_color_current_theme,
                                new Object[]{ResourceLookup.string(themeName, composer)}, composer);
                        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                        TextStyle smallStyle = ((ThemeHolder) composer.consume(themeKey)).typography.small;
                        TextViews.text(caption, null, ((AppTheme) composer.consume(themeKey)).colors.onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0,
                                131066);
                        // Without a chat id the global bubble colours are shown.
                        BubbleSide mine = BubbleSide.Mine;
                        Long mineColor = chatId == null
                                ? repository.bubbleColor(themeMode, mine)
                                : repository.chatBubbleColor(mine, themeMode, chatId);
                        // The Other colour is looked up the same way as Mine, by chat when chatId
                        // is set. bubbleColor takes the theme first, while chatBubbleColor takes
                        // the side first.
                        BubbleSide other = BubbleSide.Other;
                        // The final boolean is true only for ThemeMode.Amoled, and the two
                        // resolved colours are passed first.
                        BubblePreviews.preview(mineColor,
                                chatId == null
                                        ? repository.bubbleColor(themeMode, other)
                                        : repository.chatBubbleColor(other, themeMode, chatId),
                                themeMode == ThemeMode.Amoled, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 9:
                {
                    // Kind 9: moves the entry whose id is movedId by offset places and writes the
                    // new order into the stored folder state for scope. Example: ids [a, b, c],
                    // movedId c and offset -2 give fromIndex 2, toIndex 0 and the order [c, a, b].
                    Iterable entries = (List) this.first;
                    String scope = (String) this.second;
                    MessageSender3 store = (MessageSender3) this.third;
                    String movedId = (String) argument;
                    int offset = (Integer) secondArgument;
                    Iterator iterator = entries.iterator();
                    Object found;
                    // Linear search for the first entry whose id equals movedId. If none matches,
                    // found ends as null and nothing is changed or written.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((SenderConfig) found).id.equals(movedId));
                    SenderConfig moved = (SenderConfig) found;
                    if (moved != null) {
                        // Collects the ids in current list order. reordered is a mutable copy that
                        // will receive the move, and ids itself is not modified.
                        ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                        for (SenderConfig entry : (Iterable<SenderConfig>) entries) {
                            ids.add(entry.id);
                        }
                        ArrayList reordered = new ArrayList<>(ids);
                        int fromIndex = reordered.indexOf(moved.id);
                        int toIndex = offset + fromIndex;
                        // toIndex must land inside the list. Moving the last of three entries by
                        // +1 gives toIndex 3, which equals the size and fails the check, so
                        // nothing is written. fromIndex is at least 0 here because moved came from
                        // this list.
                        int inRange = fromIndex >= 0 && toIndex >= 0 && toIndex < reordered.size() ? 1 : 0;
                        // A null scope also stops here, before any storage is touched.
                        if (scope != null && inRange != 0) {
                            // Removing first and then inserting at toIndex shifts the elements in
                            // between by one place: [a, b, c] with fromIndex 2 and toIndex 0
                            // becomes [c, a, b].
                            reordered.add(toIndex, reordered.remove(fromIndex));
                            // A null key from storageKeyFor means there is no storage for this
                            // scope, so nothing is written.
                            String key = MessageSender3.storageKeyFor(scope);
                            if (key != null) {
                                // The read, the rebuild and the write all happen while holding
                                // store.lock, so the written state is derived from the snapshot
                                // read under that same lock.
                                synchronized (store.lock) {
                                    ChatFolderState snapshot = store.readState(key);
                                    Iterable stored = snapshot.folders;
                                    // The map is keyed by id and has an initial capacity of at
                                    // least 16, keeping the stored order. If the stored folders
                                    // repeat an id, the later entry wins for that key.
                                    int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(stored, 10));
                                    int initialCapacity = capacity < 16 ? 16 : capacity;
                                    Map byId = new LinkedHashMap<>(initialCapacity);
                                    for (Object item : stored) {
                                        byId.put(((SenderConfig) item).id, item);
                                    }
                                    // Ids in their new order that the stored snapshot knows about.
                                    ArrayList known = new ArrayList<>();
                                    int size = reordered.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object id = reordered.get(index);
                                        index++;
                                        if (byId.containsKey((String) id)) {
                                            known.add(id);
                                        }
                                    }
                                    // If none of the reordered ids exists in storage, the stored
                                    // state is left as it was.
                                    if (!known.isEmpty()) {
                                        // Each known id gets a copy of its stored entry with its
                                        // new list index as position. For [c, a, b] that gives c
                                        // 0, a 1 and b 2.
                                        ArrayList placed = new ArrayList<>(CollectionUtils.sizeOrDefault(known, 10));
                                        int knownSize = known.size();
                                        int position = 0;
                                        int knownIndex = 0;
                                        while (knownIndex < knownSize) {
                                            Object id = known.get(knownIndex);
                                            knownIndex++;
                                            int nextPosition = position + 1;
                                            // position can only become negative after int
                                            // overflow. In that case throwIndexOverflow is called
                                            // instead of adding an entry.
                                            if (position < 0) {
                                                IndexErrors.throwIndexOverflow();
                                                throw null;
                                            }
                                            placed.add(SenderConfig.copy(
                                                    (SenderConfig) MapUtils.getValue((String) id, byId), null, null,
                                                    position, 23));
                                            position = nextPosition;
                                        }
                                        // Stored entries not in the moved list go after it, keeping their order.
                                        Iterable storedEntries = snapshot.folders;
                                        ArrayList remaining = new ArrayList<>();
                                        for (Object item : storedEntries) {
                                            SenderConfig entry = (SenderConfig) item;
                                            if (!ListUtils.toSet(known).contains(entry.id)) {
                                                remaining.add(item);
                                            }
                                        }
                                        ArrayList appended = new ArrayList<>(
                                                CollectionUtils.sizeOrDefault(remaining, 10));
                                        int remainingSize = remaining.size();
                                        int remainingIndex = 0;
                                        int shift = 0;
                                        while (remainingIndex < remainingSize) {
                                            Object item = remaining.get(remainingIndex);
                                            remainingIndex++;
                                            int nextShift = shift + 1;
                                            if (shift < 0) {
                                                IndexErrors.throwIndexOverflow();
                                                throw null;
                                            }
                                            // Leftover stored entries get positions that continue
                                            // after the known ones. With known [c, a, b] and a
                                            // stored d left over, d gets position 3.
                                            appended.add(SenderConfig.copy((SenderConfig) item, null, null,
                                                    known.size() + shift, 23));
                                            shift = nextShift;
                                        }
                                        // The placed and appended lists are joined and sorted with
                                        // PositionComparator. The result is written back as a copy
                                        // of the snapshot carrying the new folder list, under the
                                        // same key that was read.
                                        store.writeState(key, ChatFolderState.copy(snapshot,
                                                ListUtils.sortedWith(ListUtils.plus(placed, appended),
                                                        new PositionComparator((byte) 9)),
                                                null, null, 6));
                                    }
                                }
                            }
                        }
                    }
                    // Returns UnitResult.INSTANCE whether or not anything was moved or written.
                    return UnitResult.INSTANCE;
                }
            case 10:
                {
                    // Kind 10 forwards label, value and modifier to DetailRows.labeledValue with a
                    // fixed changed flag.
                    String label = (String) this.first;
                    String value = (String) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    DetailRows.labeledValue(label, value, modifier, composer, RecomposeFlags.updateChangedFlags(49));
                    return UnitResult.INSTANCE;
                }
            case 11:
                {
                    // Kind 11 forwards header, modifier and content to DetailRows.sectionCard with
                    // a fixed changed flag.
                    ContentLambda header = (ContentLambda) this.first;
                    Modifier modifier = (Modifier) this.second;
                    ContentLambda content = (ContentLambda) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    DetailRows.sectionCard(header, modifier, content, composer,
                            RecomposeFlags.updateChangedFlags(439));
                    return UnitResult.INSTANCE;
                }
            case 12:
                {
                    // Kind 12 is a scroll callback. The first argument is unboxed as a Float but
                    // not used, and secondArgument is the delta.
                    StepScroller scroller = (StepScroller) this.first;
                    ThumbInfo thumb = (ThumbInfo) this.second;
                    MutableState rangeState = (MutableState) this.third;
                    ((Float) argument).floatValue();
                    float delta = (Float) secondArgument;
                    IntState position = scroller.position;
                    int before = position.getIntValue();
                    // Comparing the position's int value before and after scrollBy tells whether
                    // the delta moved it at all.
                    scroller.scrollBy(delta);
                    boolean moved;
                    if (position.getIntValue() != before) {
                        moved = true;
                    } else {
                        moved = false;
                    }
                    if (moved) {
                        // Only a real move publishes a new RangeValue built from thumb's current
                        // range offset and size. Observers of rangeState see no update for a delta
                        // that changes nothing.
                        rangeState.setValue(new RangeValue(thumb.range.offset, thumb.size));
                    }
                    // moved is autoboxed to a Boolean as the return value, unlike the Unit result
                    // of the composable cases.
                    return moved;
                }
            case 13:
                {
                    // Kind 13: a row of weighted small text followed by a status badge for status
                    // and controller.
                    String text = (String) this.first;
                    ItemStatus status = (ItemStatus) this.second;
                    StatusController controller = (StatusController) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Uneven padding of 16, 4, 8 and 4 around the row, with the children
                        // spaced 4 apart and centred vertically.
                        Modifier rowModifier = PaddingModifiers.paddingEach(Modifier.Companion, 16.0F, 4.0F,
                                8.0F, 4.0F);
                        Alignment.Vertical centerVertically = UiKit.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                Arrangement2.spacedBy(4.0F), centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, rowModifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.initialize(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        TextStyle smallStyle = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.small;
                        // Weight 1 with fill makes the text take all the width left over after the
                        // badge.
                        TextViews.text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2,
                                false, 1, 0, null, smallStyle, composer, 0, 24960, 110588);
                        StatusViews.statusBadge(status, controller, null, composer, 0);
                        // Closes the row node after the badge.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 14:
                {
                    // Kind 14 forwards contact, the click callback and the action callback to
                    // ContactViews.contactRow.
                    ContactInfo contact = (ContactInfo) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    ContactViews.contactRow(contact, onClick, onAction, composer,
                            RecomposeFlags.updateChangedFlags(49));
                    return UnitResult.INSTANCE;
                }
            case 15:
                {
                    // Kind 15 is the ContactEntry counterpart of kind 14 and forwards to
                    // ContactViews.contactCard with the same flag.
                    ContactEntry contact = (ContactEntry) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    ContactViews.contactCard(contact, onClick, onAction, composer,
                            RecomposeFlags.updateChangedFlags(49));
                    return UnitResult.INSTANCE;
                }
            case 16:
                {
                    // Kind 16 forwards modifier, panel state and content to PanelViews.panel.
                    Modifier modifier = (Modifier) this.first;
                    PanelState panelState = (PanelState) this.second;
                    ContentLambda content = (ContentLambda) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    PanelViews.panel(modifier, panelState, content, composer, RecomposeFlags.updateChangedFlags(385));
                    return UnitResult.INSTANCE;
                }
            case 17:
                {
                    // Kind 17: a column that holds a weighted box for content and, after it, an
                    // aligned, padded box that provides overlay colours around a remembered
                    // OverlayContent.
                    ContentLambda content = (ContentLambda) this.first;
                    RenderFunction overlay = (RenderFunction) this.second;
                    ContentLambda overlayContent = (ContentLambda) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Arrangement.Vertical top = Arrangements.TOP;
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, UiKit.START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materializeModifier(composer, modifier);
                        Function0 factory = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.initialize(composer);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Density, and whether the layout direction is right-to-left, are read
                        // here and captured into OverlayContent below.
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(UiLocals.DENSITY);
                        boolean rtl = composer.consume(UiLocals.LAYOUT_DIRECTION) == LayoutDirectionKind.Rtl;
                        // Weight 1 without fill lets the content box take the remaining height
                        // without being forced to fill all of it.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        modifier.then(weight);
                        Alignment topStart = UiKit.TOP_START;
                        MeasurePolicy contentPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier contentModifier = ComposeNodes.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        ComposeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, contentModifier);
                        // content is called with the column scope, so it can use column-scoped
                        // modifiers.
                        content.invoke(columnScope, composer, 6);
                        // Closes the content box. The overlay box that follows is its sibling
                        // inside the column.
                        composer.endNode();
                        // The overlay box is aligned within the column by OVERLAY_ALIGNMENT and
                        // padded with OverlayPadding.VALUES.
                        Modifier overlayModifier = PaddingModifiers.applyPadding(
                                columnScope.align(modifier, UiKit.OVERLAY_ALIGNMENT), OverlayPadding.VALUES);
                        MeasurePolicy overlayPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int overlayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                        Modifier overlayMaterialized = ComposeNodes.materializeModifier(composer, overlayModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                        NodeUpdater.set(setLocals, composer, overlayLocals);
                        ComposeHelpers.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, overlayMaterialized);
                        // The container colour is resolved through ColorResolver and the content
                        // colour through ResourceLookup, and both go to provideOverlay with the
                        // wrapped OverlayContent.
                        ComposeNodes.provideOverlay(ColorResolver.resolve(OverlayTokens.CONTAINER_COLOR, composer),
                                ResourceLookup.color(OverlayTokens.CONTENT_COLOR, composer),
                                ComposableLambdas.remember(-1103927529,
                                        new OverlayContent(density, overlay, rtl, overlayContent, (byte) 0), composer),
                                composer, 384);
                        // Two endNode calls are needed here: the first closes the overlay box and
                        // the second closes the column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 18:
                {
                    // Kind 18: draws the indicator from the model's total and current values, with
                    // the style, the content insets and the config colours.
                    IndicatorModel model = (IndicatorModel) this.first;
                    IndicatorStyle style = (IndicatorStyle) this.second;
                    IndicatorConfig config = (IndicatorConfig) this.third;
                    Composer composer = (Composer) argument;
                    int changed = (Integer) secondArgument;
                    // Same skip test as the other composable kinds, with the operands of the bit
                    // test written the other way round.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        Indicators.INSTANCE.draw(model.total(), model.current(), style,
                                PaddingModifiers.applyPadding(EmptyModifier.INSTANCE, InsetDefaults.CONTENT),
                                config.colors, composer, 199680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 19:
                // Kinds 19 and 22 to 28 delegate to the private methods above, which do the same
                // casts on the same slots.
                return drawPerformanceLogs(argument, secondArgument);
            case 20:
                {
                    // Kind 20: duration is a boxed Long taken from first and passed on as is,
                    // without unboxing.
                    Long duration = (Long) this.first;
                    Function1 onChange = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    TimerViews.durationRow(duration, onChange, onClick, composer,
                            RecomposeFlags.updateChangedFlags(385));
                    return UnitResult.INSTANCE;
                }
            case 21:
                {
                    // Kind 21 forwards option, the change callback and the click callback to
                    // TimerViews.scheduleRow.
                    ScheduleOption option = (ScheduleOption) this.first;
                    Function1 onChange = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    TimerViews.scheduleRow(option, onChange, onClick, composer,
                            RecomposeFlags.updateChangedFlags(385));
                    return UnitResult.INSTANCE;
                }
            case 22:
                return renderPanel(argument, secondArgument);
            case 23:
                return renderPushTokenDebug(argument, secondArgument);
            case 24:
                return renderTitledText(argument, secondArgument);
            case 25:
                return renderCard(argument, secondArgument);
            case 26:
                return renderBanner(argument, secondArgument);
            case 27:
                return renderLabel(argument, secondArgument);
            case 28:
                return renderList(argument, secondArgument);
            default:
                {
                    // Default case: any byte not matched above renders the reply row for target,
                    // draft and repository, with a fixed changed flag.
                    ReplyTarget target = (ReplyTarget) this.first;
                    ReplyDraft draft = (ReplyDraft) this.second;
                    AccountRepository repository = (AccountRepository) this.third;
                    Composer composer = (Composer) argument;
                    ((Integer) secondArgument).intValue();
                    ReplyViews.replyRow(target, draft, repository, composer, RecomposeFlags.updateChangedFlags(513));
                    return UnitResult.INSTANCE;
                }
        }
    }
}
