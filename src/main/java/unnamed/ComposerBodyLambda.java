package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The composer surface's body (ComposerReplyContent hands it to ComposerSurface.render with the content's values, in
 * the order below). It renders ComposerBody.Content: the message field over the text state (cursorState, renderPane's
 * field value) whose edits go on to onMentionSelected (renderPane's onTextChange), the attachment pane's toggle
 * (mentionActions, renderPane's paneVisibility), the mentions shown by the candidates' names (mentionCandidates), the dictation action while one is offered (onVoiceRecord; while this
 * chat is dictated into, activeSource, the same button finishes the dictation), the send
 * action (onPaste, renderPane's send) in the account's colours, the Enter key's behaviour (textStyle), and in the field's
 * place the recording row while a voice message records (visiblePreview: ChatComposeUi.RecordingStatus), and in the
 * send button's place the hold-to-record button while the recorder's row is offered (showsPreviewRow: no text typed, or
 * a recording running; linkPreview is the recorder). The other
 * values are kept as given. Reading chosen: only those the plainest composer needs are shown.
 */
public final class ComposerBodyLambda implements Function3 {
    public final BooleanStateHolder mentionActions;
    public final Function0 onAttach;
    public final Function0 onEmojiSelect;
    public final Function0 onSend;
    public final Function0 onSubmit;
    public final Function1 onTextChanged;
    public final Function0 onVoiceRecord;
    public final SpeechController activeSource;
    public final ComposerExpansionState composerState;
    public final boolean hasVisiblePreview;
    public final float actionHeight;
    public final float prevHeightDp;
    public final FocusRequester mentionMenuAction;
    public final MutableState cursorState;
    public final boolean isMentionSearchEnabled;
    public final MentionStyle mentionStyle;
    public final String searchQuery;
    public final Function1 onMentionSelected;
    public final MutableState replyAnimation;
    public final float minWidthDp;
    public final float maxWidthDp;
    public final MutableState tintState;
    public final Function0 onDismissPreview;
    public final SoftwareKeyboardController contentPadding;
    public final Function0 onFocusChanged;
    public final ActionHolder keyboardOptions;
    public final MutableState isComposing;
    public final Function0 onRemoveMention;
    public final Function0 onRemoveAttachment;
    public final Function0 onRetry;
    public final List mentionCandidates;
    public final EnterKeyBehavior textStyle;
    public final Function0 onPaste;
    public final Function1 onLongPress;
    public final Function0 onSwipe;
    public final MutableState sendingState;
    public final MutableState isLoading;
    public final AccountRepository senderResolver;
    public final String accountName;
    public final String replySenderName;
    public final Density density;
    public final MutableState scrollState;
    public final AnimatableFloat scrollPosition;
    public final AnimatableFloat bottomBarOffset;
    public final AnimatableFloat maxWidthAnim;
    public final MutableIntState maxLineCount;
    public final float maxWidth;
    public final float heightPxMaxPx;
    public final float calcHeight;
    public final MutableState expandedModeState;
    public final State expandedValue;
    public final VoiceRecorder visiblePreview;
    public final boolean shouldShrink;
    public final VoiceRecorder linkPreview;
    public final MutableState expandedState;
    public final MutableState selectionState;
    public final ProviderState mediaState;
    public final boolean showLinkPreview;
    public final MutableState visibilityState;
    public final MutableState isEditableState;
    public final boolean showsActions;
    public final boolean showsPreviewRow;
    public final AccountActionColors colors;

    public ComposerBodyLambda(BooleanStateHolder mentionActions, Function0 onAttach, Function0 onEmojiSelect,
            Function0 onSend, Function0 onSubmit, Function1 onTextChanged, Function0 onVoiceRecord,
            SpeechController activeSource, ComposerExpansionState composerState, boolean hasVisiblePreview,
            float actionHeight, float prevHeightDp, FocusRequester mentionMenuAction, MutableState cursorState,
            boolean isMentionSearchEnabled, MentionStyle mentionStyle, String searchQuery,
            Function1 onMentionSelected, MutableState replyAnimation, float minWidthDp, float maxWidthDp,
            MutableState tintState, Function0 onDismissPreview, SoftwareKeyboardController contentPadding,
            Function0 onFocusChanged, ActionHolder keyboardOptions, MutableState isComposing,
            Function0 onRemoveMention, Function0 onRemoveAttachment, Function0 onRetry, List mentionCandidates,
            EnterKeyBehavior textStyle, Function0 onPaste, Function1 onLongPress, Function0 onSwipe,
            MutableState sendingState, MutableState isLoading, AccountRepository senderResolver, String accountName,
            String replySenderName, Density density, MutableState scrollState, AnimatableFloat scrollPosition,
            AnimatableFloat bottomBarOffset, AnimatableFloat maxWidthAnim, MutableIntState maxLineCount,
            float maxWidth, float heightPxMaxPx, float calcHeight, MutableState expandedModeState,
            State expandedValue, VoiceRecorder visiblePreview, boolean shouldShrink, VoiceRecorder linkPreview,
            MutableState expandedState, MutableState selectionState, ProviderState mediaState,
            boolean showLinkPreview, MutableState visibilityState, MutableState isEditableState,
            boolean showsActions, boolean showsPreviewRow, AccountActionColors colors) {
        this.mentionActions = mentionActions;
        this.onAttach = onAttach;
        this.onEmojiSelect = onEmojiSelect;
        this.onSend = onSend;
        this.onSubmit = onSubmit;
        this.onTextChanged = onTextChanged;
        this.onVoiceRecord = onVoiceRecord;
        this.activeSource = activeSource;
        this.composerState = composerState;
        this.hasVisiblePreview = hasVisiblePreview;
        this.actionHeight = actionHeight;
        this.prevHeightDp = prevHeightDp;
        this.mentionMenuAction = mentionMenuAction;
        this.cursorState = cursorState;
        this.isMentionSearchEnabled = isMentionSearchEnabled;
        this.mentionStyle = mentionStyle;
        this.searchQuery = searchQuery;
        this.onMentionSelected = onMentionSelected;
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
        this.mentionCandidates = mentionCandidates;
        this.textStyle = textStyle;
        this.onPaste = onPaste;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.sendingState = sendingState;
        this.isLoading = isLoading;
        this.senderResolver = senderResolver;
        this.accountName = accountName;
        this.replySenderName = replySenderName;
        this.density = density;
        this.scrollState = scrollState;
        this.scrollPosition = scrollPosition;
        this.bottomBarOffset = bottomBarOffset;
        this.maxWidthAnim = maxWidthAnim;
        this.maxLineCount = maxLineCount;
        this.maxWidth = maxWidth;
        this.heightPxMaxPx = heightPxMaxPx;
        this.calcHeight = calcHeight;
        this.expandedModeState = expandedModeState;
        this.expandedValue = expandedValue;
        this.visiblePreview = visiblePreview;
        this.shouldShrink = shouldShrink;
        this.linkPreview = linkPreview;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.mediaState = mediaState;
        this.showLinkPreview = showLinkPreview;
        this.visibilityState = visibilityState;
        this.isEditableState = isEditableState;
        this.showsActions = showsActions;
        this.showsPreviewRow = showsPreviewRow;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // While this chat is being dictated into (activeSource), the dictation button finishes the dictation, its
            // text going into the draft. A session that failed (SessionFailed: its reason given) is no longer dictated
            // into: the button starts a new one.
            SpeechController dictating = this.activeSource;
            Function0 onStopDictation = dictating == null || dictating.currentState() instanceof SessionFailed ? null : () -> {
                dictating.stop(DeliveryMode.PasteIntoDraft);
                return Unit.INSTANCE;
            };
            ComposerBody.Content(this.cursorState, this.onMentionSelected, this.onPaste, this.mentionActions,
                    onStopDictation != null ? onStopDictation : this.onVoiceRecord, this.textStyle, this.colors,
                    this.visiblePreview, this.showsPreviewRow ? this.linkPreview : null, mentionNames(this.mentionCandidates),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The mention popup's candidates' names by their npubs, as the field shows a mention (LinkAnnotator). */
    private static java.util.Map<String, String> mentionNames(List candidates) {
        java.util.Map<String, String> names = new java.util.HashMap<>();
        for (Object candidate : candidates) names.put(((MentionCandidate) candidate).publicKey, ((MentionCandidate) candidate).name);
        return names;
    }
}
