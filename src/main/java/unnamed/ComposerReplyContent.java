/*
 * Lays out a chat message composer inside a box whose size constraints are known. It first works
 * out how much height the composer may use: the box height less the bottom window inset, vertical
 * padding, header height and an animated bottom inset. That height is clamped into a few fixed
 * bounds. It then emits a column holding three things: an editing banner or a reply preview, a
 * mention popup built from the text just before the cursor, and the composer surface. On wide or
 * tablet layouts it also emits an overlay box with a suggestion panel and an attachment panel.
 * Derived objects and callbacks are cached in the composer's remembered slots and rebuilt only
 * when their inputs change. Those slots are read in a fixed order on every pass.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function3;
import android.content.res.Configuration;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MessageTagFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Dp;

/**
 * Holds every input the composer body needs as final fields, so invoke can read them on each
 * recomposition. Adding an input means adding a field, a constructor parameter and an assignment.
 * Constructor parameter order differs from field order, so callers must match the constructor, not
 * the field list.
 */
public class ComposerReplyContent implements Function3 {
    public final boolean isWide;
    public final boolean isTablet;
    public final Density density;
    public final Configuration configuration;
    /**
     * Holds a TextFieldValue, as the casts in invoke show. Its text and selection decide whether a
     * mention query exists. It is also handed to the mention, suggestion and body lambdas.
     */
    public final MutableState cursorState;
    public final float verticalPadding;
    public final ComposerExpansionState composerState;
    /**
     * Gates the whole mention lookup in invoke; when false the query is always null and the popup
     * list is empty. It is also passed to the body and suggestion-insert lambdas.
     */
    public final boolean isMentionSearchEnabled;
    /**
     * Its current value is read as a Dp and passed as the first argument to the suggestion panel,
     * which is drawn only on wide layouts.
     */
    public final Animatable mentionSource;
    public final MutableState visibilityState;
    public final MutableState expandedState;
    public final MentionStyle mentionStyle;
    /**
     * Its string value is compared with searchQuery; mention lookup only runs when the two are
     * equal by ModifierUtils.areEqual.
     */
    public final MutableState draftQuery;
    public final Function1 onMentionSelected;
    public final FocusRequester mentionMenuAction;
    /**
     * Fed to ReplyPreviews.fromAttachments to build the attachment summary for the reply preview;
     * the summary is remembered per list.
     */
    public final List mentionMembers;
    /**
     * Counts as a visible preview only when non-null and isVisible returns true. Its
     * hasTallContent result picks an 84dp rather than a 44dp action height when the preview row is
     * shown.
     */
    public final VoiceRecorder linkPreview;
    public final String replySenderName;
    public final AccountActionColors colors;
    public final PreviewStrings nameFormatter;
    public final boolean isMediaAllowed;
    /**
     * When this is a ProviderUnavailable instance, both media flags computed in invoke are false
     * whatever hasMedia and isMediaAllowed say.
     */
    public final ProviderState mediaState;
    public final MutableState scrollState;
    public final float maxWidthDp;
    public final float minWidthDp;
    public final MutableState isComposing;
    public final SoftwareKeyboardController contentPadding;
    public final Function0 onFocusChanged;
    public final ActionHolder keyboardOptions;
    public final String accountName;
    public final AccountRepository senderResolver;
    public final MutableState isSending;
    public final Function0 onAttach;
    public final Function0 onEmojiSelect;
    public final Function0 onSend;
    public final Function0 onSubmit;
    public final Function0 onPaste;
    public final Function0 onCancelReply;
    public final Function0 onRemoveMention;
    public final Function0 onRemoveAttachment;
    public final Function0 onSwipe;
    public final AnimatableFloat bottomBarOffset;
    public final Insets headerHeight;
    public final UnionInsets minHeight;
    /**
     * Its value, converted to dp, is subtracted from the available height. On wide and tablet
     * layouts the same animatable is handed to the overlay's measure callback.
     */
    public final AnimatableFloat bottomInset;
    public final boolean hasMedia;
    /**
     * When non-null, its mediaType, text, uri, fileName and thumbnail take precedence over the
     * values derived from replyMessage and the attachment summary.
     */
    public final ReplyDraft replyDraft;
    /**
     * A true value forces the expanded-inset animation target to 1 even in Automatic mode.
     */
    public final MutableState isExpandedMode;
    public final MutableState tintState;
    public final boolean showLinkPreview;
    /**
     * Seeds the remembered Animatable tuner; only its value at the time the tuner is created is
     * used.
     */
    public final AnimatableFloat scrollPosition;
    public final AccountRepository replySenderResolver;
    public final Function1 onEmojiPick;
    /**
     * Compared with maxLineCount; when the two counts differ, the content keeps the tuner-driven
     * height modifier instead of a fixed or bounded height.
     */
    public final MutableIntState minLineCount;
    public final String placeholderText;
    public final SpeechController mediaSource;
    public final List suggestionItems;
    public final Function1 onSuggestionSelect;
    public final Function1 onTextChanged;
    public final Function0 onVoiceRecord;
    public final Function0 onDismissPreview;
    public final Function0 onRetry;
    public final MutableIntState maxLineCount;
    public final EnterKeyBehavior textStyle;
    public final Function1 onLongPress;
    /**
     * Read twice in invoke, once for the header rule and once for the column alignment. It is also
     * captured by the dismiss lambda and the body lambda.
     */
    public final MutableState isEditable;
    /**
     * Its value is read as a Number and passed as the attachment panel's first argument on tablet
     * layouts.
     */
    public final State alphaState;
    public final float iconSize;
    public final Function0 onReply;
    public final MutableState isLoading;
    /**
     * When non-null, the editing banner replaces the reply preview. It is also the value
     * draftQuery must equal for mention search to run.
     */
    public final String searchQuery;
    /**
     * Source of the reply preview; only used when searchQuery is null.
     */
    public final AppMessageRecordFfi replyMessage;
    /**
     * A positive value is taken as the previous content height in pixels. A value of zero, a
     * negative value or NaN falls back to 44dp. It is also captured by the size callback and the
     * body lambda.
     */
    public final AnimatableFloat maxHeight;
    public final MutableState selectionState;
    /**
     * The full candidate list. An empty trimmed query shows it unfiltered; otherwise invoke
     * filters it into a new list.
     */
    public final List mentionCandidates;
    public final MutableState replyAnimation;
    public final BooleanStateHolder mentionActions;

    /**
     * Copies each argument into the field of the same name with no checks. Null references reach
     * invoke, where only some are tested: searchQuery, replyMessage, replyDraft,
     * replySenderResolver, linkPreview, mediaSource and the optional callbacks on the tablet path.
     */
    public ComposerReplyContent(
            Density density,
            boolean isWide,
            boolean isTablet,
            Configuration configuration,
            float verticalPadding,
            ComposerExpansionState composerState,
            MutableState isSending,
            MutableIntState minLineCount,
            MutableIntState maxLineCount,
            MutableState isEditable,
            Insets headerHeight,
            UnionInsets minHeight,
            AnimatableFloat bottomInset,
            AnimatableFloat maxHeight,
            MutableState isExpandedMode,
            AnimatableFloat scrollPosition,
            AnimatableFloat bottomBarOffset,
            String searchQuery,
            AppMessageRecordFfi replyMessage,
            List mentionMembers,
            ReplyDraft replyDraft,
            AccountRepository replySenderResolver,
            PreviewStrings nameFormatter,
            Function0 onReply,
            boolean isMentionSearchEnabled,
            List mentionCandidates,
            MutableState cursorState,
            MentionStyle mentionStyle,
            Function1 onMentionSelected,
            FocusRequester mentionMenuAction,
            BooleanStateHolder mentionActions,
            VoiceRecorder linkPreview,
            boolean hasMedia,
            boolean isMediaAllowed,
            ProviderState mediaState,
            SpeechController mediaSource,
            String placeholderText,
            boolean showLinkPreview,
            Function0 onCancelReply,
            MutableState draftQuery,
            MutableState selectionState,
            MutableState expandedState,
            Function0 onAttach,
            Function0 onEmojiSelect,
            Function0 onSend,
            Function0 onSubmit,
            Function1 onTextChanged,
            Function0 onVoiceRecord,
            MutableState replyAnimation,
            float minWidthDp,
            float maxWidthDp,
            MutableState tintState,
            Function0 onDismissPreview,
            SoftwareKeyboardController contentPadding,
            Function0 onFocusChanged,
            ActionHolder keyboardOptions,
            MutableState isComposing,
            Function0 onRemoveMention,
            Function0 onRemoveAttachment,
            Function0 onRetry,
            EnterKeyBehavior textStyle,
            Function0 onPaste,
            Function1 onLongPress,
            Function0 onSwipe,
            MutableState isLoading,
            AccountRepository senderResolver,
            String accountName,
            String replySenderName,
            MutableState scrollState,
            MutableState visibilityState,
            AccountActionColors colors,
            Animatable mentionSource,
            List suggestionItems,
            Function1 onSuggestionSelect,
            Function1 onEmojiPick,
            float iconSize,
            State alphaState
    ) {
        this.density = density;
        this.isWide = isWide;
        this.isTablet = isTablet;
        this.configuration = configuration;
        this.verticalPadding = verticalPadding;
        this.composerState = composerState;
        this.isSending = isSending;
        this.minLineCount = minLineCount;
        this.maxLineCount = maxLineCount;
        this.isEditable = isEditable;
        this.headerHeight = headerHeight;
        this.minHeight = minHeight;
        this.bottomInset = bottomInset;
        this.maxHeight = maxHeight;
        this.isExpandedMode = isExpandedMode;
        this.scrollPosition = scrollPosition;
        this.bottomBarOffset = bottomBarOffset;
        this.searchQuery = searchQuery;
        this.replyMessage = replyMessage;
        this.mentionMembers = mentionMembers;
        this.replyDraft = replyDraft;
        this.replySenderResolver = replySenderResolver;
        this.nameFormatter = nameFormatter;
        this.onReply = onReply;
        this.isMentionSearchEnabled = isMentionSearchEnabled;
        this.mentionCandidates = mentionCandidates;
        this.cursorState = cursorState;
        this.mentionStyle = mentionStyle;
        this.onMentionSelected = onMentionSelected;
        this.mentionMenuAction = mentionMenuAction;
        this.mentionActions = mentionActions;
        this.linkPreview = linkPreview;
        this.hasMedia = hasMedia;
        this.isMediaAllowed = isMediaAllowed;
        this.mediaState = mediaState;
        this.mediaSource = mediaSource;
        this.placeholderText = placeholderText;
        this.showLinkPreview = showLinkPreview;
        this.onCancelReply = onCancelReply;
        this.draftQuery = draftQuery;
        this.selectionState = selectionState;
        this.expandedState = expandedState;
        this.onAttach = onAttach;
        this.onEmojiSelect = onEmojiSelect;
        this.onSend = onSend;
        this.onSubmit = onSubmit;
        this.onTextChanged = onTextChanged;
        this.onVoiceRecord = onVoiceRecord;
        this.replyAnimation = replyAnimation;
        this.minWidthDp = minWidthDp;
        this.maxWidthDp = maxWidthDp;
        this.tintState = tintState;
        this.onDismissPreview = onDismissPreview;
        this.contentPadding = contentPadding;
        this.onFocusChanged = onFocusChanged;
        this.keyboardOptions = keyboardOptions;
        this.isComposing = isComposing;
        this.onRemoveMention = onRemoveMention;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onRetry = onRetry;
        this.textStyle = textStyle;
        this.onPaste = onPaste;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.isLoading = isLoading;
        this.senderResolver = senderResolver;
        this.accountName = accountName;
        this.replySenderName = replySenderName;
        this.scrollState = scrollState;
        this.visibilityState = visibilityState;
        this.colors = colors;
        this.mentionSource = mentionSource;
        this.suggestionItems = suggestionItems;
        this.onSuggestionSelect = onSuggestionSelect;
        this.onEmojiPick = onEmojiPick;
        this.iconSize = iconSize;
        this.alphaState = alphaState;
    }

    /**
     * Called with the box scope, the composer and the changed-flags integer. It emits the whole
     * composer tree and always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // One shape instance is shared by the composer background and the editing banner
        // background.
        EdgeShape edgeShape = NetworkModule.defaultShape;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;

        // When the two low parameter bits say nothing about the scope, the composer is asked. The
        // result is recorded as 4 (changed) or 2 (same), so the skip test below sees a known
        // state.
        if ((flags & 6) == 0) {
            int flag = (composer.changed(BoxWithConstraints)) ? 4 : 2;
            flags |= flag;
        }

        // When shouldExecute returns false, the else branch calls skipToGroupEnd. Every remembered
        // slot and node below is then left exactly as it was on the previous pass.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The window bottom inset is read and converted to dp inside its own replace group, so
            // these reads keep a fixed place in the slot table.
            composer.startReplaceGroup(-46639393);
            WeakHashMap preservedState = TtsDefaults.cache;
            int height = NodeUpdater.windowInfo(composer).insets.metrics().bottom;
            Density density = this.density;
            float hostHeight = ax2.toDp(density, height);
            composer.endReplaceGroup();

            MutableState isEditableState = this.isEditable;
            boolean isEditable = (Boolean) isEditableState.getValue();

            boolean isWide = this.isWide;
            boolean isTablet = this.isTablet;
            // The phone-style layout applies when the screen is narrow or the composer is
            // editable, and the device is not a tablet. A narrow phone gives true; a wide
            // non-editable screen gives false.
            boolean takePhoto = !isWide || isEditable;
            boolean usesAndroidLayout = takePhoto && !isTablet;

            int headerHeightPx = this.headerHeight.resolve(density);

            // On the phone-style layout the header cannot be smaller than minHeight, because the
            // larger of the two pixel values is used. Otherwise only headerHeight counts.
            float headerDp = (usesAndroidLayout)
                    ? ax2.toDp(density, Math.max(this.minHeight.resolve(density), headerHeightPx))
                    : ax2.toDp(density, headerHeightPx);

            float maxHeightConstraint = ax2.maxHeight(BoxWithConstraints);
            // An unbounded height constraint would make the subtraction below infinite, so the
            // screen height from the configuration is used instead.
            if (DpLength.equalsFloat(maxHeightConstraint, Float.POSITIVE_INFINITY)) {
                maxHeightConstraint = this.configuration.screenHeightDp;
            }

            AnimatableFloat bottomInsetAnim = this.bottomInset;
            // The animated bottom inset is read in pixels and converted to dp before it is
            // subtracted.
            float density2 = ax2.toDp(density, bottomInsetAnim.value());

            // Room left for the composer: the box height minus the bottom window inset, vertical
            // padding, header and the value toDp returns for the animated bottom inset. For
            // example, 800 − 24 − 16 − 56 − 0 = 704.
            float calculatedHeightDp = maxHeightConstraint - hostHeight - this.verticalPadding - headerDp - density2;

            // The available height is floored at 44dp, so a computed 20dp becomes 44dp, and later
            // halves and limits start from at least 44.
            DpLength calculatedHeight = new DpLength(calculatedHeightDp);
            DpLength minHeightDp = new DpLength(44.0f);
            if (calculatedHeight.compareTo(minHeightDp) < 0) {
                calculatedHeight = minHeightDp;
            }

            float calcVal = calculatedHeight.value;
            DpLength halfHeight = new DpLength(0.5f * calcVal);
            DpLength maxFixedHeight = new DpLength(132.0f);
            // UiKit.limit receives half the available height and the smaller of the available
            // height and 132dp. Whatever it returns is then raised to at least 44dp.
            Comparable targetHeight = UiKit.limit(halfHeight,
                    calculatedHeight.compareTo(maxFixedHeight) <= 0 ? calculatedHeight : maxFixedHeight);
            Comparable lowerBound = new DpLength(44.0f);
            if (targetHeight.compareTo(lowerBound) < 0) {
                targetHeight = lowerBound;
            }

            // The settled height is the smaller of the limited target and the available height.
            // With a target of 132dp and 704dp available, it is 132dp.
            float prevHeightDp = ((DpLength) (targetHeight.compareTo(calculatedHeight) > 0 ? calculatedHeight : targetHeight)).value;
            float calcHeight = ax2.toPx(density, calcVal);

            DpLength maxPxHeight = new DpLength(144.0f);
            // A height cap of 144dp, or the available height if that is smaller, in pixels. With
            // 704dp available it is 144dp; with 100dp available it is 100dp.
            float heightPxMaxPx = ax2.toPx(density, (maxPxHeight.compareTo(calculatedHeight) <= 0 ? maxPxHeight : calculatedHeight).value);

            // Starts as the settled height in pixels. The previous animated height may lower it
            // below.
            float maxWidth = ax2.toPx(density, prevHeightDp);

            AnimatableFloat maxWidthAnim = this.maxHeight;
            float maxWidthAnimVal = maxWidthAnim.value();

            Float prevWidth = maxWidthAnimVal;
            // A stored value of zero or less, or NaN, fails the positive test and is treated as
            // having no previous height.
            if (!(maxWidthAnimVal > 0.0f)) {
                prevWidth = null;
            }

            float animWidthPx;
            if (prevWidth != null) {
                animWidthPx = prevWidth;
            } else {
                // With no previous height, 44dp in pixels is used; at density 2 that is 88px.
                animWidthPx = ax2.toPx(density, 44.0f);
            }
            // Keeps the smaller of the settled height and the previous or default height. At
            // density 2, 132dp is 264px: a stored 150px gives 150, while no stored value gives 88.
            if (!(animWidthPx > maxWidth)) {
                maxWidth = animWidthPx;
            }

            ComposerExpansionState composerState = this.composerState;
            // The anchor offset is derived from the current height, the 144dp cap and the full
            // available height, all in pixels. Converted back to dp, it becomes the fixed height
            // used while sending or outside Automatic mode.
            float factor = ComposeUtilsKt.resolveAnchorOffset(composerState, maxWidth, heightPxMaxPx, calcHeight);

            DisplayMode displayMode = composerState.mode;
            float density5 = ax2.toDp(density, factor);

            MutableState expandedModeState = this.isExpandedMode;
            boolean isExpanded = (Boolean) expandedModeState.getValue();
            DisplayMode mode3 = DisplayMode.Automatic;

            boolean shouldShrink;
            // The shrink flag is false only when the composer is not in expanded mode and the
            // display mode is Automatic; every other combination sets it.
            if (!isExpanded && displayMode == mode3) {
                shouldShrink = false;
            } else {
                shouldShrink = true;
            }
            float expandedTarget = shouldShrink ? 1.0f : 0.0f;

            // Animates between 0 and 1 over a 220ms tween with standard easing. The resulting
            // state is read by the body lambda rather than here.
            State expandedValue = AnimationHelpers.animateFloatAsState(expandedTarget,
                    UiSpecs.tween(220, 2, Easings.STANDARD), "expanded composer action inset", composer, 3072, 20);

            MutableIntState maxLineCount = this.maxLineCount;
            int linesValue = maxLineCount.getIntValue();
            MutableIntState minLineCount = this.minLineCount;
            // True whenever the current and minimum line counts differ, which switches the content
            // to the tuner-driven height.
            boolean linesWide = linesValue != minLineCount.getIntValue();

            // Computed again with the same arguments as the fixed-height value. This copy serves
            // as the effect key and is captured by the expansion lambda.
            float anchorOffset = ComposeUtilsKt.resolveAnchorOffset(composerState, maxWidth, heightPxMaxPx, calcHeight);
            boolean linesChanged = composer.changed(maxLineCount.getIntValue());
            Object scrollTunerRemembered = composer.rememberedValue();
            AnimatableFloat scrollPosition = this.scrollPosition;
            Object EMPTY = ComposerEmpty.EMPTY;

            // The tuner Animatable is recreated from the current scroll position whenever the line
            // count changes. Otherwise the same instance is reused across recompositions.
            if (linesChanged || scrollTunerRemembered == EMPTY) {
                scrollTunerRemembered = ComposableLambdaFactory.create(scrollPosition.value());
                composer.updateRememberedValue(scrollTunerRemembered);
            }

            Animatable tuner = (Animatable) scrollTunerRemembered;
            boolean tunerChanged = composer.changedInstance(tuner);
            Object lambdaCreate = composer.rememberedValue();

            // The layout lambda is rebuilt only when the tuner instance changes. withLayout turns
            // it into the default height modifier, which the branches further down may replace.
            if (tunerChanged || lambdaCreate == EMPTY) {
                lambdaCreate = new TunerLambda(tuner, (byte) 6);
                composer.updateRememberedValue(lambdaCreate);
            }

            Function3 lambdaContent = (Function3) lambdaCreate;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier heightModifier = CoroutineBuilders.withLayout(modifier, lambdaContent);

            // Re-runs the expansion effect whenever the line count or anchor offset changes
            Integer linesKey = maxLineCount.getIntValue();
            Float anchorKey = anchorOffset;
            // Non-short-circuit OR makes every changed call run on each pass. Each call compares
            // against its own slot, so skipping one would shift the slots read after it.
            boolean expansionChanged = composer.changed(linesWide) | composer.changedInstance(tuner)
                    | composer.changed(anchorOffset) | composer.changedInstance(composerState);
            MutableState sendingState = this.isSending;
            boolean expansionDirty = expansionChanged | composer.changed(sendingState) | composer.changed(minLineCount)
                    | composer.changed(maxLineCount);
            Object previousKey = composer.rememberedValue();
            // A fresh expansion lambda is stored whenever any captured input changes. It is handed
            // to keyedEffect together with the line count and anchor offset keys.
            if (expansionDirty || previousKey == EMPTY) {
                previousKey = new ExpansionLambda(linesWide, tuner, anchorOffset, composerState, sendingState,
                        maxLineCount, minLineCount, null);
                composer.updateRememberedValue(previousKey);
            }
            ComposeKeyed.keyedEffect(linesKey, anchorKey, (Function2) previousKey, composer);

            // Padding and layout
            boolean isEditableNow = (Boolean) isEditableState.getValue();
            // The outer column takes weight 1 and primaryWrap alignment. It adds secondaryWrap
            // under the phone-style condition, recomputed here from a fresh read of isEditable.
            Modifier modifierPadding = PaddingModifiers.weight(modifier, 1.0f);
            Modifier paddedModifier = UiKit.withAlignment(modifierPadding, UiKit.primaryWrap);
            Modifier columnModifier = (!isWide || isEditableNow) && !isTablet
                    ? UiKit.withAlignment(paddedModifier, UiKit.secondaryWrap)
                    : paddedModifier;

            ArrangementSpec verticalArrangement = Arrangements.vertical;
            Alignment.Horizontal startAlign = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.policy(verticalArrangement, startAlign, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            // Emits the outer column node: a new node while inserting, otherwise the existing one
            // is reused. Then the measure policy, locals, key hash and modifier are set. The
            // matching endNode is the last one before the skip branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.localMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            Function2 setCompositeKeyHash = NodeSetters.compositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, hashKey);
            NodeUpdater.updateCompositeKey(composer);
            Function2 setModifier = NodeSetters.modifier;
            NodeUpdater.set(setModifier, composer, materialized);

            Modifier contentModifier = SizeModifiers.fillWidth(modifier, 1.0f);
            // Picks the content height. While sending, it is the fixed anchor height. With equal
            // line counts, Automatic mode caps the height at the settled height and other modes
            // use the fixed height. With differing line counts, the tuner-driven modifier stays.
            if ((Boolean) sendingState.getValue()) {
                heightModifier = PaddingModifiers.height(modifier, density5);
            } else if (!linesWide) {
                if (displayMode == mode3) {
                    heightModifier = PaddingModifiers.heightIn(modifier, 0.0F, prevHeightDp, 1);
                } else {
                    heightModifier = PaddingModifiers.height(modifier, density5);
                }
            }
            Modifier sizedModifier = contentModifier.then(heightModifier);
            Modifier backgroundModifier;
            // Automatic mode draws no background. Other modes paint the theme's composer
            // background with the shared shape. The empty replace group keeps the two branches'
            // group structure distinct.
            if (displayMode == mode3) {
                composer.startReplaceGroup(-999547030);
                composer.endReplaceGroup();
                backgroundModifier = modifier;
            } else {
                composer.startReplaceGroup(-999476071);
                backgroundModifier = UiSpecs.background(modifier,
                        ((ThemeHolder) composer.consume(ThemeLocals.local)).colors.composerBackground, edgeShape);
                composer.endReplaceGroup();
            }
            Modifier styledModifier = sizedModifier.then(backgroundModifier);

            AnimatableFloat bottomBarOffset = this.bottomBarOffset;
            boolean measureChanged = composer.changed(bottomBarOffset) | composer.changedInstance(composerState)
                    | composer.changed(linesWide) | composer.changed(maxWidthAnim);
            Object measureCallback = composer.rememberedValue();
            // The measure callback is remembered and rebuilt when the bar offset, expansion state,
            // line flag or height animatable changes. onMeasured hands it the content size.
            if (measureChanged || measureCallback == EMPTY) {
                measureCallback = new SizeCallback(composerState, linesWide, bottomBarOffset, maxWidthAnim, (byte) 2);
                composer.updateRememberedValue(measureCallback);
            }
            Modifier paddedContent = CoroutineBuilders.paddingSymmetric(
                    SizeModifiers.onMeasured(styledModifier, (Function1) measureCallback), 12.0F, 10.0F);
            // The inner column spaces its children 8dp apart. Its node is closed by the endNode
            // that follows the composer surface.
            MeasurePolicy innerPolicy = ColumnLayouts.policy(
                    Arrangement2.spacedBy(8.0F), startAlign, composer, 6);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierUtils.materialize(composer, paddedContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            ComposeInline.setHash(innerHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);

            String searchQuery = this.searchQuery;
            AccountRepository replySenderResolver = this.replySenderResolver;
            // A non-null searchQuery shows the editing banner and suppresses the reply preview,
            // even when replyMessage is also set.
            if (searchQuery != null) {
                composer.startReplaceGroup(69529979);
                // The banner takes weight 1, is clipped to a 12dp rounded shape, is filled with
                // the banner colour and padded by 10dp. Its row holds an 18dp edit icon, the
                // weight-filling editing label and a 28dp close button wired to onCancelReply.
                Modifier bannerModifier = CoroutineBuilders.paddingAll(UiSpecs.background(
                        ModifierUtils.clip(PaddingModifiers.weight(modifier, 1.0F), RoundedShapes.of(12.0F)),
                        ((ThemeHolder) composer.consume(ThemeLocals.local)).colors.bannerBackground, edgeShape), 10.0F);
                Alignment.Vertical centerAlign = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowLayouts.policy(Arrangements.horizontal, centerAlign, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierUtils.materialize(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposeInline.setHash(rowHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                IconRenderer.draw(UiKit.editIcon(), null, PaddingModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                TextKit.text(SpacerKit.spaceAndString(modifier, 8.0F, composer, R.string.editing_message, composer),
                        new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 24960, 241660);
                Modifier closeModifier = PaddingModifiers.size(modifier, 28.0F);
                UiKit.iconButton(this.onCancelReply, closeModifier, false, null, null, ComposerSingletons.closeContent,
                        composer, 1572912, 60);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                AppMessageRecordFfi replyMessage = this.replyMessage;
                if (replyMessage != null) {
                    composer.startReplaceGroup(70741459);
                    List mentionMembers = this.mentionMembers;
                    boolean membersChanged = composer.changed(mentionMembers);
                    Object summaryValue = composer.rememberedValue();
                    if (membersChanged || summaryValue == EMPTY) {
                        // The attachment summary is rebuilt only when the member list changes.
                        summaryValue = ReplyPreviews.fromAttachments(mentionMembers);
                        composer.updateRememberedValue(summaryValue);
                    }
                    AttachmentSummary summary = (AttachmentSummary) summaryValue;
                    ReplyDraft replyDraft = this.replyDraft;
                    MediaKind mediaKind;
                    // The draft's media type wins. Only when it is absent is a type derived and
                    // remembered.
                    if (replyDraft != null) {
                        mediaKind = replyDraft.mediaType;
                    } else {
                        mediaKind = null;
                    }
                    if (mediaKind == null) {
                        composer.startReplaceGroup(70897637);
                        List<MessageTagFfi> tags = replyMessage.getTags();
                        kotlin.ULong sourceEpoch = replyMessage.getSourceEpoch_6VbMDqA();
                        boolean summaryChanged = composer.changed(summary);
                        boolean kindChanged = composer.changed(tags) | summaryChanged | composer.changed(sourceEpoch);
                        Object kindValue = composer.rememberedValue();
                        if (kindChanged || kindValue == EMPTY) {
                            List currentTags = replyMessage.getTags();
                            kotlin.ULong currentEpoch = replyMessage.getSourceEpoch_6VbMDqA();
                            // A non-null summary supplies the media type directly. Otherwise the
                            // first attachment reference parsed from the message tags is used,
                            // with the source epoch unboxed or 0 when null. That reference's media
                            // type goes through ReplyPreviews.typeFor, and a missing reference
                            // passes null.
                            if (summary != null) {
                                kindValue = summary.mediaType;
                            } else {
                                MediaAttachmentReferenceFfi attachment = (MediaAttachmentReferenceFfi) ListUtils.firstOrNull(
                                        AttachmentRefs.fromTags(currentEpoch != null ? ULongBoxes.valueOf(currentEpoch) : 0L, currentTags));
                                kindValue = ReplyPreviews.typeFor(attachment != null ? attachment.getMediaType() : null);
                            }
                            composer.updateRememberedValue(kindValue);
                        }
                        mediaKind = (MediaKind) kindValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(556474489);
                        composer.endReplaceGroup();
                    }
                    // The profile opener is rebuilt when the resolver or its snapshot changes.
                    // With no resolver, null is stored and passed on, so the preview gets no
                    // profile action.
                    ProfileSnapshot snapshot = replySenderResolver != null ? replySenderResolver.snapshot() : null;
                    boolean resolverChanged = composer.changed(replySenderResolver);
                    boolean snapshotChanged = composer.changed(snapshot) | resolverChanged;
                    Object openProfileValue = composer.rememberedValue();
                    if (snapshotChanged || openProfileValue == EMPTY) {
                        if (replySenderResolver != null) {
                            openProfileValue = new RepositoryLambda(replySenderResolver, (byte) 7);
                        } else {
                            openProfileValue = null;
                        }
                        composer.updateRememberedValue(openProfileValue);
                    }
                    Function1 openProfile = (Function1) openProfileValue;
                    boolean messageChanged = composer.changed(replyMessage);
                    PreviewStrings nameFormatter = this.nameFormatter;
                    boolean labelChanged = messageChanged | composer.changed(nameFormatter);
                    Object labelValue = composer.rememberedValue();
                    if (labelChanged || labelValue == EMPTY) {
                        // The sender label is remembered per message and formatter, and it feeds
                        // the preview text below.
                        labelValue = MessageLabels.senderLabel(replyMessage, nameFormatter);
                        composer.updateRememberedValue(labelValue);
                    }
                    String senderLabel = (String) labelValue;
                    String previewText;
                    // Draft text takes precedence. Only without it is the preview built and
                    // remembered from the message plaintext, sender label, summary and formatter.
                    if (replyDraft != null) {
                        previewText = replyDraft.text;
                    } else {
                        previewText = null;
                    }
                    if (previewText == null) {
                        composer.startReplaceGroup(71828412);
                        boolean previewChanged = composer.changed(replyMessage) | composer.changed(senderLabel)
                                | composer.changed(summary) | composer.changed(nameFormatter);
                        Object previewValue = composer.rememberedValue();
                        if (previewChanged || previewValue == EMPTY) {
                            previewValue = ReplyPreviews.previewText(replyMessage.getPlaintext(), senderLabel, summary,
                                    nameFormatter);
                            composer.updateRememberedValue(previewValue);
                        }
                        previewText = (String) previewValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(556504669);
                        composer.endReplaceGroup();
                    }
                    String authorName;
                    // A message whose direction is "sent" is labelled with the localized reply_you
                    // string. Otherwise the resolver's display name is used, or without a resolver
                    // the first 8 characters of the sender, so "abcdef0123" becomes "abcdef01".
                    if (ModifierUtils.areEqual(replyMessage.getDirection(), "sent")) {
                        authorName = ResourceStrings.stringInGroup(composer, 72424914, R.string.reply_you, composer, false);
                    } else {
                        composer.startReplaceGroup(72560911);
                        composer.endReplaceGroup();
                        String sender = replyMessage.getSender();
                        authorName = replySenderResolver != null ? replySenderResolver.displayName(sender)
                                : StringKit.take(8, sender);
                    }
                    boolean isOwnMessage = ModifierUtils.areEqual(replyMessage.getDirection(), "sent");
                    String mediaUri;
                    // Both the uri and the file name come from the draft first, then from the
                    // attachment summary, and are null when neither has them. The assignment
                    // inside the condition keeps a non-null draft value.
                    if (replyDraft == null || (mediaUri = replyDraft.uri) == null) {
                        if (summary != null) {
                            mediaUri = summary.uri;
                        } else {
                            mediaUri = null;
                        }
                    }
                    String fileName;
                    if (replyDraft == null || (fileName = replyDraft.fileName) == null) {
                        if (summary != null) {
                            fileName = summary.fileName;
                        } else {
                            fileName = null;
                        }
                    }
                    ReplyBanner.render(authorName, isOwnMessage, previewText,
                            replyDraft != null ? replyDraft.thumbnail : null, mediaKind, mediaUri, fileName, false, null,
                            this.onReply, false, openProfile, null, null, null, composer, 100663296, 0, 29824);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(73264084);
                    composer.endReplaceGroup();
                }
            }

            // Mention lookup requires draftQuery's value and searchQuery to compare equal by
            // ModifierUtils.areEqual, in addition to the feature flag.
            boolean editingDraft = ModifierUtils.areEqual((String) this.draftQuery.getValue(), searchQuery);
            boolean isMentionSearchEnabled = this.isMentionSearchEnabled;
            MutableState cursorState = this.cursorState;
            MentionQuery mentionQuery;
            if (isMentionSearchEnabled && editingDraft) {
                MentionPattern pattern = MentionParser.instance;
                String text = ((TextFieldValue) cursorState.getValue()).getText();
                long selection = u69.selection((TextFieldValue) cursorState.getValue());
                int rangeTag = TextRanges.marker;
                // The cursor is the selection start, taken from the high 32 bits of the packed
                // selection value.
                int cursor = (int) (selection >> 32);
                // Looks back from the cursor for an '@' that starts a word and is not inside an existing mention
                findMention: {
                    // For "hi @al" with the cursor at 6, the scan passes 'l' and 'a' and stops at
                    // '@' at index 3. Index 2 holds a space, so the query is "al" at index 3. For
                    // "a@b" the '@' follows a letter, so there is no query. Reaching the start
                    // without an '@' also gives none.
                    if (cursor >= 0 && cursor <= text.length()) {
                        int index = cursor - 1;
                        while (true) {
                            if (index >= 0) {
                                char charAt = text.charAt(index);
                                if (charAt != '@') {
                                    if (CharUtils.isWhitespace(charAt)) {
                                        break;
                                    }
                                    index--;
                                    continue;
                                }
                            }
                            if (index >= 0 && text.charAt(index) == '@'
                                    && (index <= 0 || CharUtils.isWhitespace(text.charAt(index - 1)))) {
                                String query = text.substring(index + 1, cursor);
                                MatchInfo match = MentionParser.instance.findMatch(index, text);
                                // A match from the mention parser means the cursor sits inside or
                                // right at the end of an existing mention. In that case no new
                                // query is opened.
                                if (match != null && cursor <= match.range().last + 1) {
                                    break;
                                }
                                mentionQuery = new MentionQuery(index, query);
                                break findMention;
                            }
                            break;
                        }
                    }
                    mentionQuery = null;
                }
                // Any non-collapsed selection clears the query, even if the scan found one.
                if (!TextRanges.isCollapsed(u69.selection((TextFieldValue) cursorState.getValue()))) {
                    mentionQuery = null;
                }
            } else {
                mentionQuery = null;
            }

            // The filtered list is remembered per query text and candidate list. A null query
            // stores the empty list, so the popup condition below fails.
            boolean queryChanged = composer.changed(mentionQuery != null ? mentionQuery.query : null);
            List mentionCandidates = this.mentionCandidates;
            boolean candidatesChanged = queryChanged | composer.changed(mentionCandidates);
            Object filteredValue = composer.rememberedValue();
            if (candidatesChanged || filteredValue == EMPTY) {
                if (mentionQuery == null) {
                    filteredValue = EmptyList.INSTANCE;
                } else {
                    MentionPattern unusedPattern = MentionParser.instance;
                    String rawQuery = mentionQuery.query;
                    String trimmed = StringKit.trim(rawQuery).toString();
                    Locale locale = Locale.ROOT;
                    // The needle is trimmed and lowercased with the root locale, so "  Al "
                    // becomes "al". An empty needle returns the original candidate list itself,
                    // not a copy.
                    String needle = ComposeInline.lowercase(locale, trimmed, locale);
                    if (needle.length() == 0) {
                        filteredValue = mentionCandidates;
                    } else {
                        ArrayList list = new ArrayList<>();
                        filteredValue = list;
                        Iterator iterator = mentionCandidates.iterator();
                        // Keeps candidates matching by name, address local part or public key prefix
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            MentionCandidate candidate = (MentionCandidate) item;
                            Locale rootLocale = Locale.ROOT;
                            String name = candidate.name.toLowerCase(rootLocale);
                            if (!StringKit.contains(name, needle, false)) {
                                String address = candidate.address;
                                String localPart;
                                if (address != null) {
                                    localPart = StringKit.cutAt(address, '@').toLowerCase(rootLocale);
                                } else {
                                    localPart = null;
                                }
                                if (localPart == null || localPart.length() <= 0
                                        || !StringPrefixes.startsWith(localPart, needle, false)) {
                                    // When name and address both fail, the public key must start
                                    // with the needle. For a key beginning "npub1", the text after
                                    // those five characters may start with it instead, so "qz"
                                    // matches "npub1qz…".
                                    String key = candidate.publicKey.toLowerCase(rootLocale);
                                    if (!StringPrefixes.startsWith(key, needle, false)
                                            && (!StringPrefixes.startsWith(key, "npub1", false)
                                            || !StringPrefixes.startsWith(key.substring(5), needle, false))) {
                                        continue;
                                    }
                                }
                            }
                            list.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;

            MentionStyle mentionStyle = this.mentionStyle;
            Function1 onMentionSelected = this.onMentionSelected;
            FocusRequester mentionMenuAction = this.mentionMenuAction;
            BooleanStateHolder mentionActions = this.mentionActions;
            MutableState selectionState = this.selectionState;
            MutableState expandedState = this.expandedState;
            // The popup appears only when a query exists and at least one candidate matched. Its
            // pick lambda is remembered and rebuilt when any captured value changes.
            if (mentionQuery != null && !filtered.isEmpty()) {
                composer.startReplaceGroup(74911517);
                boolean pickChanged = composer.changed(cursorState) | composer.changedInstance(mentionQuery)
                        | composer.changed(mentionStyle) | composer.changed(searchQuery)
                        | composer.changed(onMentionSelected) | composer.changed(mentionMenuAction)
                        | composer.changed(mentionActions);
                Object pickValue = composer.rememberedValue();
                if (pickChanged || pickValue == EMPTY) {
                    pickValue = new MentionPickLambda(mentionQuery, mentionActions, cursorState, mentionStyle,
                            searchQuery, onMentionSelected, mentionMenuAction, selectionState, expandedState);
                    composer.updateRememberedValue(pickValue);
                }
                MentionPopup.show(filtered, (Function1) pickValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(75825428);
                composer.endReplaceGroup();
            }

            VoiceRecorder linkPreview = this.linkPreview;
            VoiceRecorder visiblePreview;
            // A preview counts as visible only when it exists and reports itself visible;
            // hasVisiblePreview just mirrors that.
            if (linkPreview != null && linkPreview.isVisible()) {
                visiblePreview = linkPreview;
            } else {
                visiblePreview = null;
            }
            boolean hasVisiblePreview;
            if (visiblePreview != null) {
                hasVisiblePreview = true;
            } else {
                hasVisiblePreview = false;
            }
            boolean hasMedia = this.hasMedia;
            boolean isMediaAllowed = this.isMediaAllowed;
            ProviderState mediaState = this.mediaState;
            boolean showsMediaSource;
            // The media source row needs media present, media allowed and a provider that is not
            // ProviderUnavailable. The media-only flag needs the same except that no media is
            // present, so the two are never both true.
            if (hasMedia && isMediaAllowed && !(mediaState instanceof ProviderUnavailable)) {
                showsMediaSource = true;
            } else {
                showsMediaSource = false;
            }
            boolean showsMediaOnly = !hasMedia && isMediaAllowed && !(mediaState instanceof ProviderUnavailable);
            SpeechController mediaSource = this.mediaSource;
            SpeechController activeSource = mediaSource != null && showsMediaSource ? mediaSource : null;
            boolean showsPreviewRow;
            // && binds tighter than ||. The preview row is hidden in four cases: the placeholder
            // text is non-blank with no visible preview, an edit is in progress, there is no
            // preview object, or the media source row is shown. That ensures linkPreview is
            // non-null wherever hasTallContent is called.
            if (!StringKit.isBlank(this.placeholderText) && !hasVisiblePreview || searchQuery != null
                    || linkPreview == null || showsMediaSource) {
                showsPreviewRow = false;
            } else {
                showsPreviewRow = true;
            }
            boolean showLinkPreview = this.showLinkPreview;
            // Actions show only when neither media flag is set and the preview row and
            // showLinkPreview are not both true.
            boolean showsActions = !showsMediaSource && !showsMediaOnly && (!showsPreviewRow || !showLinkPreview);
            // The action height is 0 with the media source row, 84dp for a tall preview row and
            // 44dp otherwise.
            float actionHeight = showsMediaSource ? 0.0F : showsPreviewRow && linkPreview.hasTallContent() ? 84.0F : 44.0F;

            Function0 onAttach = this.onAttach;
            Function0 onEmojiSelect = this.onEmojiSelect;
            Function0 onSend = this.onSend;
            Function0 onSubmit = this.onSubmit;
            Function0 onRemoveMention = this.onRemoveMention;
            Function0 onRemoveAttachment = this.onRemoveAttachment;
            Function0 onRetry = this.onRetry;
            // The surface takes weight 1 plus either a non-filling weight in Automatic mode or
            // wrap-content height. Its body is a lambda remembered under a fixed key that receives
            // every computed height, flag and callback from above.
            ComposerSurface.render(
                    PaddingModifiers.weight(modifier, 1.0F).then(displayMode == mode3
                            ? new LayoutWeightElement(1.0F, false)
                            : Heights.wrapContent(modifier)),
                    null,
                    ComposableLambdaFactory.rememberLambda(-240046012,
                            new ComposerBodyLambda(mentionActions, onAttach, onEmojiSelect, onSend, onSubmit,
                                    this.onTextChanged, this.onVoiceRecord, activeSource, composerState,
                                    hasVisiblePreview, actionHeight, prevHeightDp, mentionMenuAction, cursorState,
                                    isMentionSearchEnabled, mentionStyle, searchQuery, onMentionSelected,
                                    this.replyAnimation, this.minWidthDp, this.maxWidthDp, this.tintState,
                                    this.onDismissPreview, this.contentPadding, this.onFocusChanged,
                                    this.keyboardOptions, this.isComposing, onRemoveMention, onRemoveAttachment,
                                    onRetry, mentionCandidates, this.textStyle, this.onPaste, this.onLongPress,
                                    this.onSwipe, sendingState, this.isLoading, this.senderResolver,
                                    this.accountName, this.replySenderName, density, this.scrollState,
                                    scrollPosition, bottomBarOffset, maxWidthAnim, maxLineCount, maxWidth,
                                    heightPxMaxPx, calcHeight, expandedModeState, expandedValue, visiblePreview,
                                    shouldShrink, linkPreview, expandedState, selectionState, mediaState,
                                    showLinkPreview, this.visibilityState, isEditableState, showsActions,
                                    showsPreviewRow, this.colors),
                            composer),
                    composer, 3072, 6);
            // Closes the inner column opened for the padded, measured content.
            composer.endNode();

            // Narrow non-tablet layouts emit only an empty group here. Wide or tablet layouts add
            // a full-width overlay box beneath the column.
            if (!isWide && !isTablet) {
                composer.startReplaceGroup(-974054614);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-977920717);
                Modifier overlayBase = SizeModifiers.fillWidth(modifier, 1.0F);
                boolean insetChanged = composer.changed(bottomInsetAnim);
                Object insetValue = composer.rememberedValue();
                // The overlay's measure callback wraps the same bottom-inset animatable whose
                // value is subtracted from the available height at the start of invoke.
                if (insetChanged || insetValue == EMPTY) {
                    insetValue = new InsetLambda(bottomInsetAnim, (byte) 1);
                    composer.updateRememberedValue(insetValue);
                }
                Modifier overlayModifier = SizeModifiers.onMeasured(overlayBase, (Function1) insetValue);
                MeasurePolicy boxPolicy = BoxLayouts.policy(Alignments.topStart, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierUtils.materialize(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                ComposeInline.setHash(boxHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                // Wide layouts get the suggestion panel. It is offset by the mentionSource value,
                // and its click, insert and dismiss lambdas are each remembered on their own
                // inputs.
                if (isWide) {
                    composer.startReplaceGroup(1520532178);
                    float panelOffset = ((Dp) this.mentionSource.getValue()).getValue();
                    boolean clickChanged = composer.changed(cursorState) | composer.changed(mentionStyle)
                            | composer.changed(searchQuery) | composer.changed(onMentionSelected);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == EMPTY) {
                        clickValue = new SuggestionClickLambda(cursorState, mentionStyle, searchQuery, onMentionSelected);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function1 onSuggestionClick = (Function1) clickValue;
                    boolean insertChanged = composer.changed(cursorState) | composer.changed(isMentionSearchEnabled)
                            | composer.changed(mentionStyle) | composer.changed(searchQuery)
                            | composer.changed(onMentionSelected);
                    Object insertValue = composer.rememberedValue();
                    if (insertChanged || insertValue == EMPTY) {
                        insertValue = new SuggestionInsertLambda(isMentionSearchEnabled, cursorState, mentionStyle,
                                searchQuery, onMentionSelected);
                        composer.updateRememberedValue(insertValue);
                    }
                    // Both casts run at run time, so the remembered insert lambda has to implement
                    // Function1 and Function0 or this line throws ClassCastException.
                    Function0 onSuggestionInsert = (Function0) (Function1) insertValue;
                    boolean dismissChanged = composer.changed(onRemoveMention);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissChanged || dismissValue == EMPTY) {
                        // The dismiss lambda captures the remove-mention callback and the editable
                        // state, and it is rebuilt only when the callback changes.
                        dismissValue = new DismissLambda(onRemoveMention, isEditableState);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function1 onDismiss = (Function1) dismissValue;
                    SuggestionPanel.render(panelOffset, this.suggestionItems, this.onSuggestionSelect, onSuggestionClick,
                            onSuggestionInsert, onDismiss, null, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1521323081);
                    composer.endReplaceGroup();
                }
                // Tablet layouts get the attachment panel. Each optional callback is wrapped with
                // mentionActions and its own byte value, or stays null when absent. Separate group
                // keys for the null and non-null cases keep the slot reads aligned.
                if (isTablet) {
                    composer.startReplaceGroup(1521476097);
                    float panelProgress = ((Number) this.alphaState.getValue()).floatValue();
                    Function1 onEmojiPick = this.onEmojiPick;
                    Function1 emojiAction;
                    if (onEmojiPick == null) {
                        composer.startReplaceGroup(1521657229);
                        composer.endReplaceGroup();
                        emojiAction = null;
                    } else {
                        composer.startReplaceGroup(1521657230);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onEmojiPick);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionLambda(mentionActions, onEmojiPick, (byte) 26);
                            composer.updateRememberedValue(actionValue);
                        }
                        emojiAction = (Function1) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 removeAttachmentAction;
                    if (onRemoveAttachment == null) {
                        composer.startReplaceGroup(1522006103);
                        composer.endReplaceGroup();
                        removeAttachmentAction = null;
                    } else {
                        composer.startReplaceGroup(1522006104);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onRemoveAttachment);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onRemoveAttachment, (byte) 5);
                            composer.updateRememberedValue(actionValue);
                        }
                        removeAttachmentAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 retryAction;
                    if (onRetry == null) {
                        composer.startReplaceGroup(1522339415);
                        composer.endReplaceGroup();
                        retryAction = null;
                    } else {
                        composer.startReplaceGroup(1522339416);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onRetry);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onRetry, (byte) 0);
                            composer.updateRememberedValue(actionValue);
                        }
                        retryAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 attachAction;
                    if (onAttach == null) {
                        composer.startReplaceGroup(1522682833);
                        composer.endReplaceGroup();
                        attachAction = null;
                    } else {
                        composer.startReplaceGroup(1522682834);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onAttach);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onAttach, (byte) 1);
                            composer.updateRememberedValue(actionValue);
                        }
                        attachAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 emojiSelectAction;
                    if (onEmojiSelect == null) {
                        composer.startReplaceGroup(1523023957);
                        composer.endReplaceGroup();
                        emojiSelectAction = null;
                    } else {
                        composer.startReplaceGroup(1523023958);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onEmojiSelect);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onEmojiSelect, (byte) 2);
                            composer.updateRememberedValue(actionValue);
                        }
                        emojiSelectAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 sendAction;
                    if (onSend == null) {
                        composer.startReplaceGroup(1523353301);
                        composer.endReplaceGroup();
                        sendAction = null;
                    } else {
                        composer.startReplaceGroup(1523353302);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onSend);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onSend, (byte) 3);
                            composer.updateRememberedValue(actionValue);
                        }
                        sendAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    Function0 submitAction = null;
                    if (onSubmit == null) {
                        composer.startReplaceGroup(1523688597);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1523688598);
                        boolean actionChanged = composer.changed(mentionActions) | composer.changed(onSubmit);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == EMPTY) {
                            actionValue = new ActionTaskLambda(mentionActions, onSubmit, (byte) 4);
                            composer.updateRememberedValue(actionValue);
                        }
                        submitAction = (Function0) actionValue;
                        composer.endReplaceGroup();
                    }
                    boolean resolverInstanceChanged = composer.changedInstance(replySenderResolver);
                    Object profileValue = composer.rememberedValue();
                    if (resolverInstanceChanged || profileValue == EMPTY) {
                        // The profile task is created even when replySenderResolver is null, and
                        // it is rebuilt only when the resolver instance changes.
                        profileValue = new RepositoryTask(replySenderResolver, (byte) 9);
                        composer.updateRememberedValue(profileValue);
                    }
                    Function0 profileAction = (Function0) profileValue;
                    AttachmentPanel.render(panelProgress, this.iconSize, emojiAction, removeAttachmentAction,
                            attachAction, retryAction, emojiSelectAction, sendAction, submitAction, profileAction,
                            null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1524058025);
                    composer.endReplaceGroup();
                }
                // Closes the overlay box; the replace group that follows pairs with the one opened
                // for the wide-or-tablet branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start of the executed branch.
            composer.endNode();
        } else {
            // A skipped pass leaves the previous tree and every remembered slot untouched.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
