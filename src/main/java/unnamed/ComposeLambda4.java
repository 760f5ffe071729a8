/*
 * Bundles many Compose content lambdas and two plain callbacks into one class. A constructor
 * records a kind byte and up to five captured values, and m switches on that kind to decide how to
 * read them. For most kinds m runs as a composable body, taking a Composer and an Integer of
 * changed flags. It skips work when the flags allow, and otherwise emits layout nodes by hand or
 * forwards the values to a screen function. Kind 4 instead receives a policy row and a Boolean and
 * starts a settings task, and kind 12 receives a query and a result list and returns whether a
 * chat session was started. Remembered callbacks and derived text are cached in the Composer's
 * slots, keyed by the values they capture.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.focus.FocusRequester;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.ui.graphics.ImageBitmap;

import dev.ipf.marmotkit.AccountRelayListsFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatListMessageDeliveryStateFfi;
import dev.ipf.marmotkit.ChatListMessagePreviewFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.internal.CalendarModel;

/**
 * Instances do not change after construction: the six final fields are set once and m only reads
 * them, so one object can be invoked again on every recomposition.
 */
public final class ComposeLambda4 implements oy3 {
    /**
     * Selects the branch of m. Kinds 0 to 22 have explicit cases. Any other value, including 23
     * from the ChatSnapshot and ThemeHolder2 constructor, reaches the default branch, which casts
     * quinary to ThemeHolder2 and quaternary to ChatSnapshot.
     */
    public final byte kind;
    /**
     * The five slots are untyped and their meaning depends on kind. The dedicated constructors do
     * not fill them in parameter order: kind 0 puts its list in quaternary and kind 16 its
     * AccountManager in secondary. When a kind is added, the constructor's slot assignment and the
     * matching case's casts must agree, or the case fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Kind 0, read by the emoji-picker branch, which casts secondary and tertiary to Function1,
     * quaternary to List and quinary to Function0.
     */
    public ComposeLambda4(Function1 renderItem, List items, Function1 onItemClick, Function0 emptyAction, Function1 keyFn) { kind = 0; primary = renderItem; this.quaternary = items; secondary = onItemClick; this.quinary = emptyAction; this.tertiary = keyFn; }
    /**
     * Kind 22. The trailing int is not stored. It only keeps this overload apart from the kind 23
     * constructor, which also starts with the ChatSnapshot.
     */
    public ComposeLambda4(ChatSnapshot chatState, Function1 renderList, Function1 renderFooter, Function1 renderHeader, Function0 onClick, int i) { kind = 22; this.quaternary = chatState; primary = renderList; secondary = renderFooter; this.tertiary = renderHeader; this.quinary = onClick; }
    /**
     * Kind 23 is consumed by the default branch of m. Quinary must hold the ThemeHolder2 whose
     * markdownStyle and secondaryStyle are read there, and quaternary the ChatSnapshot whose
     * markdown or plain text is shown.
     */
    public ComposeLambda4(ChatSnapshot chatState, ThemeHolder2 themeHolder, Function1 renderList, Function1 renderFooter, Function1 renderHeader) { kind = 23; this.quaternary = chatState; this.quinary = themeHolder; primary = renderList; secondary = renderFooter; this.tertiary = renderHeader; }
    /**
     * Kind 19, forwarded to ClipboardNostrHelper.PasteFromClipboard. onPaste lands in quinary and
     * onDone in quaternary, which is where case 19 reads them before restoring the call order. The
     * trailing int is not stored.
     */
    public ComposeLambda4(TextFieldState state, String text, Function0 onPaste, Modifier modifier, Function0 onDone, int i) { kind = 19; primary = state; secondary = text; this.quinary = onPaste; this.tertiary = modifier; this.quaternary = onDone; }
    /**
     * Kind 16. Case 16 reads quinary back as a Function0 and passes the slots to profileSheet in
     * the order secondary, quinary, primary, tertiary, quaternary, which gives back this
     * constructor's parameter order. The trailing int is not stored.
     */
    public ComposeLambda4(AccountManager accountManager, Function0 content, Function1 onRetry, Function2 renderStatus, Function2 renderBody, int i) { kind = 16; secondary = accountManager; this.quinary = content; primary = onRetry; this.tertiary = renderStatus; this.quaternary = renderBody; }
    /**
     * Kind 21. The ArrayList lands in tertiary, the text in quaternary and the Modifier in
     * quinary. Case 21 passes them to showShareChatPickerSheet as account, list, text, function,
     * modifier. The trailing int is not stored.
     */
    public ComposeLambda4(AccountManager accountManager, ArrayList tertiaryList, String quaternaryText, Function1 renderAction, Modifier quinaryModifier, int i) { kind = 21; secondary = accountManager; this.tertiary = tertiaryList; this.quaternary = quaternaryText; primary = renderAction; this.quinary = quinaryModifier; }
    /**
     * Kind 13 for the image editor. onClose goes to quinary and onSave to quaternary, and case 13
     * reads them back from those crossed slots.
     */
    public ComposeLambda4(Bitmap bitmap, DecodeRequest request, EditorActions actions, Function0 onClose, Function2 onSave) { kind = 13; primary = bitmap; secondary = request; this.tertiary = actions; this.quinary = onClose; this.quaternary = onSave; }
    /**
     * Positional constructor for kinds with no dedicated overload: p0 to p4 fill primary to
     * quinary in order, and the caller supplies kind. The last value must be a kotlin.Function.
     * The int is not stored.
     */
    public ComposeLambda4(Object p0, Object p1, Object p2, Object p3, kotlin.Function p4, int i, byte kind) { this.kind = kind; primary = p0; secondary = p1; tertiary = p2; quaternary = p3; quinary = p4; }
    /**
     * Same positional layout with an untyped last slot. Kinds 1 to 10, 14, 15 and 20 can only get
     * their values through this constructor or the one above, since no dedicated constructor sets
     * those kinds.
     */
    public ComposeLambda4(Object p0, Object p1, Object p2, Object p3, Object p4, byte kind) { this.kind = kind; primary = p0; secondary = p1; tertiary = p2; quaternary = p3; quinary = p4; }
    /**
     * Kind 12, the session-starting callback. acceptText goes to primary, declineText to tertiary,
     * the participant list to quaternary, and the profiles state to quinary, whose value case 12
     * casts to Map.
     */
    public ComposeLambda4(String acceptText, AccountManager accountManager, List items, String declineText, MutableState profilesState) { kind = 12; primary = acceptText; secondary = accountManager; this.quaternary = items; this.tertiary = declineText; this.quinary = profilesState; }
    /**
     * Kind 17, forwarded to ProfileComposables2.profileRow with onClick taken from quinary and
     * content from quaternary. The trailing int is not stored.
     */
    public ComposeLambda4(String title, String subtitle, String detail, Function0 onClick, Function2 content, int i) { kind = 17; primary = title; secondary = subtitle; this.tertiary = detail; this.quinary = onClick; this.quaternary = content; }
    /**
     * Kind 18. Case 18 reads primary as Function1 and tertiary as Function0, and passes quaternary
     * first and secondary second to ReactionComposables.ChatFilterTabs.
     */
    public ComposeLambda4(List items, List list, Function0 emptyAction, Function1 renderItem, Function0 keyFn, int i) { kind = 18; this.quaternary = items; secondary = list; this.quinary = emptyAction; primary = renderItem; this.tertiary = keyFn; }
    /**
     * Kind 11. onLoad goes to primary and the other values shift down one slot; case 11 puts them
     * back in order when it calls MediaContent.mediaTimeline.
     */
    public ComposeLambda4(TimelineState timelineState, LazyListState listState, ChatController chatController, AccountManager accountManager, Function1 onLoad, int i) { kind = 11; secondary = timelineState; this.tertiary = listState; this.quaternary = chatController; this.quinary = accountManager; primary = onLoad; }

    /**
     * Single entry point for every kind. Composable kinds get a Composer and an Integer of changed
     * flags; kind 4 gets a ChatPolicyRow and a Boolean, and kind 12 a String and a List. The
     * result is Unit except in kind 12, which returns a Boolean, and in the unreachable-state
     * paths of kind 3, which return null after ErrorReporter2.unreachable().
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte caseIndex = kind;
        // Passed to createNode by the branches that emit layout nodes by hand (7, 14, 15 and 20),
        // so every node they insert is built by this factory.
        Function0 nodeFactory = jw4.R0;
        Modifier.Companion baseModifier = Modifier.Companion;
        // Compared against composer.rememberedValue(). An equal result means nothing has been
        // stored in that slot yet, so the branch builds the value and stores it with
        // updateRememberedValue.
        Object empty = iq1.a;
        Unit unit = Unit.INSTANCE;
        // All slots are copied to locals before the switch. Each case casts only the ones it
        // needs, so a slot of the wrong type shows up as ClassCastException inside that case, not
        // at construction.
        Object tertiaryValue = tertiary;
        Object secondaryValue = secondary;
        Object primaryValue = primary;
        Object quinaryValue = quinary;
        Object quaternaryValue = quaternary;
        switch (caseIndex) {
            case 0: {
                // EmojiPickerKt.EmojiPickerFrame's surface content: the reaction picker's sections (picking reacts, then
                // counts as a recent use), its customize tab managing the custom reactions; the import of a custom
                // reaction's media has no place in the sections.
                Function1 onEmojiSelected = (Function1) secondaryValue;
                Function1 onEmojiUsed = (Function1) tertiaryValue;
                List recentEmojis = (List) quaternaryValue;
                Function0 onManageCustomReactions = (Function0) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Skip test shared by the composable branches. With changed = 2, (2 & 3) equals 2,
                // so the first argument is false and the composer may skip. With changed = 0 or 1
                // the first argument is true and the body runs. The second argument passes bit 0
                // on as given.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The quick-reaction mode and the empty list are fixed here. The literal int
                    // arguments at the end belong to the reactionPicker call and must change
                    // together with its parameter list.
                    EmojiPickerKt.reactionPicker(onEmojiSelected, baseModifier, QuickReactionMode.USE, List.of(), onEmojiUsed, recentEmojis,
                            null, onManageCustomReactions, false, null, true, composer, 0, 0x440);
                } else {
                    // On this path nothing is recomposed: the UI emitted last time for this group
                    // stays, and no remembered value is read or replaced.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                LazyHolder holder = (LazyHolder) primaryValue;
                MutableState firstState = (MutableState) secondaryValue;
                MutableState secondState = (MutableState) tertiaryValue;
                MutableState thirdState = (MutableState) quaternaryValue;
                MutableState fourthState = (MutableState) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Remembered with no keys, so the CapturedLambda3 is built on first
                    // composition and reused afterwards. It keeps the holder and the four states
                    // captured then, even if a later instance of this lambda carries different
                    // ones.
                    Object callbackValue = composer.rememberedValue();
                    if (callbackValue == empty) {
                        callbackValue = new CapturedLambda3(holder, firstState, secondState, thirdState, fourthState, (byte) 1);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function0 callback = (Function0) callbackValue;
                    // The remembered callback is the popup's first argument and
                    // PopupDefaults.content supplies its body. The two int literals belong to
                    // PopupComposables.popup's signature.
                    PopupComposables.popup(callback, null, false, null, null, null, PopupDefaults.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Modifier modifier = (Modifier) primaryValue;
                Shape shape = (Shape) secondaryValue;
                FloatTuple4 firstTuple = (FloatTuple4) tertiaryValue;
                FloatTuple5 secondTuple = (FloatTuple5) quaternaryValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) quinaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value is only null-checked, since getClass on a null Integer throws
                // NullPointerException. This branch always calls toolPanel and passes a flags
                // value that w79.o0 makes from 24577; other forwarding cases use their own
                // constants.
                EditorComposables.toolPanel(modifier, shape, firstTuple, secondTuple, content, composer, w79.o0(24577));
                break;
            }
            case 3: {
                ChatListItem chatListItem = (ChatListItem) primaryValue;
                AccountManager accountManager = (AccountManager) secondaryValue;
                String accountKey = (String) tertiaryValue;
                MessageTextCopy messageText = (MessageTextCopy) quaternaryValue;
                ResourceEntry resourceEntry = (ResourceEntry) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The row projection may be null, and then no delivery indicator is derived.
                    // group, by contrast, is dereferenced without a check below.
                    ChatListRowFfi projection = chatListItem.projection;
                    AppGroupRecordFfi group = chatListItem.group;
                    DeliveryState messageDelivery = null;
                    if (projection != null) {
                        ChatListMessagePreviewFfi lastMessage = projection.getLastMessage();
                        if (lastMessage != null) {
                            // A deleted last message leaves messageDelivery null, so no delivery
                            // indicator is shown for it.
                            if (!lastMessage.getDeleted()) {
                                ChatListMessagePreviewFfi chatListMessagePreviewFfi = lastMessage;
                                ChatListMessageDeliveryStateFfi deliveryState = chatListMessagePreviewFfi.getDeliveryState();
                                if (deliveryState != null) {
                                    // Maps the FFI delivery state through the ordinal table: table
                                    // value 1 gives no indicator, 2 Sending, 3 Sent, 4 Failed. Any
                                    // other value goes to ErrorReporter2.unreachable(), and m
                                    // returns null for this call instead of Unit.
                                    switch (EnumOrdinalMaps.$SwitchMap$dev$ipf$marmotkit$ChatListMessageDeliveryStateFfi[deliveryState.ordinal()]) {
                                        case 1:
                                            messageDelivery = null;
                                            break;
                                        case 2:
                                            messageDelivery = DeliveryState.Sending;
                                            break;
                                        case 3:
                                            messageDelivery = DeliveryState.Sent;
                                            break;
                                        case 4:
                                            messageDelivery = DeliveryState.Failed;
                                            break;
                                        default:
                                            ErrorReporter2.unreachable();
                                            return null;
                                    }
                                } else {
                                    messageDelivery = null;
                                }
                            }
                        }
                    }
                    // groupIdHex is null-checked with getClass, so a missing id throws
                    // NullPointerException before the draft lookup.
                    String groupIdHex = group.getGroupIdHex();
                    groupIdHex.getClass();
                    // A draft is looked up only when an account key is present. With accountKey
                    // null the row behaves as if no draft exists.
                    DraftSnapshot draft = accountKey != null ? accountManager.draftStore.findDraft(accountKey, groupIdHex) : null;
                    TextFieldValue textFieldValue;
                    // The draft text comes from the TextFieldValue's annotated string. A missing
                    // draft, a missing value, or text for which ws8.t0 holds all leave draftText
                    // null, and that later decides between the draft and the message preview.
                    String draftText = draft != null && (textFieldValue = draft.textFieldValue) != null ? textFieldValue.getAnnotatedString().getText() : null;
                    if (draftText == null || ws8.t0(draftText)) {
                        draftText = null;
                    }
                    MarkdownDocumentFfi previewTokens = chatListItem.previewTokens;
                    // The markdown preview is used only when preview tokens exist with at least
                    // one block, the group is not pending confirmation, and there is no draft
                    // text. For example, a pending invitation that still has tokens falls through
                    // to the plain-text branch.
                    if (previewTokens == null || group.getPendingConfirmation() || draftText != null || previewTokens.getBlocks().isEmpty()) {
                        previewTokens = null;
                    }
                    final fw annotatedText;
                    if (previewTokens != null) {
                        // Each side of this if/else opens a replace group with its own key, so the
                        // composer can tell the two layouts apart when a row switches between
                        // markdown and plain text. The keys must stay distinct.
                        composer.startReplaceGroup(1840065240);
                        // The link handler is rebuilt only when accountManager compares unequal to
                        // the last value; otherwise the remembered AccountManagerAction is reused.
                        boolean managerChanged = composer.changed(accountManager);
                        Object onClickValue = composer.rememberedValue();
                        if (managerChanged || onClickValue == empty) {
                            onClickValue = new AccountManagerAction(accountManager, (byte) 4);
                            composer.updateRememberedValue(onClickValue);
                        }
                        Function1 linkHandler = (Function1) onClickValue;
                        MarkdownDefaults markdownDefaults = MarkdownRenderer.defaults;
                        // The current LocalContentColor feeds the code-span background below and
                        // is one of the keys for rebuilding the styled text.
                        long contentColor = dl1.a(((Color) composer.consume(ContentColorKt.getLocalContentColor())));
                        // The key set is collected from the preview blocks once for each distinct
                        // previewTokens. LinkedHashSet keeps the order in which
                        // BlockCollector.collect adds keys, and that becomes the iteration order
                        // of actionLinks.
                        boolean tokensChanged = composer.changed(previewTokens);
                        Object linkActionsValue = composer.rememberedValue();
                        if (tokensChanged || linkActionsValue == empty) {
                            LinkedHashSet completionSet = new LinkedHashSet<>();
                            linkActionsValue = completionSet;
                            BlockCollector.collect(previewTokens.getBlocks(), completionSet, 0);
                            composer.updateRememberedValue(linkActionsValue);
                        }
                        Set set = (Set) linkActionsValue;
                        Map actionLinks;
                        // actionLinks maps each collected key to the handler's result for that
                        // key. The LinkedHashMap starts with a capacity of at least 16: a computed
                        // value below 16, such as for three keys, is raised to 16. A new map is
                        // built on every composition.
                        if (linkHandler == null) {
                            actionLinks = pc3.X;
                        } else {
                            Iterable iterable = (Iterable) set;
                            int capacity = mf5.P(xk1.h0(iterable, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            actionLinks = new LinkedHashMap<>(initialCapacity);
                            for (Object key : iterable) {
                                actionLinks.put(key, linkHandler.invoke(key));
                            }
                        }
                        // The styled text is rebuilt when the tokens, the content color or the
                        // link map differ from last time. composer.changed compares by equality,
                        // so a new map with the same entries does not force a rebuild.
                        boolean styleChanged = composer.changed(previewTokens) | composer.changed(contentColor) | composer.changed(actionLinks);
                        Object annotatedTextValue = composer.rememberedValue();
                        if (styleChanged || annotatedTextValue == empty) {
                            // Code spans get the monospace family and a background from dl1.b
                            // applied to the content color and 0.08, so that background follows
                            // the surrounding text color.
                            long backgroundColor = dl1.b(contentColor, 0.08F);
                            FontFamily codeFontFamily = FontFamily.Companion.getMonospace();
                            im8 fontWeightSpan = new im8(0L, 0L, null, null, null, codeFontFamily, null, 0L,
                                    null, null, null, backgroundColor, null, null, 63455);
                            // MarkdownText.render receives the tokens, an ActionHandler built
                            // around actionLinks and Map.get, and true. Its result supplies the
                            // text and the list of styled spans used below.
                            MarkdownSegment rendered = MarkdownText.render(previewTokens,
                                    new ActionHandler(1, actionLinks, Map.class, "get",
                                            "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte) 8), true);
                            StringBuilder textBuilder = new StringBuilder(16);
                            new ArrayList<>();
                            ArrayList fontSpans = new ArrayList<>();
                            new ArrayList<>();
                            // The rendered text is appended in one piece. The spans only add
                            // styles over ranges of it, using each StyledSpan's start and end.
                            textBuilder.append(rendered.text);
                            for (StyledSpan segment : (List<StyledSpan>) rendered.spans) {
                                im8 styleSpec;
                                // The style is chosen by the span style's ordinal: 0 reuses the
                                // code style built above, 1 is bold, 2 uses ts3(1) and 3 uses
                                // p29.d. Any other ordinal reports unreachable and makes m return
                                // null.
                                int ordinal = segment.style.ordinal();
                                switch (ordinal) {
                                    case 0:
                                        styleSpec = fontWeightSpan;
                                        break;
                                    case 1:
                                        styleSpec = new im8(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null,
                                                0L, null, null, null, 0L, null, null, 65531);
                                        break;
                                    case 2:
                                        styleSpec = new im8(0L, 0L, null, new ts3(1), null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65527);
                                        break;
                                    case 3:
                                        styleSpec = new im8(0L, 0L, null, null, null, null, null, 0L, null,
                                                null, null, 0L, p29.d, null, 61439);
                                        break;
                                    default:
                                        ErrorReporter2.unreachable();
                                        return null;
                                }
                                // Each span becomes a cw over segment.start to segment.end with
                                // the chosen style, in the same order as rendered.spans.
                                fontSpans.add(new cw(styleSpec, segment.start, segment.end, 8));
                            }
                            String text = textBuilder.toString();
                            ArrayList builderSnapshots = new ArrayList<>(fontSpans.size());
                            int spanCount = fontSpans.size();
                            // Each cw is converted with cw.b against the builder's final length,
                            // and the results become the fw's span list in the same order.
                            for (int index = 0; index < spanCount; index++) {
                                builderSnapshots.add(((cw) fontSpans.get(index)).b(textBuilder.length()));
                            }
                            annotatedTextValue = new fw(text, builderSnapshots);
                            composer.updateRememberedValue(annotatedTextValue);
                        }
                        annotatedText = (fw) annotatedTextValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1840454817);
                        String plainText;
                        // Plain-text priority: a pending confirmation shows the invitation string
                        // even when a draft exists. Otherwise a draft shows its prefix plus the
                        // draft text. Otherwise the item's preview text is used, with the
                        // no-messages string given to getPreviewText as the fallback.
                        if (group.getPendingConfirmation()) {
                            plainText = Formatter2.groupedString(composer, -1187552493, R.string.invitation, composer, false);
                        } else if (draftText != null) {
                            composer.startReplaceGroup(-1187549754);
                            plainText = gj5.r0(R.string.chat_row_draft_prefix, composer) + draftText;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1187545243);
                            plainText = chatListItem.getPreviewText(messageText, gj5.r0(R.string.no_messages_yet, composer));
                            composer.endReplaceGroup();
                        }
                        // The plain text is wrapped in an fw without spans, so both branches
                        // produce the same type for the row renderer.
                        annotatedText = new fw(plainText);
                        composer.endReplaceGroup();
                    }
                    // A non-null resourceEntry replaces the whole preview. Its highlight text is
                    // shown instead of annotatedText, and on this path no draft flag or delivery
                    // indicator is passed on.
                    if (resourceEntry != null) {
                        HighlightSpan highlight = resourceEntry.highlight;
                        composer.startReplaceGroup(1841552992);
                        // The highlight style is built from the theme accent color in
                        // AppThemeLocal and xs3.f0. It is a new im8 on every composition, so the
                        // rebuild check relies on equality to reuse the remembered text.
                        long accentColor = ((ThemeHolder) composer.consume(AppThemeLocal.current)).colors.accent;
                        im8 highlightSpanStyle = new im8(accentColor, 0L, xs3.f0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                        boolean highlightChanged = composer.changed(highlight) | composer.changed(highlightSpanStyle);
                        Object highlightAnnotatedValue = composer.rememberedValue();
                        if (highlightChanged || highlightAnnotatedValue == empty) {
                            String highlightText = highlight.text;
                            // start and end go through zl7.C with lower bounds 0 and startIndex
                            // and the text length as the upper bound, and the end's lower bound is
                            // the already-computed start.
                            int startIndex = zl7.C(highlight.start, 0, highlightText.length());
                            int endIndex = zl7.C(highlight.end, startIndex, highlightText.length());
                            StringBuilder highlightBuilder = new StringBuilder(16);
                            new ArrayList<>();
                            ArrayList highlightStyles = new ArrayList<>();
                            new ArrayList<>();
                            highlightBuilder.append(highlightText);
                            // A span is added only when endIndex > startIndex. An empty range, for
                            // example start 5 and end 5, yields the highlight text with no styled
                            // span.
                            if (endIndex > startIndex) {
                                highlightStyles.add(new cw(highlightSpanStyle, startIndex, endIndex, 8));
                            }
                            String builtText = highlightBuilder.toString();
                            ArrayList ranges = new ArrayList<>(highlightStyles.size());
                            int styleCount = highlightStyles.size();
                            for (int index = 0; index < styleCount; index++) {
                                ranges.add(((cw) highlightStyles.get(index)).b(highlightBuilder.length()));
                            }
                            highlightAnnotatedValue = new fw(builtText, ranges);
                            composer.updateRememberedValue(highlightAnnotatedValue);
                        }
                        h79.c((fw) highlightAnnotatedValue, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, null, composer, 0,
                                24960, 503806);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1842202783);
                        // The second argument is 1 when a draft is shown, else 0. The delivery
                        // state is passed only when one was derived, there is no draft and the
                        // group is not pending confirmation. For example, a Sent last message
                        // while a draft exists shows no indicator.
                        w79.h(annotatedText, draftText != null ? 1 : 0, messageDelivery != null && draftText == null && !group.getPendingConfirmation() ? messageDelivery : null, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) primaryValue;
                MutableState selectedKind = (MutableState) secondaryValue;
                NotificationSettings2 settings = (NotificationSettings2) tertiaryValue;
                ChatNotificationRequest request = (ChatNotificationRequest) quaternaryValue;
                AccountManager accountManager = (AccountManager) quinaryValue;
                // Called as a two-argument callback, not a composable: the first argument is the
                // toggled ChatPolicyRow and the second whether it is now enabled. A null row
                // throws at the getClass check.
                ChatPolicyRow row = (ChatPolicyRow) composerArg;
                boolean enabled = (Boolean) changedArg;
                row.getClass();
                SuspendOwner resolver = ChatKind.Companion;
                MessageKind messageKind = row.kind;
                resolver.getClass();
                // SuspendOwner.fromMessageKind maps the row's MessageKind to a ChatKind. When it
                // yields null the call does nothing: selectedKind stays unchanged and no task is
                // started.
                ChatKind chatKind = SuspendOwner.fromMessageKind(messageKind);
                if (chatKind != null) {
                    // selectedKind is set before the task is handed off, so readers of that state
                    // see the chosen row's kind right away. The task also holds selectedKind.
                    selectedKind.setValue(messageKind);
                    // ApplyPolicyTask carries the enabled flag, the settings, the request, the
                    // resolved ChatKind, selectedKind and accountManager, and is passed to xp2.V
                    // together with scope. m then returns Unit.
                    xp2.V(scope, null, null, new ApplyPolicyTask(enabled, settings, request, chatKind, selectedKind, accountManager, null), 3);
                }
                break;
            }
            case 5: {
                TransientNotice notice = (TransientNotice) primaryValue;
                String title = (String) secondaryValue;
                String message = (String) tertiaryValue;
                Modifier modifier = (Modifier) quaternaryValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) quinaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarded as captured; the changed Integer is only null-checked, and the flags
                // come from w79.o0 applied to 24577.
                MessageAttachmentUtils.noticeCard(notice, title, message, modifier, content, composer, w79.o0(24577));
                break;
            }
            case 6: {
                Shape shape = (Shape) primaryValue;
                DatePickerColors colors = (DatePickerColors) secondaryValue;
                ComposableLambdaImpl headline = (ComposableLambdaImpl) tertiaryValue;
                Function2 content = (Function2) quaternaryValue;
                ComposableLambdaImpl buttons = (ComposableLambdaImpl) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The surface modifier comes from fi8 calls on x6b values, and its color from
                    // DatePickerCalls.containerColor(colors). Its content is a composable that
                    // tp0.E builds under key 1782015378 around headline, content and buttons; that
                    // key must stay stable for the content's state to persist across
                    // recompositions.
                    Modifier surfaceModifier = fi8.j(fi8.o(x6b.d), 0.0F, x6b.b, 1);
                    yw8.a(surfaceModifier, shape, DatePickerCalls.containerColor(colors), 0L, 0.0F, 0.0F, null,
                            tp0.E(1782015378, new xz(headline, content, buttons, (byte) 17), composer), composer, 12582918, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Function2 leadingContent = (Function2) primaryValue;
                Function2 trailingContent = (Function2) secondaryValue;
                Function2 actionContent = (Function2) tertiaryValue;
                DatePickerColors colors = (DatePickerColors) quaternaryValue;
                TextStyle textStyle = (TextStyle) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits a column node by hand. The measure policy, locals, composite key hash
                    // and modifier are computed first; after startReusableNode a node is created
                    // only while inserting, and otherwise the existing node is reused.
                    Modifier columnModifier = fi8.f(baseModifier, 1.0F);
                    MeasurePolicy columnPolicy = vl1.a(n56.c_2, nj1.m0, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = uo4.Y(composer, columnModifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are written in a fixed order: policy, locals, key hash,
                    // lc9.d, then modifier. The setter functions are kept in locals so the nested
                    // row below can reuse them.
                    Function2 setPolicy = o56.e0;
                    lc9.e(setPolicy, composer, columnPolicy);
                    Function2 setLocals = o56.d0;
                    lc9.e(setLocals, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    Function2 setHash = o56.f0;
                    lc9.e(setHash, composer, hashValue);
                    lc9.d(composer);
                    Function2 setModifier = o56.c0;
                    lc9.e(setModifier, composer, layoutModifier);
                    // Row arrangement depends on which slots exist: leading and trailing together
                    // give n56.f, leading alone gives n56.a, and trailing alone or neither gives
                    // n56.b.
                    Arrangement.Horizontal rowArrangement = leadingContent != null && trailingContent != null
                            ? n56.f
                            : (leadingContent != null ? n56.a : n56.b);
                    Modifier contentModifier = fi8.f(baseModifier, 1.0F);
                    MeasurePolicy rowPolicy = ny7.a(rowArrangement, nj1.k0, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifierApplied = uo4.Y(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(setPolicy, composer, rowPolicy);
                    lc9.e(setLocals, composer, rowLocals);
                    vj2.w(rowKeyHash, composer, setHash, composer);
                    lc9.e(setModifier, composer, contentModifierApplied);
                    // leadingContent is wrapped with textStyle through h79.a and a tp0.E
                    // composable. trailingContent is invoked directly and does not get that style.
                    if (leadingContent != null) {
                        composer.startReplaceGroup(1552443252);
                        h79.a(textStyle, tp0.E(-818278020, new qh(leadingContent, (byte) 3), composer), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        // Empty replace groups with their own keys keep the group structure
                        // consistent whether or not a slot is present, so toggling a slot does not
                        // shift the groups that follow.
                        composer.startReplaceGroup(1552633530);
                        composer.endReplaceGroup();
                    }
                    if (trailingContent == null) {
                        composer.startReplaceGroup(1552672465);
                    } else {
                        composer.startReplaceGroup(-504103120);
                        trailingContent.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node. The endNode further down closes the column, matching
                    // the two startReusableNode calls.
                    composer.endNode();
                    // The divider, in DatePickerCalls.dividerColor(colors), is emitted when any of
                    // action, leading or trailing content is non-null. With all three null nothing
                    // follows the row.
                    if (actionContent == null && leadingContent == null && trailingContent == null) {
                        composer.startReplaceGroup(555234774);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(555152128);
                        khb.a(null, 0.0F, DatePickerCalls.dividerColor(colors), composer, 0, 3);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                DatePickerState state = (DatePickerState) primaryValue;
                CalendarModel model = (CalendarModel) secondaryValue;
                DatePickerFormatter formatter = (DatePickerFormatter) tertiaryValue;
                DatePickerColors colors = (DatePickerColors) quaternaryValue;
                FocusRequester extra = (FocusRequester) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The selected date (a nullable Long), the displayed month and the display
                    // mode are read from the state and passed to sp2.k as plain values.
                    Long updateSeq = state.getSelectedDateMillis();
                    long contentHash = state.getDisplayedMonthMillis();
                    int groupId = DatePickerCalls.displayMode(state);
                    // Two callbacks are remembered, both op2 over the same state with tags 1 and
                    // 2, and each is rebuilt only when state changes. They occupy separate slots
                    // that are read in this order, so the order of these reads must be kept.
                    boolean loadChanged = composer.changed(state);
                    Object onLoadValue = composer.rememberedValue();
                    if (loadChanged || onLoadValue == empty) {
                        onLoadValue = new op2(state, (byte) 1);
                        composer.updateRememberedValue(onLoadValue);
                    }
                    Function1 onLoad = (Function1) onLoadValue;
                    boolean scrollChanged = composer.changed(state);
                    Object onScrollValue = composer.rememberedValue();
                    if (scrollChanged || onScrollValue == empty) {
                        onScrollValue = new op2(state, (byte) 2);
                        composer.updateRememberedValue(onScrollValue);
                    }
                    // The year range and selectable dates are read from state on every composition
                    // rather than remembered.
                    sp2.k(updateSeq, contentHash, groupId, onLoad, (Function1) onScrollValue, model, state.getYearRange(), formatter, state.getSelectableDates(), colors, extra, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                String first = (String) primaryValue;
                String second = (String) secondaryValue;
                String third = (String) tertiaryValue;
                String fourth = (String) quaternaryValue;
                Function0 onClick = (Function0) quinaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InfoRowsKt.infoRows(first, second, third, fourth, onClick, composer, w79.o0(1));
                break;
            }
            case 10: {
                AccountManager accountManager = (AccountManager) primaryValue;
                Context context = (Context) secondaryValue;
                String firstText = (String) tertiaryValue;
                String secondText = (String) quaternaryValue;
                MutableIntState counter = (MutableIntState) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both labels come from string resources with fixed literal format arguments.
                    String text = gj5.s0(R.string.settings_version_label, new Object[]{"2026.9.10"}, composer);
                    String label = gj5.s0(R.string.settings_mdk_version_label, new Object[]{"2f44f6b6"}, composer);
                    ImageVector icon = SettingsScreensKt.infoIcon();
                    // The click task is rebuilt when accountManager or context changes by
                    // instance, or either text changes by equality. counter is not among the keys,
                    // so the remembered task keeps the counter it was built with.
                    boolean changed = composer.changedInstance(accountManager) | composer.changedInstance(context) | composer.changed(firstText) | composer.changed(secondText);
                    Object callbackValue = composer.rememberedValue();
                    if (changed || callbackValue == empty) {
                        MultiActionTask task = new MultiActionTask(accountManager, context, firstText, secondText, counter, (byte) 13);
                        composer.updateRememberedValue(task);
                        callbackValue = task;
                    }
                    Function0 onClick = (Function0) callbackValue;
                    SettingsScreensKt.settingsRow(text, label, icon, null, onClick, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                TimelineState timelineState = (TimelineState) secondaryValue;
                LazyListState listState = (LazyListState) tertiaryValue;
                ChatController chatController = (ChatController) quaternaryValue;
                AccountManager accountManager = (AccountManager) quinaryValue;
                Function1 onLoad = (Function1) primaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Slots are read back in call order: secondary, tertiary, quaternary and quinary
                // first, then onLoad from primary. The flags come from w79.o0 applied to 4609.
                MediaContent.mediaTimeline(timelineState, listState, chatController, accountManager, onLoad, composer, w79.o0(4609));
                break;
            }
            case 12: {
                String acceptText = (String) primaryValue;
                AccountManager accountManager = (AccountManager) secondaryValue;
                List participants = (List) quaternaryValue;
                String declineText = (String) tertiaryValue;
                State profilesState = (MutableState) quinaryValue;
                // Called as a two-argument callback returning Boolean: the first argument is the
                // typed query and the second the chosen results. Both are null-checked and throw
                // NullPointerException when null.
                String searchQuery = (String) composerArg;
                List filteredResults = (List) changedArg;
                searchQuery.getClass();
                filteredResults.getClass();
                boolean actionTaken;
                // Without acceptText nothing is attempted: the result is false and no event is
                // emitted.
                if (acceptText != null) {
                    // The profile map is read from profilesState up front and must not be null.
                    // The same map is stored in sessionProfiles if a session starts.
                    Map resolvedProfiles = (Map) profilesState.getValue();
                    resolvedProfiles.getClass();
                    // participantKeys gets one entry per participant, in list order, so its size
                    // equals participants.size().
                    int keyCount = xk1.h0(participants, 10);
                    ArrayList participantKeys = new ArrayList<>(keyCount);
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        // A forwarded item (mc7, MediaPayload) has no key: it counts as a blank one.
                        participantKeys.add(iterator.next() instanceof ParticipantEntry entry ? entry.key() : "");
                    }
                    ArrayList nonBlankKeys = new ArrayList<>();
                    int keySize = participantKeys.size();
                    int keyIndex = 0;
                    // Only keys for which ws8.t0 is false go into nonBlankKeys, and only those are
                    // compared with candidates.
                    while (keyIndex < keySize) {
                        Object key = participantKeys.get(keyIndex);
                        keyIndex++;
                        if (!ws8.t0((String) key)) {
                            nonBlankKeys.add(key);
                        }
                    }
                    // Candidates are the chosen results after MessageFilters.normalize, kept in
                    // the order that call returns.
                    ArrayList candidateKeys = MessageFilters.normalize(filteredResults);
                    ArrayList newMembers = new ArrayList<>();
                    int candidateCount = candidateKeys.size();
                    int candidateIndex = 0;
                    // Keep only candidates that are not already participants.
                    candidates:
                    while (candidateIndex < candidateCount) {
                        Object candidate = candidateKeys.get(candidateIndex);
                        candidateIndex++;
                        String candidateKey = (String) candidate;
                        // A candidate is dropped as soon as dt8.U matches it with any kept key,
                        // and with no kept keys every candidate passes. For example, with kept
                        // keys a and b and candidates b and c, if dt8.U matches b with b, only c
                        // reaches newMembers.
                        if (!nonBlankKeys.isEmpty()) {
                            int existingCount = nonBlankKeys.size();
                            int existingIndex = 0;
                            while (existingIndex < existingCount) {
                                Object existing = nonBlankKeys.get(existingIndex);
                                existingIndex++;
                                if (dt8.U((String) existing, candidateKey)) {
                                    continue candidates;
                                }
                            }
                        }
                        newMembers.add(candidate);
                    }
                    // acceptText and searchQuery are each cleared when ws8.t0 holds for them or
                    // KeyChecks.isValid rejects them for this account. Both must remain for a
                    // session to start.
                    if (ws8.t0(acceptText)) {
                        acceptText = null;
                    }
                    if (acceptText == null || !KeyChecks.isValid(accountManager, acceptText)) {
                        acceptText = null;
                    }
                    if (ws8.t0(searchQuery)) {
                        searchQuery = null;
                    }
                    if (searchQuery == null || !KeyChecks.isValid(accountManager, searchQuery)) {
                        searchQuery = null;
                    }
                    int started;
                    // A session is attempted only with both keys kept, a non-empty participant
                    // list and at least one new member. If any of these fails, started is 0 and
                    // the result is false.
                    if (acceptText != null && searchQuery != null && !participants.isEmpty() && !newMembers.isEmpty()) {
                        int capacity = participants.size();
                        // SessionGroupClient gets the participant count first, then the account
                        // and the two kept keys.
                        SessionGroupClient sessionGroupClient = new SessionGroupClient(capacity, accountManager, acceptText, searchQuery);
                        uy1 ioScope = accountManager.ioScope;
                        MarmotCallbackDispatcher marmotCallbackDispatcher = new MarmotCallbackDispatcher((byte) 24);
                        // The new ChatSession2 uses accountManager.ioScope and receives the full
                        // participant list and the filtered new members.
                        ChatSession2 session = new ChatSession2(ioScope, participants, newMembers, sessionGroupClient, marmotCallbackDispatcher);
                        SessionHolder sessionHolder = accountManager.sessionHolder;
                        uy1 holderScope = (uy1) sessionHolder.scope;
                        ChatSession2 currentSession = (ChatSession2) sessionHolder.session;
                        ConversationState currentState;
                        // An existing session whose current state reports isRunning takes
                        // precedence. The new session is not installed, it is cancelled below, and
                        // the call returns false.
                        if (currentSession != null && (currentState = (ConversationState) currentSession.status.state.getValue()) != null && currentState.isRunning()) {
                            started = 0;
                        } else {
                            // Otherwise the holder is reset first. It then takes the new session
                            // and publishes that session's current state through stateFlow before
                            // the observe job is launched.
                            sessionHolder.reset();
                            sessionHolder.session = session;
                            ((MutableStateFlow) sessionHolder.stateFlow).setValue(session.status.state.getValue());
                            // The observe job runs on the holder's own scope, not ioScope, and its
                            // handle is kept in observeJob.
                            sessionHolder.observeJob = xp2.V(holderScope, null, null, new SessionObserveTask(session, sessionHolder, null, (byte) 18), 3);
                            // Member loading starts only when the session is neither started nor
                            // starting and has no active loadJob. starting is set before the
                            // launch, and the job is saved in loadJob before invokeOnCompletion
                            // registers a MultiStepFunction that is given the same session and
                            // job.
                            if (!session.started && !session.starting) {
                                Job loadJob = session.loadJob;
                                if (loadJob == null || !loadJob.isActive()) {
                                    session.starting = true;
                                    ArrayList pendingKeys = session.pendingKeys;
                                    Job sendCommand = xp2.V(ioScope, null, null, new MemberLoadTask(session, pendingKeys, null, (byte) 8), 3);
                                    session.loadJob = sendCommand;
                                    sendCommand.invokeOnCompletion(new MultiStepFunction(session, sendCommand, (byte) 19));
                                }
                            }
                            // The result job is launched last, after the session and its load job
                            // are set up, and its handle goes to resultJob.
                            sessionHolder.resultJob = xp2.V(holderScope, null, null, new SessionResultTask(sessionHolder, session, null), 3);
                            started = 1;
                        }
                        // When no session started, the new session is cancelled. When one started,
                        // the account records searchQuery as sessionKey and the profile map read
                        // at the start as sessionProfiles.
                        if (started == 0) {
                            session.cancel();
                        } else {
                            accountManager.sessionKey.setValue(searchQuery);
                            accountManager.sessionProfiles.setValue(resolvedProfiles);
                        }
                    } else {
                        started = 0;
                    }
                    actionTaken = started != 0;
                } else {
                    actionTaken = false;
                }
                // declineText is emitted on accountManager.events only after a session has
                // actually started.
                if (actionTaken) {
                    accountManager.events.emit(declineText);
                }
                // Returned as a boxed Boolean. This is the only branch whose result is neither
                // Unit nor null.
                return actionTaken;
            }
            case 13: {
                Bitmap bitmap = (Bitmap) primaryValue;
                DecodeRequest request = (DecodeRequest) secondaryValue;
                EditorActions editorActions = (EditorActions) tertiaryValue;
                Function0 onClose = (Function0) quinaryValue;
                Function2 saveAction = (Function2) quaternaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The editor actions' stable flags are shifted left by 6 into the changed
                    // argument; for example, stableFlags 1 gives 64.
                    ImageEditorKt.imageEditor(bitmap, request, editorActions, onClose, saveAction, null, composer, EditorActions.stableFlags << 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Modifier modifier = (Modifier) primaryValue;
                MutableState boundsState = (MutableState) secondaryValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) tertiaryValue;
                ContentHolder holder = (ContentHolder) quaternaryValue;
                Function0 onDismiss = (Function0) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The bounds callback is remembered once with no keys, so it keeps the
                    // boundsState first captured. kz1.E0 combines it with the incoming modifier.
                    Object callbackValue = composer.rememberedValue();
                    if (callbackValue == empty) {
                        callbackValue = new CapturedLambda(boundsState, (byte) 14);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Modifier cardModifier = kz1.E0(modifier, (Function1) callbackValue);
                    // The node uses the policy from fq0.c(nj1.Y, true) and is emitted with the
                    // same create-or-reuse step and property order as the other hand-built nodes.
                    MeasurePolicy boxPolicy = fq0.c(nj1.Y, true);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierComposed = uo4.Y(composer, cardModifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(o56.e0, composer, boxPolicy);
                    lc9.e(o56.d0, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    lc9.e(o56.f0, composer, hashValue);
                    lc9.d(composer);
                    lc9.e(o56.c0, composer, modifierComposed);
                    // content is emitted first and holder.render second inside the same node, so
                    // the holder's output follows content in child order. onDismiss is passed on
                    // to the holder.
                    content.invoke(composer, 0);
                    holder.render(onDismiss, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                String title = (String) primaryValue;
                String subtitle = (String) secondaryValue;
                State visibleState = (MutableState) tertiaryValue;
                State imageState = (MutableState) quaternaryValue;
                State alphaState = (State) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Two nested nodes: the outer takes xp2.c0(baseModifier, 4.0F), the inner the
                    // plain modifier, and both use fq0.c(topStart, false). The two endNode calls
                    // at the end close them inner first.
                    Modifier cardModifier = xp2.c0(baseModifier, 4.0F);
                    Alignment topStart = nj1.Y;
                    MeasurePolicy outerPolicy = fq0.c(topStart, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierComposed = uo4.Y(composer, cardModifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = o56.e0;
                    lc9.e(setPolicy, composer, outerPolicy);
                    Function2 setLocals = o56.d0;
                    lc9.e(setLocals, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    Function2 setHash = o56.f0;
                    lc9.e(setHash, composer, hashValue);
                    lc9.d(composer);
                    Function2 setModifier = o56.c0;
                    lc9.e(setModifier, composer, modifierComposed);
                    MeasurePolicy innerPolicy = fq0.c(topStart, false);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierComposed2 = uo4.Y(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(setPolicy, composer, innerPolicy);
                    lc9.e(setLocals, composer, locals2);
                    vj2.w(compositeKeyHash2, composer, setHash, composer);
                    lc9.e(setModifier, composer, modifierComposed2);
                    // The avatar gets an empty title when visibleState is false or an image is
                    // present, and title otherwise. For example, visible with no image shows
                    // title, while visible with a loaded image passes an empty string and the
                    // image is emitted after it.
                    CommonBoxes.avatar(!((Boolean) visibleState.getValue()).booleanValue() || (ImageBitmap) imageState.getValue() != null ? "" : title, subtitle,
                            108.0F, null, null, composer, 384, 24);
                    // The image is emitted only when imageState holds one. It uses the avatar's
                    // 108 size, and alphaState's current value is applied through dlb.a.
                    ImageBitmap background = (ImageBitmap) imageState.getValue();
                    if (background != null) {
                        composer.startReplaceGroup(-837432704);
                        nu1.b(background, null,
                                dlb.a(uo4.q(fi8.p(baseModifier, 108.0F), by7.a), ((Number) alphaState.getValue()).floatValue()),
                                ky1.a, composer, 24624);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-836872348);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                AccountManager accountManager = (AccountManager) secondaryValue;
                Function0 onDismiss = (Function0) quinaryValue;
                Function1 onRetry = (Function1) primaryValue;
                Function2 sheetContent = (Function2) tertiaryValue;
                Function2 bodyContent = (Function2) quaternaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileComposables.profileSheet(accountManager, onDismiss, onRetry, sheetContent, bodyContent, composer, w79.o0(9));
                break;
            }
            case 17: {
                String title = (String) primaryValue;
                String subtitle = (String) secondaryValue;
                String detail = (String) tertiaryValue;
                Function0 onClick = (Function0) quinaryValue;
                Function2 content = (Function2) quaternaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileComposables2.profileRow(title, subtitle, detail, onClick, content, composer, w79.o0(1));
                break;
            }
            case 18: {
                List members = (List) quaternaryValue;
                List list = (List) secondaryValue;
                Function0 onEmpty = (Function0) quinaryValue;
                Function1 renderItem = (Function1) primaryValue;
                Function0 keyFn = (Function0) tertiaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReactionComposables.ChatFilterTabs(members, list, onEmpty, renderItem, keyFn, composer, w79.o0(1));
                break;
            }
            case 19: {
                TextFieldState state = (TextFieldState) primaryValue;
                String text = (String) secondaryValue;
                Function0 onPaste = (Function0) quinaryValue;
                Modifier modifier = (Modifier) tertiaryValue;
                Function0 onDone = (Function0) quaternaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ClipboardNostrHelper.PasteFromClipboard(state, text, onPaste, modifier, onDone, composer, w79.o0(196609));
                break;
            }
            case 20: {
                DraftStateHolder stateHolder = (DraftStateHolder) primaryValue;
                String subtitle = (String) secondaryValue;
                AccountManager accountManager = (AccountManager) tertiaryValue;
                MutableState relayListsState = (MutableState) quaternaryValue;
                MutableState relayTypeState = (MutableState) quinaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column node built by hand with a spacedBy(12) arrangement and a modifier
                    // from fi8.f and xp2.c0. The single endNode after relayListScreen closes it.
                    Modifier modifier = xp2.c0(fi8.f(baseModifier, 1.0F), 16.0F);
                    MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(12.0F), nj1.m0, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = uo4.Y(composer, modifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(o56.e0, composer, columnPolicy);
                    lc9.e(o56.d0, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    lc9.e(o56.f0, composer, hashValue);
                    lc9.d(composer);
                    lc9.e(o56.c0, composer, columnModifier);
                    AccountRelayListsFfi relayLists = (AccountRelayListsFfi) relayListsState.getValue();
                    RelayListType relayListType = (RelayListType) relayTypeState.getValue();
                    // onAdd is remembered once with no keys around relayTypeState, so it keeps the
                    // state object first captured.
                    Object onAddValue = composer.rememberedValue();
                    if (onAddValue == empty) {
                        onAddValue = new CapturedLambda(relayTypeState, (byte) 27);
                        composer.updateRememberedValue(onAddValue);
                    }
                    Function1 onAdd = (Function1) onAddValue;
                    // statusText is read from the holder's textState on every composition, so
                    // relayListScreen sees changes to it without any remembered value.
                    String statusText = (String) stateHolder.textState.getValue();
                    boolean holderChanged = composer.changed(stateHolder);
                    Object onRemoveValue = composer.rememberedValue();
                    // onRemove is rebuilt only when stateHolder compares unequal to the last
                    // value.
                    if (holderChanged || onRemoveValue == empty) {
                        onRemoveValue = new ActionDispatcher2(stateHolder, (byte) 13);
                        composer.updateRememberedValue(onRemoveValue);
                    }
                    Function1 onRemove = (Function1) onRemoveValue;
                    ChatOptions options = stateHolder.getDraft();
                    // showSettings is true exactly when subtitle is non-null.
                    boolean showSettings = subtitle != null;
                    // onSubmit and onSelect are keyed on the same four values but sit in separate
                    // remembered slots read in this order. Reordering these calls would hand each
                    // one the other's stored value.
                    boolean submitChanged = composer.changed(stateHolder) | composer.changed(subtitle) | composer.changedInstance(accountManager) | composer.changed(relayListsState);
                    Object onSubmitValue = composer.rememberedValue();
                    if (submitChanged || onSubmitValue == empty) {
                        onSubmitValue = new CapturedLambda2(stateHolder, subtitle, accountManager, relayListsState);
                        composer.updateRememberedValue(onSubmitValue);
                    }
                    Function3 onSubmit = (Function3) onSubmitValue;
                    boolean selectChanged = composer.changed(stateHolder) | composer.changed(subtitle) | composer.changedInstance(accountManager) | composer.changed(relayListsState);
                    Object onSelectValue = composer.rememberedValue();
                    if (selectChanged || onSelectValue == empty) {
                        ScreenContentLambda2 onSelectLambda = new ScreenContentLambda2(stateHolder, accountManager, relayListsState, subtitle, (byte) 26);
                        composer.updateRememberedValue(onSelectLambda);
                        onSelectValue = onSelectLambda;
                    }
                    RelayListScreensKt.relayListScreen(relayLists, relayListType, onAdd, statusText, onRemove, options, showSettings, onSubmit, (Function2) onSelectValue, composer, 384);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                AccountManager accountManager = (AccountManager) secondaryValue;
                ArrayList binding = (ArrayList) tertiaryValue;
                String quantityString = (String) quaternaryValue;
                Function1 params = (Function1) primaryValue;
                Modifier modifier = (Modifier) quinaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // After the flags from w79.o0 applied to 9, showShareChatPickerSheet takes one
                // more int argument, passed as 0.
                MediaAutoDownloadSectionsKt.showShareChatPickerSheet(accountManager, binding, quantityString, params, modifier, composer, w79.o0(9), 0);
                break;
            }
            case 22: {
                ChatSnapshot chatState = (ChatSnapshot) quaternaryValue;
                Function1 renderList = (Function1) primaryValue;
                Function1 renderFooter = (Function1) secondaryValue;
                Function1 renderHeader = (Function1) tertiaryValue;
                Function0 onClick = (Function0) quinaryValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TextAttachmentReaderKt.attachmentTools(chatState, renderList, renderFooter, renderHeader, onClick, composer, w79.o0(1));
                break;
            }
            default: {
                ChatSnapshot chatState = (ChatSnapshot) quaternaryValue;
                ThemeHolder2 themeHolder = (ThemeHolder2) quinaryValue;
                MarkdownStyle markdownStyle = themeHolder.markdownStyle;
                Function1 renderList = (Function1) primaryValue;
                Function1 renderFooter = (Function1) secondaryValue;
                Function1 renderHeader = (Function1) tertiaryValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A markdown document is used only when present with at least one block;
                    // otherwise this branch falls back to plain text.
                    MarkdownDocumentFfi markdownDoc = chatState.markdown;
                    if (markdownDoc == null || markdownDoc.getBlocks().isEmpty()) {
                        markdownDoc = null;
                    }
                    // rendered works as a flag: it is unit when markdown was drawn and null when
                    // it was not, and the next if draws plain text only in the null case.
                    Unit rendered;
                    if (markdownDoc == null) {
                        composer.startReplaceGroup(898585205);
                        composer.endReplaceGroup();
                        rendered = null;
                    } else {
                        composer.startReplaceGroup(898585206);
                        // Markdown fills the width and takes renderList, renderFooter and
                        // renderHeader as the third, fifth and tenth arguments, along with both
                        // styles from themeHolder.
                        MarkdownRenderer.render(markdownDoc, fi8.f(baseModifier, 1.0F), renderList, null, renderFooter, false, null, markdownStyle, themeHolder.secondaryStyle, renderHeader, null, null, null, null,
                                null, composer, 48, 31848);
                        composer.endReplaceGroup();
                        rendered = unit;
                    }
                    if (rendered == null) {
                        composer.startReplaceGroup(583191233);
                        // Plain text uses chatState.text with the same markdownStyle as the
                        // markdown path.
                        PlainTextKt.plainText(chatState.text, markdownStyle, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(583174214);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Branches that break reach this return of Unit. Kinds 3 and 12 return from inside their
        // own cases.
        return unit;
    }
}
