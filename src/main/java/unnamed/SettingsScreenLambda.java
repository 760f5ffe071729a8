/*
 * Holds many small Compose bodies and callbacks in one class. Each instance keeps a kind byte and
 * up to three captured values, and invoke(left, right) switches on the kind, casting those values
 * and the two call arguments to the types that branch needs. Most kinds treat left as the Composer
 * and right as its changed bits, then skip, delegate to a composable with fixed flags, or emit a
 * layout node and fill it. Kinds 13, 20 and 23 and the default instead take scroll amounts, a
 * pointer drag, two strings or a long. renderSectionRow serves kind 16, and the nested Dispatcher
 * forwards kind 14 to TitledLayout.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.text.Handle;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.functions.Function0;

/** Runs one of several bodies, chosen by {@code kind}, over the three captured values. */
public final class SettingsScreenLambda implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    /**
     * Selects the branch of invoke(left, right), and also decides the arity reported below. Values
     * 0 to 26 have their own cases; every other byte, negative values included, falls to the
     * default submit branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind and on which invoke is called: for example a
     * Uri for kind 0, a SettingsPage for kind 16, and a SentenceSource for the no-argument call.
     */
    public final Object arg1;
    /**
     * Second captured value. It is cast per kind in the same way as arg1 and may be null where a
     * branch allows it, such as the account summary of kind 9.
     */
    public final Object arg2;
    /**
     * Third captured value. It is null when the two-value constructor was used, so only branches
     * that ignore arg3 suit that constructor.
     */
    public final Object arg3;

    /**
     * Stores the three values and the kind exactly as the four-argument form does; the flags value
     * is not kept in any field.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Main constructor. The two-value form delegates here, so every instance has its four final
     * fields set once and never reassigned.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /** A callback over two captured values (kind 17: TtsComposablesKt.sentenceChoices' "read from" entry). */
    public SettingsScreenLambda(Object first, Object second, byte kind) {
        // Passes null for arg3, which fits the no-argument invoke because that call reads only
        // arg1 and arg2.
        this(first, second, null, kind);
    }

    /**
     * The arity a Kotlin call checks the lambda by (a composable's content, as ConversationContentBuilder's items wrap it in
     * a ComposableLambdaImpl): kind 17 is the callback of no argument, every other kind the (composer, changed) body.
     */
    @Override
    public int getArity() {
        // Every kind other than 17 reports 2, including kinds whose left and right are floats,
        // strings, pointer changes or longs rather than a composer and its bits.
        return this.kind == 17 ? 0 : 2;
    }

    /** Kind 17: reads from the only sentence offered, through the source's onSelect (none without a source). */
    @Override
    public final Object invoke() {
        // A null source turns the call into a no-op that still returns Unit. Otherwise arg2 must
        // be a non-empty List, because get(0) throws IndexOutOfBoundsException on an empty one.
        SentenceSource source = (SentenceSource) this.arg1;
        if (source != null) {
            // Only the first element is handed on, whatever the list's length: with [a, b, c],
            // onSelect's c receives a.
            source.onSelect.c(((List) this.arg2).get(0));
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. In the composable branches, left is the Composer and right the boxed
     * changed bits; the delegating branches unbox right only for its type and pass fixed flags
     * through ComposeUnits.changedFlags. Returns Unit except in kind 23, which yields a
     * SearchResult or null, and kind 16, which returns whatever renderSectionRow gives.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        // Shared values are read once before the switch. nodeFactory builds new layout nodes,
        // empty is the marker a fresh remember slot holds, and the three captured fields are
        // copied into locals that each branch casts.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function0 nodeFactory = ComposeKeys.NODE_FACTORY;
        Object empty = EmptySlot.MARKER;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                Uri uri = (Uri) first;
                PhotoPreviewHost host = (PhotoPreviewHost) second;
                PreparedPhotoPreview preview = (PreparedPhotoPreview) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Photo preview with the captured uri, host and prepared preview. The caller's
                // changed bits are replaced by a fixed value, and this branch itself has no skip
                // check.
                PreviewContent.photoPreview(uri, host, preview, composer, ComposeUnits.changedFlags(1));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                ScrollState scroll = (ScrollState) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                // The changed bits decide whether the body runs. When the low two bits equal 2,
                // the first argument is false, and if shouldExecute then returns false, the
                // composer jumps past this group with skipToGroupEnd so its recorded slots stay in
                // step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the column modifier from the inside out: symmetric padding on the
                    // given modifier, then height sized to the Max intrinsic measurement, then
                    // vertical scrolling bound to the caller's ScrollState.
                    Modifier scrolled = ScrollModifiers.verticalScroll(SizeModifiers.height(PaddingHelpers.symmetricPadding(modifier, 0.0f, ColorValue.value, 1), IntrinsicMode.Max), scroll, false, 14);
                    // The column is arranged from the top and aligned to start.
                    MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangement2.TOP, ChatTheme.START, composer, 0);
                    // The key hash, current locals and materialized modifier are gathered before
                    // startNode, so they are ready to write into the node as soon as it exists.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, scrolled);
                    ComposeNodeFactory.COMPANION.getClass();
                    // startNode opens the node group. A node is created when the composer is
                    // inserting and reused otherwise, and the setters that follow must come after
                    // that choice because they write into the current node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are set first, updateKeyHash runs, and the
                    // modifier is set last. The same order is used by every node-emitting branch
                    // in this switch.
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // The column content receives the ModifierFactory.INSTANCE receiver and the
                    // fixed value 6 as its changed bits.
                    content.invoke(ModifierFactory.INSTANCE, composer, 6);
                    // Closes the column node opened above, after its content has been emitted.
                    composer.endNode();
                } else {
                    // Skipping path: nothing is emitted, and the composer keeps what it recorded
                    // on the last run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function2 leading = (Function2) first;
                Function2 trailing = (Function2) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The weight is the constant 1, so the positive check passes and the
                    // Float.MAX_VALUE clamp leaves it at 1. The element therefore takes the
                    // remaining space with fill set to true.
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Padding of 12 goes into the first edge argument only when a leading slot
                    // exists, and into the third only when a trailing slot exists. For example,
                    // leading present and trailing null gives 12, 0, 0, 0.
                    Modifier padded = PaddingHelpers.paddingEdges(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            leading != null ? 12.0f : 0.0f, 0.0f, trailing != null ? 12.0f : 0.0f, 0.0f, 10);
                    // Box policy aligned to the top start.
                    MeasurePolicy policy = BoxModifierFactory.boxPolicy(ChatTheme.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, padded);
                    ComposeNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // Runs the content inside the weighted box through GeneralUtils.invokeGroup
                    // with changed bits 0.
                    GeneralUtils.invokeGroup(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String text = (String) first;
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Action text with the captured text, click handler and modifier; the flags are
                // fixed as in kind 0.
                ChatSupport.actionText(text, onClick, modifier, composer, ComposeUnits.changedFlags(1));
                return unit;
            }
            case 4: {
                ConversationState result = (ConversationState) first;
                Map map = (Map) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Forwards the conversation state, map and modifier to ShowForwardProgress with a
                // fixed flags value.
                ForwardUiKt.ShowForwardProgress(result, map, modifier, composer, ComposeUnits.changedFlags(385));
                return unit;
            }
            case 5: {
                ExoPlayer player = (ExoPlayer) first;
                State playing = (MutableState) second;
                Function0 onClose = (Function0) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The playing flag is read from its State inside the composition, so a change
                    // to it recomposes this branch and gives playerControls the new value.
                    boolean booleanValue = ((Boolean) playing.getValue()).booleanValue();
                    // The toggle callback is rebuilt only when the playing state or the player
                    // instance changed, or on first composition when the slot holds the empty
                    // marker. Otherwise the stored instance is reused, so playerControls sees the
                    // same callback across runs.
                    boolean changed = composer.changed(playing) | composer.changedInstance(player);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new DispatchingCallback(player, playing, (byte) 16);
                        composer.updateRememberedValue(action);
                    }
                    // onClose is passed straight through and is not part of the remembered key.
                    NostrEventReaderKt.playerControls(player, booleanValue, (Function0) action, onClose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String title = (String) first;
                String message = (String) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Player message with the captured title, message and dismiss callback; flags
                // fixed.
                NostrEventReaderKt.playerMessage(title, message, onDismiss, composer, ComposeUnits.changedFlags(1));
                return unit;
            }
            case 7: {
                OneShotNotifier state = (OneShotNotifier) first;
                Function1 onResult = (Function1) second;
                LifecycleOwner lifecycle = (LifecycleOwner) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // debugOverlay gets the notifier, the result callback and the lifecycle owner,
                // with a fixed flags value.
                CameraDebugInfo.debugOverlay(state, onResult, lifecycle, composer, ComposeUnits.changedFlags(9));
                return unit;
            }
            case 8: {
                Function1 onSelect = (Function1) first;
                ExtraSpec spec = (ExtraSpec) second;
                MutableState state = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Keyed on onSelect and spec only. state is captured into the FlowLambda when
                    // it is built, but a different state instance alone does not rebuild it.
                    boolean changed = composer.changed(onSelect) | composer.changed(spec);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new FlowLambda(onSelect, spec, state);
                        composer.updateRememberedValue(action);
                    }
                    // Button with the remembered action and ProvideBackHandler.buttonLabel as its
                    // content; most optional arguments are null or false.
                    SwitchCoroutine.button((Function0) action, null, false, null, null, null, ProvideBackHandler.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                MutableState dialogState = (MutableState) first;
                AccountSummaryFfi ffi = (AccountSummaryFfi) second;
                State busy = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Keyed on dialogState alone. The ZoomState built here with variant 23 wraps
                    // it as the click action.
                    boolean changed = composer.changed(dialogState);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ZoomState(dialogState, (byte) 23);
                        composer.updateRememberedValue(action);
                    }
                    // Enabled only when busy holds false and an account summary is present. Busy
                    // false with ffi null gives a disabled button, and so does busy true with any
                    // ffi.
                    EventCounter.primaryButton((Function0) action, null, !((Boolean) busy.getValue()).booleanValue() && ffi != null, null, null, MediaSaver.buttonContent, composer, 1572864,
                            58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                String name = (String) first;
                String id = (String) second;
                String color = (String) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A box with padding 4 around an avatar of size 96. The name, id and color
                    // come straight from the three captured strings.
                    Modifier padded = PaddingHelpers.padding(modifierCompanion, 4.0f);
                    MeasurePolicy policy = BoxModifierFactory.boxPolicy(ChatTheme.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, padded);
                    ComposeNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    ArtifactProvider.avatar(name, id, 96.0f, color, null, composer, 384, 16);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Function2 onDone = (Function2) first;
                MutableState nameState = (MutableState) second;
                MutableState noteState = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Rebuilt when any of onDone, nameState or noteState changes. DispatchAction
                    // variant 25 receives noteState, onDone and nameState in that order.
                    boolean changed = composer.changed(onDone) | composer.changed(nameState) | composer.changed(noteState);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new DispatchAction((byte) 25, noteState, onDone, nameState);
                        composer.updateRememberedValue(action);
                    }
                    SwitchCoroutine.button((Function0) action, null, false, null, null, null, SavedAccountItem.saveLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                String profileName = (String) first;
                MutableState nameState = (MutableState) second;
                MutableState noteState = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column height is capped at 360 with no minimum, and it scrolls with a state
                    // obtained through ScrollModifiers.rememberScroll rather than one passed in.
                    Modifier scrolled = ScrollModifiers.verticalScroll(PaddingModifiers.heightIn(modifierCompanion, 0.0f, 360.0f, 1), ScrollModifiers.rememberScroll(composer), false, 14);
                    // Children are spaced 12 apart and aligned to start.
                    MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(12.0f), ChatTheme.START, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, scrolled);
                    ComposeNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // The heading is the profile_name_from_profile string formatted with the
                    // captured profile name, drawn in the theme's muted text color.
                    String heading = NotificationUiHelpers.formattedString(R.string.profile_name_from_profile, new Object[]{profileName}, composer);
                    // The theme local is consumed here and again below, each time cast to the
                    // holder whose field is needed: colors for text color, typography for the hint
                    // style.
                    ProvidableCompositionLocal themeLocal = AppThemeLocal.LOCAL;
                    TextBox.text(heading, null, ((AppTheme) composer.consume(themeLocal)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262138);
                    // The field shows nameState's current value; reading it here recomposes the
                    // branch whenever the name changes.
                    String nameValue = (String) nameState.getValue();
                    Modifier nameModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // The change handler, ComposeRendererLambda variant 18, is rebuilt only when
                    // nameState changes, so editing the text does not create a new handler on each
                    // recomposition.
                    boolean nameChanged = composer.changed(nameState);
                    Object onNameChange = composer.rememberedValue();
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new ComposeRendererLambda(nameState, (byte) 18);
                        composer.updateRememberedValue(onNameChange);
                    }
                    // Name field at full width with SavedAccountItem.nameLabel as its label.
                    ForwardUiKt.textField(nameValue, (Function1) onNameChange, nameModifier, false, null, SavedAccountItem.nameLabel, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String noteValue = (String) noteState.getValue();
                    Modifier noteModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // Same remember pattern for the note, using variant 19.
                    boolean noteChanged = composer.changed(noteState);
                    Object onNoteChange = composer.rememberedValue();
                    if (noteChanged || onNoteChange == empty) {
                        onNoteChange = new ComposeRendererLambda(noteState, (byte) 19);
                        composer.updateRememberedValue(onNoteChange);
                    }
                    // The note field differs from the name field in the flag before the two counts
                    // (false here, true above) and in the counts 8 and 3, where the name field
                    // passes 0 and 0.
                    ForwardUiKt.textField(noteValue, (Function1) onNoteChange, noteModifier, false, null, SavedAccountItem.noteLabel, null, null, null, null, false, null, null, null,
                            false, 8, 3, null, null, composer, 1573248, 918552576, 7471032);
                    // Closing hint: the private-hint string in the theme's bodySmall style and
                    // muted color.
                    String hint = NotificationUiHelpers.string(R.string.profile_contact_editor_private_hint, composer);
                    TextStyle hintStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodySmall;
                    TextBox.text(hint, null, ((AppTheme) composer.consume(themeLocal)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                            0, 0, 131066);
                    // Closes the column after the heading, both fields and the hint, in that
                    // order.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Scroll dispatch that tracks progress in consumed. left is compared with what has
                // already been consumed, and only the remainder is sent on.
                FloatBox consumed = (FloatBox) first;
                TimestampRepository logic = (TimestampRepository) second;
                v38 scroller = (v38) third;
                float floatValue = ((Float) left).floatValue();
                ((Float) right).floatValue();
                // Example: left 30 with consumed at 10 requests 20. The remainder passes through
                // logic's adjustDelta and toOffset before the call.
                long delta = logic.toOffset(logic.adjustDelta(floatValue - consumed.value));
                TimestampRepository target = scroller.logic;
                // The target scrolls in its own scope. Its reported result is adjusted and turned
                // back into a float, so consumed grows by the amount actually scrolled. If the
                // adjust steps leave values unchanged and 15 of the 20 is scrolled, consumed
                // becomes 25, and a next call with 30 requests 5.
                float scrolled = logic.toFloat(logic.adjustOffset(target.scrollBy(target.scrollScope, delta, 1)));
                consumed.value += scrolled;
                return unit;
            }
            case 14: {
                String title = (String) first;
                ComposableLambdaImpl body = (ComposableLambdaImpl) second;
                ComposableLambdaImpl actions = (ComposableLambdaImpl) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Titled page with the given title, body and actions, routed through the nested
                // Dispatcher; flags fixed.
                Dispatcher.layout(title, body, actions, composer, ComposeUnits.changedFlags(433));
                return unit;
            }
            case 15: {
                Function2 header = (Function2) first;
                ComposableLambdaImpl body = (ComposableLambdaImpl) second;
                AnimationSpec sheetState = (AnimationSpec) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The coroutine scope is created only when its slot holds the empty marker.
                    // There is no changed check, so this group keeps the same scope on later runs.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = EffectSupport.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    Object dispatcherValue = composer.rememberedValue();
                    // The SegmentedButtonContentMeasurePolicy built from that scope and sheetState
                    // is also created only on the empty marker.
                    if (dispatcherValue == empty) {
                        dispatcherValue = new SegmentedButtonContentMeasurePolicy(scope, sheetState);
                        composer.updateRememberedValue(dispatcherValue);
                    }
                    MultiContentMeasurePolicy dispatcher = (MultiContentMeasurePolicy) dispatcherValue;
                    // The node fills all available size.
                    Modifier filled = SizeModifiers.fillMaxSize(modifierCompanion);
                    // Header first, then body. This list order is the order in which the two
                    // contents are handed to the multi-content layout.
                    List parts = ArithmeticGuard.listOf(new Function2[]{header, body});
                    VectorBuilder2 contents = new VectorBuilder2((byte) 0, parts);
                    // Both contents are wrapped into one composable lambda through VectorBuilder2
                    // variant 0. The wrapper is made fresh on each run rather than remembered.
                    ComposableLambdaImpl layout = new ComposableLambdaImpl(1271844412, true, contents);
                    Object policyValue = composer.rememberedValue();
                    if (policyValue == empty) {
                        // Measure policy derived from the multi-content policy, also created only
                        // on the empty marker.
                        policyValue = MultiContentMeasurePolicyKt.createMeasurePolicy(dispatcher);
                        composer.updateRememberedValue(policyValue);
                    }
                    MeasurePolicy policy = (MeasurePolicy) policyValue;
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, filled);
                    ComposeNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // Runs the combined layout lambda inside the node with changed bits 0.
                    StringFormatter.invokeGroup(0, layout, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
                // Settings rows are drawn by renderSectionRow, which reads the captured fields
                // itself and ignores nothing from left and right beyond the composer and its bits.
                return renderSectionRow(left, right);
            case 17: {
                String name = (String) first;
                AccountSummaryFfi ffi = (AccountSummaryFfi) second;
                AccountRepository accounts = (AccountRepository) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Avatar of size 44. The account id hex is read twice, once as the id and once
                    // to look up the color from accounts, so ffi must be non-null in this branch.
                    ArtifactProvider.avatar(name, ffi.getAccountIdHex(), 44.0f, accounts.colorFor(ffi.getAccountIdHex()), null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                MediaAttachmentState state = (MediaAttachmentState) first;
                ArrayList imagePaths = (ArrayList) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Attachment row for the state, image paths and modifier; flags fixed.
                ShareScreenUi.attachmentRow(state, imagePaths, modifier, composer, ComposeUnits.changedFlags(1));
                return unit;
            }
            case 19: {
                String text = (String) first;
                Function0 onOpen = (Function0) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Text attachment with its open and dismiss callbacks; flags fixed.
                TextAttachmentReaderKt.textAttachment(text, onOpen, onDismiss, composer, ComposeUnits.changedFlags(1));
                return unit;
            }
            case 20: {
                PathBuilder3 dragTotal = (PathBuilder3) first;
                BooleanState selection = (BooleanState) second;
                PathBuilder3 startOffset = (PathBuilder3) third;
                PointerInputChange change = (PointerInputChange) left;
                Offset delta = (Offset) right;
                // Adds this event's delta to the running total kept in dragTotal, so total is the
                // whole movement since the drag began. For example, deltas (5,0) then (3,2) leave
                // it at (8,2).
                long total = dragTotal.value = OffsetKt.plus(dragTotal.value, delta.getPackedValue());
                // The cursor handle goes to the start offset plus that total, not to a position
                // moved by the last delta alone.
                long position = OffsetKt.plus(startOffset.value, total);
                selection.moveHandle(Handle.Cursor, position);
                // Only when the selection reports an update is the pointer change consumed and the
                // toolbar, if present, posted 9. A drag that changes nothing leaves the event
                // unconsumed.
                if (selection.update(selection.currentValue())) {
                    change.consume();
                    ToolbarHandle toolbar = selection.toolbar;
                    if (toolbar != null) {
                        ((Runnable2) toolbar).post(9);
                    }
                }
                return unit;
            }
            case 21: {
                State rate = (State) first;
                Locale locale = (Locale) second;
                MutableState dialogState = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = NotificationUiHelpers.string(R.string.tts_settings_rate_title, composer);
                    // The subtitle is the rate formatted for the captured locale.
                    // locale.getClass() throws if locale is null, before formatting.
                    Number value = (Float) rate.getValue();
                    String rateText;
                    if (value != null) {
                        float floatValue = value.floatValue();
                        locale.getClass();
                        rateText = MediaMixUi.formatRate(floatValue, locale);
                    } else {
                        rateText = null;
                    }
                    // A missing rate, or a null from formatRate, falls back to the system-rate
                    // string inside its own replace group. The other path opens and closes an
                    // empty group under a different key, so each path has a group of its own.
                    if (rateText == null) {
                        rateText = StringFormatter.groupString(composer, 675572504, R.string.tts_settings_rate_system, composer, false);
                    } else {
                        composer.startReplaceGroup(675569838);
                        composer.endReplaceGroup();
                    }
                    ImageVector icon = ColorSpec.rateIcon();
                    // The click action, StateSetterAction variant 25 over dialogState, is created
                    // only when the slot holds the empty marker; no changed check guards it.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateSetterAction(dialogState, (byte) 25);
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreensKt.settingsRow(title, rateText, icon, null, (Function0) action, composer, 24576, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                SettingsScreenLambdaState state = (SettingsScreenLambdaState) first;
                String selectedId = (String) second;
                MutableState dialogState = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = NotificationUiHelpers.string(R.string.tts_settings_engine_title, composer);
                    // Linear search for the engine whose id equals selectedId. The do-while ends
                    // with match null when the list runs out without a hit or is empty, and the
                    // first match wins if ids repeat.
                    Iterator iterator = state.engines.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((EngineItem) match).id.equals(selectedId));
                    EngineItem engine = (EngineItem) match;
                    String label;
                    // If no engine is found, the label is null and falls back to the theme_system
                    // string. The empty replace group in the else branch pairs with the fallback's
                    // group, as in kind 21.
                    if (engine != null) {
                        label = engine.label;
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = StringFormatter.groupString(composer, -1370062201, R.string.theme_system, composer, false);
                    } else {
                        composer.startReplaceGroup(-1370065952);
                        composer.endReplaceGroup();
                    }
                    ImageVector icon = SpeechIcon.get();
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        // StateSetterAction variant 24 here, against 25 for the rate row; it is
                        // likewise created only on the empty marker.
                        action = new StateSetterAction(dialogState, (byte) 24);
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreensKt.settingsRow(title, label, icon, null, (Function0) action, composer, 24576, 8);
                    // Returns from inside the executed path; the skip path below returns the same
                    // Unit.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                // Search over a media preview. left is a question string and right an answer; the
                // result is a SearchResult holding matched spans and an optional range, or null
                // when neither is found.
                MediaPreviewItem preview = (MediaPreviewItem) first;
                String key = (String) second;
                SpanMatcher matcher = (SpanMatcher) third;
                String question = (String) left;
                String answer = (String) right;
                // Both strings must be non-null: getClass throws NullPointerException before any
                // other check runs.
                question.getClass();
                answer.getClass();
                TextAnnotation annotation = matcher.annotation;
                ArrayList words = matcher.words;
                HashMap ranges = matcher.ranges;
                TextSpanSource source = matcher.source;
                // All four gates are needed: a preview exists, its key equals the captured key,
                // its documentId equals the annotation's, and the answer is not empty. Failing any
                // one returns null without searching.
                if (preview != null && ComposeSupport.areEqual(preview.key, key) && ComposeSupport.areEqual(preview.documentId, annotation.documentId) && answer.length() != 0) {
                    // A null span list from findSpans also ends in null.
                    List spans = MediaAttachmentUtils.findSpans(annotation, question, answer, ranges);
                    if (spans != null) {
                        // For each anchor range of the preview, the spans lying in it are added. A
                        // span found under two anchors is added twice, and the set step below
                        // removes the repeat.
                        Iterable anchors = MediaAttachmentUtils.anchorRanges(preview.anchors, words, annotation, source);
                        ArrayList matched = new ArrayList<>();
                        for (AnchorRange anchor : (Iterable<AnchorRange>) anchors) {
                            CollectionHelpers.addAll(matched, MediaAttachmentUtils.spansIn(spans, anchor));
                        }
                        // Converting to a set and back to a list removes duplicate spans; the
                        // resulting order is whatever that set yields.
                        List distinct = ListUtils.toList(ListUtils.toSet(matched));
                        List passages = preview.passages;
                        // An empty passage list becomes null, so the range step is skipped and
                        // range ends up null.
                        if (passages.isEmpty()) {
                            passages = null;
                        }
                        // The range is only set when every passage is fully covered by spans
                        // and the covered pieces join into one unbroken run.
                        IntRange range;
                        found: {
                            notFound: {
                                if (passages != null) {
                                    ArrayList pieces = new ArrayList<>();
                                    passageLoop: for (TtsVisibleTextSpan passage : (List<TtsVisibleTextSpan>) passages) {
                                        String text = passage.text;
                                        int start = passage.start;
                                        int end = passage.end;
                                        // A passage whose text fails matchesText against the
                                        // question, or whose start is not below its end, makes the
                                        // whole range null, because control drops to break
                                        // notFound below.
                                        if (MediaAttachmentUtils.matchesText(text, question) && start < end) {
                                            ArrayList overlapping = new ArrayList<>();
                                            Iterator iterator = spans.iterator();
                                            while (iterator.hasNext()) {
                                                Object next;
                                                Object candidate = next = iterator.next();
                                                RenderedProjectionSpan span = (RenderedProjectionSpan) next;
                                                // A candidate span must come from this passage's
                                                // text (its sourceId equals passage.text) and
                                                // overlap [start, end): its source end is above
                                                // start and its source start below end. A span that
                                                // ends exactly at start is left out.
                                                if (ComposeSupport.areEqual(span.source.sourceId, passage.text)) {
                                                    SourceSpan sourceSpan = span.source;
                                                    if (sourceSpan.end > start && sourceSpan.start < end) {
                                                        overlapping.add(candidate);
                                                    }
                                                }
                                            }
                                            int size = overlapping.size();
                                            // Walks the overlapping spans in list order. covered
                                            // marks how far into the passage the spans reach so
                                            // far, starting at the passage start.
                                            int covered = start;
                                            int index = 0;
                                            while (true) {
                                                if (index >= size) {
                                                    // When the spans run out, the passage counts only if
                                                    // covered reached its end, and the next passage is
                                                    // tried. A gap at the end breaks out, and the range
                                                    // becomes null.
                                                    if (covered != end) {
                                                        break;
                                                    }
                                                    continue passageLoop;
                                                }
                                                Object item = overlapping.get(index);
                                                index++;
                                                RenderedProjectionSpan span = (RenderedProjectionSpan) item;
                                                SourceSpan sourceSpan = span.source;
                                                int max = Math.max(start, sourceSpan.start);
                                                int min = Math.min(end, sourceSpan.end);
                                                // Each span's clamped start must equal covered, so
                                                // the spans have to touch in list order. A gap or an
                                                // overlap breaks out, and the range becomes null.
                                                if (max != covered) {
                                                    break;
                                                }
                                                int offset;
                                                int spanStart;
                                                // Maps the clamped source interval into rendered
                                                // positions by shifting it by offset minus the
                                                // source start. Example: passage [5,15) with spans
                                                // [3,10) at offset 100 and [10,20) at offset 200
                                                // gives pieces [102,107) and [200,205), and covered
                                                // reaches 15.
                                                pieces.add(new SpanRange(max + (offset = span.offset) - (spanStart = sourceSpan.start), offset + min - spanStart));
                                                covered = min;
                                            }
                                        }
                                        // Reached after a failed check for a passage. A passage
                                        // loop that finishes without reaching this goes on to the
                                        // sort.
                                        break notFound;
                                    }
                                    // Pieces from all passages are sorted with the SortKeyProvider
                                    // variant 16 comparator before the joining check.
                                    List sorted = ListUtils.sortedWith(pieces, new SortKeyProvider((byte) 16));
                                    SpanRange firstRange = (SpanRange) ListUtils.firstOrNull(sorted);
                                    if (firstRange != null) {
                                        int rangeEnd = firstRange.end;
                                        int rangeStart = firstRange.start;
                                        // The first piece must start at zero or above and be
                                        // non-empty. Each later piece must start where the
                                        // previous one ended and be non-empty, which extends
                                        // rangeEnd. The example above fails at 107 against 200,
                                        // while pieces [4,9) and [9,12) give 4 until 12.
                                        int contiguous = rangeStart >= 0 && rangeStart < rangeEnd ? 1 : 0;
                                        for (SpanRange next : (List<SpanRange>) ListUtils.drop(sorted, 1)) {
                                            int nextStart = next.start;
                                            if (nextStart == rangeEnd) {
                                                int nextEnd = next.end;
                                                if (nextStart < nextEnd) {
                                                    rangeEnd = nextEnd;
                                                    continue;
                                                }
                                            }
                                            contiguous = 0;
                                            break;
                                        }
                                        if (contiguous != 0) {
                                            // Half-open range from the first piece's start to the
                                            // last joined end.
                                            range = ComposeMath.rangeUntil(rangeStart, rangeEnd);
                                            break found;
                                        }
                                    }
                                }
                            }
                            range = null;
                        }
                        SearchResult result = new SearchResult(distinct, range);
                        // A result with no spans and no range is dropped and null is returned.
                        // Otherwise the result is returned even when one of its two parts is
                        // empty.
                        if (!distinct.isEmpty() || range != null) {
                            return result;
                        }
                    }
                }
                return null;
            }
            case 24: {
                ImageSource image = (ImageSource) first;
                Modifier modifier = (Modifier) second;
                ComposableLambdaImpl overlay = (ComposableLambdaImpl) third;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Grid item for the image source, modifier and overlay; flags fixed.
                MediaPickerGrid.gridItem(image, modifier, overlay, composer, ComposeUnits.changedFlags(385));
                return unit;
            }
            case 25: {
                Iterable items = (List) first;
                SentenceSource sentences = (SentenceSource) second;
                MutableState selection = (MutableState) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Scrollable column built on the companion modifier with a scroll state from
                    // rememberScroll, arranged from the top and aligned to start.
                    Modifier scrolled = ScrollModifiers.verticalScroll(modifierCompanion, ScrollModifiers.rememberScroll(composer), false, 14);
                    MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangement2.TOP, ChatTheme.START, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeSupport.materialize(composer, scrolled);
                    ComposeNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
                    ComposeNodeUpdater.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposeNodeUpdater.set(ComposeNodeKeys.KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.updateKeyHash(composer);
                    ComposeNodeUpdater.set(ComposeNodeKeys.MODIFIER, composer, materialized);
                    // The per-item loop sits in its own replace group, so a list that grows or
                    // shrinks changes only this group's contents.
                    composer.startReplaceGroup(-1681096383);
                    for (PickerItem item : (Iterable<PickerItem>) items) {
                        // Each item's click action, PickAction variant 8, takes the next remember
                        // slot in loop order. It is rebuilt when the sentence source, the item or
                        // the selection state changes.
                        boolean changed = composer.changed(sentences) | composer.changed(item) | composer.changed(selection);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new PickAction(sentences, item, selection, (byte) 8);
                            composer.updateRememberedValue(action);
                        }
                        // The button's label is a composable lambda obtained through
                        // rememberLambda around the item.
                        SwitchCoroutine.button((Function0) action, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-487129445, new ComposableLambdaAction(item, (byte) 25), composer),
                                composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ViewAndErrorMapper mapper = (ViewAndErrorMapper) first;
                LocalProvider provider = (LocalProvider) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) left;
                int intValue = ((Integer) right).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both effects are launched with mapper.local as the last argument. Their
                    // RefreshJob instances are rebuilt when the mapper instance changes.
                    ProvidedLocal local = mapper.local;
                    boolean changed = composer.changedInstance(mapper);
                    Object firstEffect = composer.rememberedValue();
                    if (changed || firstEffect == empty) {
                        firstEffect = new RefreshJob(mapper, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    // Variant 0 is stored and launched first, then variant 1, each in its own
                    // remember slot in that order. Swapping the order would swap which stored job
                    // each slot returns on recomposition.
                    EffectSupport.launchedEffect((Function2) firstEffect, composer, local);
                    boolean changedAgain = composer.changedInstance(mapper);
                    Object secondEffect = composer.rememberedValue();
                    if (changedAgain || secondEffect == empty) {
                        secondEffect = new RefreshJob(mapper, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    EffectSupport.launchedEffect((Function2) secondEffect, composer, local);
                    // After both effects, the content is provided under the same local.
                    provider.provide(local, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every kind without its own case lands here. left must be a boxed Long, and right
                // a Long that may be null.
                RefreshState state = (RefreshState) first;
                RenderHelper helper = (RenderHelper) second;
                SettingsActionHandler handler = (SettingsActionHandler) third;
                long longValue = ((Long) left).longValue();
                Long currentMessagePosition = (Long) right;
                // A null position falls back to helper.position: right null with helper.position
                // 42 submits 42, while right 7 submits 7. The wrapper and the handler go to
                // state.submit together.
                state.submit(new SettingsWrapper(helper, longValue, currentMessagePosition == null ? helper.position : currentMessagePosition), handler);
                return unit;
            }
        }
    }

    /** Draws one entry of the settings list: title, subtitle, icon and click action for {@code arg1}. */
    private final Object renderSectionRow(Object left, Object right) {
        // arg1 is the page drawn, arg2 the click callback, and arg3 the section passed to it. The
        // page decides the text and icon, while sectionId only keys the callback and goes inside
        // it.
        SettingsPage page = (SettingsPage) this.arg1;
        Function1 onClick = (Function1) this.arg2;
        SettingsSectionId sectionId = (SettingsSectionId) this.arg3;
        Composer composer = (Composer) left;
        int intValue = ((Integer) right).intValue();
        // Skip check on the changed bits, as in the invoke branches.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int titleGroup;
            int titleRes;
            // Ordinals 0 to 12 each pick a title string and a group key of their own. Any other
            // ordinal throws through noBranchError, so a new page value needs a case in each of
            // the three switches.
            switch (page.ordinal()) {
                case 0:
                    titleGroup = -1827652469;
                    titleRes = R.string.profile;
                    break;
                case 1:
                    titleGroup = -1827649548;
                    titleRes = R.string.account_and_keys;
                    break;
                case 2:
                    titleGroup = -1827646614;
                    titleRes = R.string.relays;
                    break;
                case 3:
                    titleGroup = -1827643824;
                    titleRes = R.string.key_packages;
                    break;
                case 4:
                    titleGroup = -1827640882;
                    titleRes = R.string.appearance;
                    break;
                case 5:
                    titleGroup = -1827637962;
                    titleRes = R.string.chat_folders_title;
                    break;
                case 6:
                    titleGroup = -1827634700;
                    titleRes = R.string.data_and_storage;
                    break;
                case 7:
                    titleGroup = -1827631535;
                    titleRes = R.string.notifications;
                    break;
                case 8:
                    titleGroup = -1827628490;
                    titleRes = R.string.tts_settings_title;
                    break;
                case 9:
                    titleGroup = -1827625380;
                    titleRes = R.string.dictation_settings_title;
                    break;
                case 10:
                    titleGroup = -1827621966;
                    titleRes = R.string.device_privacy;
                    break;
                case 11:
                    titleGroup = -1827619027;
                    titleRes = R.string.ai_agents;
                    break;
                case 12:
                    titleGroup = -1827616376;
                    titleRes = R.string.help;
                    break;
                default:
                    throw HashCombiner.noBranchError(-1827653306, composer, false);
            }
            // The title is loaded inside a group keyed by the chosen branch's key, so each page's
            // string has a separate group.
            String title = StringFormatter.groupString(composer, titleGroup, titleRes, composer, false);
            int subtitleGroup;
            int subtitleRes;
            // Subtitles follow the same ordinal order as titles. Ordinal 8, for example, pairs
            // tts_settings_title with tts_settings_subtitle.
            switch (page.ordinal()) {
                case 0:
                    subtitleGroup = -1827611107;
                    subtitleRes = R.string.profile_settings_subtitle;
                    break;
                case 1:
                    subtitleGroup = -1827607614;
                    subtitleRes = R.string.account_keys_settings_subtitle;
                    break;
                case 2:
                    subtitleGroup = -1827604228;
                    subtitleRes = R.string.relays_settings_subtitle;
                    break;
                case 3:
                    subtitleGroup = -1827600862;
                    subtitleRes = R.string.key_packages_settings_subtitle;
                    break;
                case 4:
                    subtitleGroup = -1827597344;
                    subtitleRes = R.string.appearance_settings_subtitle;
                    break;
                case 5:
                    subtitleGroup = -1827593854;
                    subtitleRes = R.string.chat_folders_settings_subtitle;
                    break;
                case 6:
                    subtitleGroup = -1827590202;
                    subtitleRes = R.string.data_and_storage_settings_subtitle;
                    break;
                case 7:
                    subtitleGroup = -1827586461;
                    subtitleRes = R.string.notifications_settings_subtitle;
                    break;
                case 8:
                    subtitleGroup = -1827582855;
                    subtitleRes = R.string.tts_settings_subtitle;
                    break;
                case 9:
                    subtitleGroup = -1827579649;
                    subtitleRes = R.string.dictation_settings_subtitle;
                    break;
                case 10:
                    subtitleGroup = -1827576124;
                    subtitleRes = R.string.device_privacy_settings_subtitle;
                    break;
                case 11:
                    subtitleGroup = -1827572609;
                    subtitleRes = R.string.ai_agents_settings_subtitle;
                    break;
                case 12:
                    subtitleGroup = -1827569382;
                    subtitleRes = R.string.help_settings_subtitle;
                    break;
                default:
                    throw HashCombiner.noBranchError(-1827611768, composer, false);
            }
            String subtitle = StringFormatter.groupString(composer, subtitleGroup, subtitleRes, composer, false);
            // Icons built here are cached in their holder fields after the first use.
            ImageVector icon;
            // Icons for pages 0, 3, 6, 9, 11 and 12 are built here from path data on first use,
            // each on a 24 by 24 viewport with a black solid fill. The other pages call getters.
            switch (page.ordinal()) {
                case 0:
                    {
                        // A non-null cached value skips the build entirely.
                        icon = AccountCircleIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        ImageVector.Builder builder = VectorBuilder.create("Filled.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        // The outline starts at (12, 2) through the startAt helper; the segments
                        // that follow are drawn as given.
                        PathNodeBuilder path = PathHelpers.startAt(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 6.0F);
                        path.curveToRelative(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
                        path.reflectiveCurveTo(13.93F, 13.0F, 12.0F, 13.0F);
                        path.reflectiveCurveToRelative(-3.5F, -1.57F, -3.5F, -3.5F);
                        path.reflectiveCurveTo(10.07F, 6.0F, 12.0F, 6.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
                        path.curveTo(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
                        path.reflectiveCurveToRelative(4.45F, 0.8F, 6.14F, 2.12F);
                        path.curveTo(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
                        path.close();
                        // All subpaths go into a single path with the black fill before the vector
                        // is built.
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        AccountCircleIcon.cache = icon;
                        break;
                    }
                case 1:
                    // Pages 1, 2, 4, 5, 7, 8 and 10 take their icons from getter calls, with no
                    // build code in this method.
                    icon = AccountKeysIcon.get();
                    break;
                case 2:
                    icon = RelaysIcon.get();
                    break;
                case 3:
                    {
                        // Page 3 reads and writes its cache through the SettingsIcons.inventory2
                        // field rather than a holder of its own.
                        icon = SettingsIcons.inventory2;
                        if (icon != null) {
                            break;
                        }
                        // This icon starts from a fresh PathNodeBuilder and an explicit moveTo
                        // instead of startAt.
                        ImageVector.Builder builder = VectorBuilder.create("Filled.Inventory2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        PathNodeBuilder path = new PathNodeBuilder();
                        path.moveTo(20.0F, 2.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveTo(3.0F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                        path.verticalLineToRelative(3.01F);
                        path.curveTo(2.0F, 7.73F, 2.43F, 8.35F, 3.0F, 8.7F);
                        path.verticalLineTo(20.0F);
                        path.curveToRelative(0.0F, 1.1F, 1.1F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(0.9F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(8.7F);
                        path.curveToRelative(0.57F, -0.35F, 1.0F, -0.97F, 1.0F, -1.69F);
                        path.verticalLineTo(4.0F);
                        path.curveTo(22.0F, 2.9F, 21.0F, 2.0F, 20.0F, 2.0F);
                        path.close();
                        path.moveTo(15.0F, 14.0F);
                        path.horizontalLineTo(9.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineTo(14.0F);
                        path.close();
                        path.moveTo(20.0F, 7.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineTo(7.0F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        SettingsIcons.inventory2 = icon;
                        break;
                    }
                case 4:
                    icon = AppearanceIcon.get();
                    break;
                case 5:
                    icon = ChatFoldersIcon.get();
                    break;
                case 6:
                    {
                        icon = StorageIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        // Page 6's icon is made of three stacked bars, each with its own small
                        // square subpath, all placed in one path.
                        ImageVector.Builder builder = VectorBuilder.create("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        PathNodeBuilder path = new PathNodeBuilder();
                        path.moveTo(2.0F, 20.0F);
                        path.horizontalLineToRelative(20.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(2.0F, 16.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 17.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(4.0F, 19.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(2.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(20.0F);
                        // linesToAndClose draws to (22, 4), then to (2, 4), and closes the top
                        // bar.
                        PathHelpers.linesToAndClose(path, 22.0F, 4.0F, 2.0F, 4.0F);
                        path.moveTo(6.0F, 7.0F);
                        path.lineTo(4.0F, 7.0F);
                        path.lineTo(4.0F, 5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(2.0F, 14.0F);
                        path.horizontalLineToRelative(20.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(2.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(4.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        StorageIcon.cache = icon;
                        break;
                    }
                case 7:
                    icon = NotificationsIcon.get();
                    break;
                case 8:
                    // Page 8 uses the same SpeechIcon getter as the engine row of kind 22.
                    icon = SpeechIcon.get();
                    break;
                case 9:
                    {
                        icon = KeyboardVoiceIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        ImageVector.Builder builder = VectorBuilder.create("Filled.KeyboardVoice", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        // This outline starts at (12, 15) through startAt, unlike the
                        // fresh-builder icons.
                        PathNodeBuilder path = PathHelpers.startAt(12.0F, 15.0F);
                        path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                        path.lineTo(15.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(9.0F, 4.34F, 9.0F, 6.0F);
                        path.verticalLineToRelative(6.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.close();
                        path.moveTo(17.3F, 12.0F);
                        path.curveToRelative(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                        path.reflectiveCurveTo(6.7F, 15.0F, 6.7F, 12.0F);
                        path.lineTo(5.0F, 12.0F);
                        path.curveToRelative(0.0F, 3.42F, 2.72F, 6.23F, 6.0F, 6.72F);
                        path.lineTo(11.0F, 22.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-3.28F);
                        path.curveToRelative(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                        path.horizontalLineToRelative(-1.7F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        KeyboardVoiceIcon.cache = icon;
                        break;
                    }
                case 10:
                    icon = SettingsIcons.devicePrivacy();
                    break;
                case 11:
                    {
                        icon = SmartToyIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        // Page 11's icon is built from a fresh builder with five closed subpaths.
                        ImageVector.Builder builder = VectorBuilder.create("Filled.SmartToy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        PathNodeBuilder path = new PathNodeBuilder();
                        path.moveTo(20.0F, 9.0F);
                        path.verticalLineTo(7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(4.9F, 5.0F, 4.0F, 5.9F, 4.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.verticalLineToRelative(4.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.curveTo(23.0F, 10.34F, 21.66F, 9.0F, 20.0F, 9.0F);
                        path.close();
                        path.moveTo(7.5F, 11.5F);
                        path.curveTo(7.5F, 10.67F, 8.17F, 10.0F, 9.0F, 10.0F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveTo(9.83F, 13.0F, 9.0F, 13.0F);
                        path.reflectiveCurveTo(7.5F, 12.33F, 7.5F, 11.5F);
                        path.close();
                        path.moveTo(16.0F, 17.0F);
                        path.horizontalLineTo(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(17.0F);
                        path.close();
                        path.moveTo(15.0F, 13.0F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.reflectiveCurveTo(14.17F, 10.0F, 15.0F, 10.0F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveTo(15.83F, 13.0F, 15.0F, 13.0F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        SmartToyIcon.cache = icon;
                        break;
                    }
                case 12:
                    {
                        icon = HelpIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        ImageVector.Builder builder = VectorBuilder.create("Filled.Help", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = xl8.create(Palette.BLACK);
                        // Page 12 starts at (12, 2), like page 0, and shares that icon's outer
                        // circle segments before adding its own subpaths.
                        PathNodeBuilder path = PathHelpers.startAt(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(13.0F, 19.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(15.07F, 11.25F);
                        path.lineToRelative(-0.9F, 0.92F);
                        path.curveTo(13.45F, 12.9F, 13.0F, 13.5F, 13.0F, 15.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-0.5F);
                        path.curveToRelative(0.0F, -1.1F, 0.45F, -2.1F, 1.17F, -2.83F);
                        path.lineToRelative(1.24F, -1.26F);
                        path.curveToRelative(0.37F, -0.36F, 0.59F, -0.86F, 0.59F, -1.41F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.lineTo(8.0F, 9.0F);
                        path.curveToRelative(0.0F, -2.21F, 1.79F, -4.0F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(4.0F, 1.79F, 4.0F, 4.0F);
                        path.curveToRelative(0.0F, 0.88F, -0.36F, 1.68F, -0.93F, 2.25F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        HelpIcon.cache = icon;
                        break;
                    }
                default:
                    WhenErrors.noMatch();
                    return null;
            }
            // The click callback is keyed on onClick and the section's ordinal rather than the
            // section object. DispatchingCallback variant 29 carries both.
            boolean trace = composer.changed(onClick) | composer.changed(sectionId.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (trace || rememberedValue == EmptySlot.MARKER) {
                rememberedValue = new DispatchingCallback(onClick, sectionId, (byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            // The row gets the title, subtitle and icon, null as the fourth argument, and the
            // remembered callback.
            SettingsScreensKt.settingsRow(title, subtitle, icon, null, (Function0) rememberedValue, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // This path returns UnitValue.INSTANCE rather than Unit.INSTANCE, and kind 16 passes that
        // back as invoke's result.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14's layout under the name that kind calls (a titled page: the title, the body, then the
     * actions): TitledLayout.layout. Nested, as Dispatcher stands for other things in other files.
     */
    static final class Dispatcher {
        /**
         * Casts body and actions to Function2 and passes the title, composer and changed bits on
         * unchanged.
         */
        static void layout(String title, ComposableLambdaImpl body, ComposableLambdaImpl actions, Composer composer, int changed) {
            TitledLayout.layout(title, (Function2) body, (Function2) actions, composer, changed);
        }
    }
}
