/*
 * Both constructors fill the same Object-typed fields, and invoke casts them back according to
 * variant, so each field carries a different value per screen. In variant 0, invoke emits one body
 * inside a replace group. The body is a loading view, a full-screen error, an archived-empty text,
 * the empty-chats view, an inline filter error, a no-results column or the lazy chat list, and the
 * animated FAB comes after it. Variant 1 builds a padded lazy column whose item lambda is
 * remembered against the inputs it compares. Every step relies on the Composer's positional slots,
 * so the order of remember calls and the pairing of start and end groups must be kept.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable body shared by two screens: variant 0 renders the chat list, variant 1 the account details list.
public final class ChatListContent implements TriFunction {
    /**
     * Selects the branch in invoke: 0 from the chat-list constructor, 1 from the account
     * constructor; neither constructor sets any other value.
     */
    public final byte variant;
    /**
     * ChatRepository in variant 0; AccountSummaryFfi summary in variant 1.
     */
    public final Object repository;
    /**
     * List of all loaded chats in variant 0; AccountSession in variant 1.
     */
    public final Object chats;
    /**
     * ChatListMode in variant 0, compared against FullScreen and Inline; subtitle text in variant
     * 1.
     */
    public final Object screenMode;
    /**
     * In variant 0, decides whether an empty list shows the archived-empty text; editable flag in
     * variant 1.
     */
    public final boolean showingArchived;
    /**
     * NoArgFunction handed to the empty-chats view in variant 0; AccountActions in variant 1.
     */
    public final Object onEmptyAction;
    /**
     * Chats that remain visible after filtering and search in variant 0; title text in variant 1.
     */
    public final Object visibleChats;
    /**
     * Initial value of the remembered BooleanHolder, and the value passed to its side effect, in
     * variant 0; busy flag in variant 1.
     */
    public final boolean scrollToTop;
    /**
     * First MutableFloatState keyed into the scroll callback in variant 0; picture state in
     * variant 1.
     */
    public final MutableState listScrollState;
    /**
     * Second MutableFloatState of the scroll callback in variant 0; banner state in variant 1.
     */
    public final MutableState scrollOffsetState;
    /**
     * LazyListState shared by the list and the FAB content in variant 0; website state in variant
     * 1.
     */
    public final Object listState;
    /**
     * Holds the Dp used as the list's bottom content padding in variant 0; editing state in
     * variant 1.
     */
    public final MutableState bottomPadding;
    /**
     * Selection flag keyed into the item lambda in variant 0; expanded flag in variant 1.
     */
    public final boolean selectionMode;
    /**
     * ChatActions for the item lambda in variant 0; address state in variant 1.
     */
    public final Object chatActions;
    /**
     * Map of per-chat states in variant 0; copied state in variant 1.
     */
    public final Object chatStates;
    /**
     * Highlighted index, which may be null, in variant 0; saving state in variant 1.
     */
    public final Object highlightIndex;
    /**
     * In variant 0, hides the FAB even when it is requested; current flag in variant 1.
     */
    public final boolean fabSuppressed;
    /**
     * Active filter in variant 0, compared with AllFilter to tell a filter-emptied list from a
     * search-emptied one; name state in variant 1.
     */
    public final MutableState filterState;
    /**
     * Search text in variant 0, trimmed before it reaches the no-results view; header text in
     * variant 1.
     */
    public final String searchQuery;
    /**
     * Nullable SearchState in variant 0, whose searching flag feeds the no-results view; error
     * state in variant 1.
     */
    public final Object searchState;
    /**
     * RowHandler captured by the item lambda in variant 0; dialog state in variant 1.
     */
    public final Object rowHandler;
    /**
     * Boolean state requesting the FAB in variant 0; about state in variant 1.
     */
    public final MutableState fabRequested;
    /**
     * FabAction for the FAB content in variant 0; menu state in variant 1.
     */
    public final Object fabAction;
    /**
     * FabState for the FAB content in variant 0; ScreenNavigator in variant 1.
     */
    public final Object fabState;

    /**
     * Account-details constructor: it sets variant 1 and parks each argument in a field named for
     * the chat list, for example summary in repository and editingState in bottomPadding. The
     * default branch of invoke casts each field back, so any change to this pairing must be made
     * on both sides.
     */
    public ChatListContent(AccountActions accountActions, ScreenNavigator navigator, MutableState editingState,
            MutableState nameState, MutableState aboutState, MutableState pictureState, MutableState bannerState,
            MutableState websiteState, MutableState addressState, MutableState copiedState,
            MutableState savingState, MutableState errorState, MutableState dialogState, MutableState menuState,
            AccountSession session, AccountSummaryFfi summary, String headerText, String titleText,
            String subtitleText, boolean editable, boolean busy, boolean expanded, boolean current) {
        variant = 1;
        this.repository = summary;
        bottomPadding = editingState;
        this.chats = session;
        searchQuery = headerText;
        this.visibleChats = titleText;
        this.showingArchived = editable;
        this.filterState = nameState;
        this.fabRequested = aboutState;
        this.scrollToTop = busy;
        this.screenMode = subtitleText;
        this.onEmptyAction = accountActions;
        this.listScrollState = pictureState;
        this.scrollOffsetState = bannerState;
        this.listState = websiteState;
        this.selectionMode = expanded;
        this.chatActions = addressState;
        this.fabSuppressed = current;
        this.chatStates = copiedState;
        this.highlightIndex = savingState;
        this.searchState = errorState;
        this.rowHandler = dialogState;
        this.fabAction = menuState;
        this.fabState = navigator;
    }

    /**
     * Chat-list constructor: each argument goes to the field of the same name, and variant is 0.
     */
    public ChatListContent(ChatRepository repository, List chats, ChatListMode screenMode, boolean showingArchived,
            NoArgFunction onEmptyAction, List visibleChats, boolean scrollToTop, MutableFloatState listScrollState,
            MutableFloatState scrollOffsetState, LazyListState listState, MutableState bottomPadding, boolean selectionMode,
            ChatActions chatActions, Map chatStates, Integer highlightIndex, boolean fabSuppressed,
            MutableState filterState, String searchQuery, SearchState searchState, RowHandler rowHandler,
            MutableState fabRequested, FabAction fabAction, FabState fabState) {
        variant = 0;
        this.repository = repository;
        this.chats = chats;
        this.screenMode = screenMode;
        this.showingArchived = showingArchived;
        this.onEmptyAction = onEmptyAction;
        this.visibleChats = visibleChats;
        this.scrollToTop = scrollToTop;
        this.listScrollState = listScrollState;
        this.scrollOffsetState = scrollOffsetState;
        this.listState = listState;
        this.bottomPadding = bottomPadding;
        this.selectionMode = selectionMode;
        this.chatActions = chatActions;
        this.chatStates = chatStates;
        this.highlightIndex = highlightIndex;
        this.fabSuppressed = fabSuppressed;
        this.filterState = filterState;
        this.searchQuery = searchQuery;
        this.searchState = searchState;
        this.rowHandler = rowHandler;
        this.fabRequested = fabRequested;
        this.fabAction = fabAction;
        this.fabState = fabState;
    }

    /**
     * Called as a composable lambda with the scope (a ColumnScope for variant 0, PaddingValues
     * insets for variant 1), the Composer and the caller's change flags; it returns Unit once the
     * UI is emitted.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        Object fabState = this.fabState;
        Object fabAction = this.fabAction;
        Object rowHandler = this.rowHandler;
        Object searchState = this.searchState;
        Object highlightIndex = this.highlightIndex;
        Object chatStates = this.chatStates;
        Object chatActions = this.chatActions;
        Object listState = this.listState;
        Object onEmptyAction = this.onEmptyAction;
        Object screenMode = this.screenMode;
        Object visibleChats = this.visibleChats;
        Object chats = this.chats;
        Object repository = this.repository;
        // Any variant other than 0 falls to the account branch, and from these constructors only 1
        // reaches it.
        switch (variant) {
            case 0:
                {
                    // Setters that the node updates below apply to each newly started layout node.
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ChatRepository chatRepository = (ChatRepository) repository;
                    List chatList = (List) chats;
                    ChatListMode mode = (ChatListMode) screenMode;
                    NoArgFunction emptyAction = (NoArgFunction) onEmptyAction;
                    List visibleList = (List) visibleChats;
                    MutableFloatState listScroll = (MutableFloatState) this.listScrollState;
                    MutableFloatState offsetScroll = (MutableFloatState) this.scrollOffsetState;
                    LazyListState lazyState = (LazyListState) listState;
                    ChatActions actions = (ChatActions) chatActions;
                    Map statesMap = (Map) chatStates;
                    Integer highlighted = (Integer) highlightIndex;
                    SearchState search = (SearchState) searchState;
                    RowHandler handler = (RowHandler) rowHandler;
                    FabAction fab = (FabAction) fabAction;
                    FabState fabStatus = (FabState) fabState;
                    ColumnScope column = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // If the caller gave no change information for the scope (bits 2 and 4 both
                    // clear), the scope is compared here: 4 marks it changed and 2 unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(column) ? 4 : 2;
                    }
                    // The first argument is false when the masked bits equal 18. For example,
                    // flags 16 with an unchanged scope become 18 and let the composer skip, while
                    // flags 0 become 2 and force a run.
                    boolean shouldRun = composer.shouldExecute((flags & 0x13) != 18, flags & 1);
                    Unit unit = UnitValue.INSTANCE;
                    if (shouldRun) {
                        // Loading only wins while the chat list is empty, so a reload with chats
                        // present keeps the list on screen.
                        boolean loading = chatRepository.isLoadingChats();
                        Modifier.Companion baseModifier = Modifier.Companion;
                        // Sentinel that rememberedValue returns for a slot never written; each
                        // remember step below compares against it.
                        Object empty = CompositionDefaults.EMPTY;
                        if (loading && chatList.isEmpty()) {
                            // Each branch opens its own replace group with a distinct key, so the
                            // Composer swaps branch contents without mixing their slots.
                            composer.startReplaceGroup(-1841597959);
                            ChatListStates.showLoading(0, composer);
                            composer.endReplaceGroup();
                        } else if (mode == ChatListMode.FullScreen) {
                            composer.startReplaceGroup(-1841593931);
                            String message = StringResources.stringResource(R.string.couldnt_load_chats, composer);
                            ErrorPresentation error = chatRepository.getError();
                            // A null error goes to Checks.fail with the standard null message, and
                            // invoke returns null without reaching the FAB step.
                            if (error == null) {
                                Checks.fail("Required value was null.");
                                return null;
                            }
                            // The retry callback is a bound reference to retryLoad on this
                            // repository. It is remembered so it keeps its identity across
                            // recompositions, and rebuilt only when a different repository
                            // instance arrives.
                            boolean retryChanged = composer.changedInstance(chatRepository);
                            Object retry = composer.rememberedValue();
                            if (retryChanged || retry == empty) {
                                retry = new BoundMethodRef(0, chatRepository, ChatRepository.class, "retryLoad",
                                        "retryLoad()V", 0, (byte) 10);
                                composer.updateRememberedValue(retry);
                            }
                            ChatListStates.showFullScreenError(message, error, (NoArgFunction) (FunctionHandle) retry,
                                    null, composer, 64, 8);
                            composer.endReplaceGroup();
                        } else {
                            boolean noChats = chatList.isEmpty();
                            Function0 factory = LayoutNodes.FACTORY;
                            // An empty archived view gets a centered text instead of the
                            // empty-chats action view.
                            if (noChats && this.showingArchived) {
                                composer.startReplaceGroup(-1841583610);
                                Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                                MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                                // Node setup keeps a fixed order. First read the key hash, locals
                                // and modifier, then start the node and create it on first
                                // insertion or reuse it. Last, set the measure policy, locals, key
                                // hash and modifier. Each startReusableNode is closed by an
                                // endNode().
                                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = SharedUtils.materializeModifier(composer, fill);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, policy);
                                NodeUpdater.set(setLocalMap, composer, localMap);
                                NodeHashes.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, materialized);
                                // The text colour is read from the theme through composer.consume,
                                // so a theme change recomposes this text.
                                TextViews.text(StringResources.stringResource(R.string.no_archived_chats, composer), null,
                                        ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.mutedText, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                                // endNode() closes the box node and endReplaceGroup() closes the replace
                                // group.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (chatList.isEmpty()) {
                                composer.startReplaceGroup(-1841571565);
                                EmptyStates.emptyChats(emptyAction, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                // Chats exist but none are visible. A non-All filter gets only the
                                // optional inline error, while the All filter means the search
                                // emptied the list.
                                boolean noVisible = visibleList.isEmpty();
                                ChatListMode inline = ChatListMode.Inline;
                                if (noVisible && !SharedUtils.areEqual((FilterValue) this.filterState.getValue(),
                                        AllFilter.INSTANCE)) {
                                    composer.startReplaceGroup(-1253831929);
                                    ErrorPresentation error = chatRepository.getError();
                                    // The repository error is shown inline only in Inline mode; in
                                    // any other mode it is dropped here.
                                    if (error == null || mode != inline) {
                                        error = null;
                                    }
                                    // With no error, an empty group is still opened, so this
                                    // position in the slot table keeps a group on both sides of
                                    // the condition.
                                    if (error == null) {
                                        composer.startReplaceGroup(-1253831930);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-1253831929);
                                        boolean retryChanged = composer.changedInstance(chatRepository);
                                        Object retry = composer.rememberedValue();
                                        if (retryChanged || retry == empty) {
                                            retry = new BoundMethodRef(0, chatRepository, ChatRepository.class,
                                                    "retryLoad", "retryLoad()V", 0, (byte) 11);
                                            composer.updateRememberedValue(retry);
                                        }
                                        ChatListStates.showInlineError(error, (NoArgFunction) (FunctionHandle) retry,
                                                column.align(baseModifier, Alignments.HORIZONTAL_CENTER), composer, 8,
                                                0);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                } else if (visibleList.isEmpty()) {
                                    // The filter is All, so the empty visible list comes from the
                                    // search; a column holds the optional inline error and a
                                    // no-results box.
                                    composer.startReplaceGroup(-1841547934);
                                    Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                                    // Outer column with top arrangement and start alignment that
                                    // fills the screen.
                                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP,
                                            Alignments.START, composer, 0);
                                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = SharedUtils.materializeModifier(composer, fill);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                                    NodeUpdater.set(setLocalMap, composer, localMap);
                                    NodeHashes.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, materialized);
                                    ErrorPresentation error = chatRepository.getError();
                                    if (error == null || mode != inline) {
                                        error = null;
                                    }
                                    if (error == null) {
                                        composer.startReplaceGroup(-77533351);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-77533350);
                                        boolean retryChanged = composer.changedInstance(chatRepository);
                                        Object retry = composer.rememberedValue();
                                        if (retryChanged || retry == empty) {
                                            retry = new BoundMethodRef(0, chatRepository, ChatRepository.class,
                                                    "retryLoad", "retryLoad()V", 0, (byte) 12);
                                            composer.updateRememberedValue(retry);
                                        }
                                        ChatListStates.showInlineError(error, (NoArgFunction) (FunctionHandle) retry,
                                                null, composer, 8, 4);
                                        composer.endReplaceGroup();
                                    }
                                    // fillMaxWidth plus a weight of 1 with fill true lets the box
                                    // take the height left in the column after the error row.
                                    Modifier weighted = SizeModifiers.fillMaxWidth(baseModifier, 1.0F)
                                            .then(new LayoutWeightElement(1.0F, true));
                                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier boxModifier = SharedUtils.materializeModifier(composer, weighted);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                                    NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                                    NodeHashes.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, boxModifier);
                                    // The query is trimmed before display, and a null search state
                                    // counts as not searching.
                                    EmptyStates.noSearchResults(StringUtils.trim(searchQuery).toString(),
                                            search != null && search.searching, composer, 0);
                                    // The first endNode closes the inner box and the second closes
                                    // the outer column, matching the two startReusableNode calls.
                                    composer.endNode();
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else {
                                    // The visible list is non-empty, so the chat items go into a
                                    // lazy column.
                                    composer.startReplaceGroup(-1841514812);
                                    Modifier fillModifier = SharedUtils.wrapModifier(SizeModifiers.FILL_MAX_SIZE);
                                    // The BooleanHolder is remembered without keys, so it is
                                    // created once, starting from scrollToTop; later values reach
                                    // it only through the side effect.
                                    Object holderValue = composer.rememberedValue();
                                    boolean resetToTop = this.scrollToTop;
                                    if (holderValue == empty) {
                                        BooleanHolder created = new BooleanHolder();
                                        holderValue = created;
                                        created.value = resetToTop;
                                        composer.updateRememberedValue(holderValue);
                                    }
                                    BooleanHolder holder = (BooleanHolder) holderValue;
                                    // changedInstance and changed each consume a comparison slot,
                                    // so they are joined with | rather than ||, which keeps every
                                    // call running in the same order.
                                    boolean holderChanged = composer.changedInstance(holder)
                                            | composer.changed(resetToTop);
                                    Object sync = composer.rememberedValue();
                                    if (holderChanged || sync == empty) {
                                        sync = new BooleanSyncLambda(holder, resetToTop, (byte) 1);
                                        composer.updateRememberedValue(sync);
                                    }
                                    // sideEffect runs the sync lambda, built from the holder and
                                    // the current scrollToTop, after each successful composition.
                                    Effects.sideEffect((NoArgFunction) sync, composer);
                                    boolean pointerChanged = composer.changedInstance(holder);
                                    Object pointerHandler = composer.rememberedValue();
                                    // The pointer handler gets the holder rather than the boolean,
                                    // so the remembered handler can stay while only the holder's
                                    // contents change.
                                    if (pointerChanged || pointerHandler == empty) {
                                        pointerHandler = new PointerHandlerLambda(holder, (byte) 0);
                                        composer.updateRememberedValue(pointerHandler);
                                    }
                                    Modifier pointerModifier = PointerInputs.pointerInput(fillModifier, unit,
                                            (PointerInputEventHandler) pointerHandler);
                                    // The scroll callback is rebuilt when either float state
                                    // object changes.
                                    boolean scrollChanged = composer.changed(listScroll) | composer.changed(offsetScroll);
                                    Object scrollCallback = composer.rememberedValue();
                                    if (scrollChanged || scrollCallback == empty) {
                                        scrollCallback = new ScrollLambda(listScroll, offsetScroll, (byte) 24);
                                        composer.updateRememberedValue(scrollCallback);
                                    }
                                    Modifier listModifier = Effects.withCallback(pointerModifier,
                                            (OneArgFunction) scrollCallback);
                                    // Only the bottom content padding is non-zero; it is read from
                                    // the Dp held in bottomPadding.
                                    PaddingValues padding = Paddings.paddingValues(0.0F, 0.0F, 0.0F,
                                            ((Dp) bottomPadding.getValue()).getValue(), 7);
                                    // The item lambda is rebuilt when the repository instance,
                                    // mode, selection flag, actions, states map, visible list or
                                    // highlighted index changes; the mode is compared by its
                                    // ordinal.
                                    boolean itemsChanged = composer.changedInstance(chatRepository)
                                            | composer.changed(mode.ordinal());
                                    boolean selecting = this.selectionMode;
                                    boolean allChanged = itemsChanged | composer.changed(selecting)
                                            | composer.changedInstance(actions) | composer.changedInstance(statesMap)
                                            | composer.changedInstance(visibleList) | composer.changed(highlighted);
                                    Object items = composer.rememberedValue();
                                    if (allChanged || items == empty) {
                                        items = new ChatListItemsLambda(chatRepository, selecting, actions, visibleList,
                                                mode, handler, statesMap, highlighted);
                                        composer.updateRememberedValue(items);
                                    }
                                    // The same LazyListState goes to this list and to the FAB
                                    // content below.
                                    ComposeLists.lazyColumn(listModifier, lazyState, padding, null, null, null, false,
                                            null, (OneArgFunction) items, composer, 0, 504);
                                    composer.endReplaceGroup();
                                }
                            }
                        }
                        // Runs after every branch except the null-error return: the FAB is visible
                        // only when requested and not suppressed.
                        boolean showFab = (Boolean) this.fabRequested.getValue() && !this.fabSuppressed;
                        EnterTransition fadeIn = Transitions.fadeIn(null, 3);
                        Object enterOffset = composer.rememberedValue();
                        // Both offset lambdas are remembered without keys, so each is created once
                        // and then reused for the slide-in or slide-out.
                        if (enterOffset == empty) {
                            enterOffset = new OffsetLambda((byte) 14);
                            composer.updateRememberedValue(enterOffset);
                        }
                        EnterTransition enter = fadeIn.plus(Transitions.slideIn((OneArgFunction) enterOffset));
                        ExitTransition fadeOut = Transitions.fadeOut(null, 3);
                        Object exitOffset = composer.rememberedValue();
                        if (exitOffset == empty) {
                            exitOffset = new OffsetLambda((byte) 15);
                            composer.updateRememberedValue(exitOffset);
                        }
                        ExitTransition exit = fadeOut.plus(Transitions.slideOut((OneArgFunction) exitOffset));
                        // The FAB is aligned to the column's end, inset from the navigation bars
                        // and padded further, and fades and slides as showFab flips. Its content
                        // is a composable lambda holding the FAB action, the FAB state and the
                        // list state.
                        Effects.animatedVisibility(showFab,
                                Paddings.padding(InsetModifiers.insetPadding(column.align(baseModifier, Alignments.END),
                                        InsetModifiers.NAVIGATION_BARS), 0.0F, 0.0F, 23.0F, 80.0F, 3),
                                enter, exit, null,
                                ComposeLists.composableLambda(507840754,
                                        new FabContentLambda(fab, fabStatus, lazyState, (byte) 4), composer),
                                composer, 200064, 16);
                    } else {
                        // Skipping keeps the slot table positioned as in the last composition.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reverses the field parking done by the account constructor; each cast must
                    // match that constructor's assignments.
                    AccountSummaryFfi summary = (AccountSummaryFfi) repository;
                    AccountSession session = (AccountSession) chats;
                    String titleText = (String) visibleChats;
                    String subtitleText = (String) screenMode;
                    AccountActions accountActions = (AccountActions) onEmptyAction;
                    MutableState websiteState = (MutableState) listState;
                    MutableState addressState = (MutableState) chatActions;
                    MutableState copiedState = (MutableState) chatStates;
                    MutableState savingState = (MutableState) highlightIndex;
                    MutableState errorState = (MutableState) searchState;
                    MutableState dialogState = (MutableState) rowHandler;
                    MutableState menuState = (MutableState) fabAction;
                    ScreenNavigator navigator = (ScreenNavigator) fabState;
                    PaddingValues insets = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // Same change-flag handling as variant 0, applied to the insets.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The list fills the screen inside the given insets, with 24 in the bottom
                        // slot of its content padding and a spaced arrangement built with 24.
                        Modifier modifier = Paddings.paddingFrom(SizeModifiers.FILL_MAX_SIZE, insets);
                        PaddingValues padding = Paddings.paddingValues(0.0F, 0.0F, 0.0F, 24.0F, 7);
                        SpacedArrangement spacing = new SpacedArrangement(24.0F, true, new Checks((byte) 6));
                        // Each changed or changedInstance call is ORed with |, so every comparison
                        // slot is read in the same order on each composition.
                        boolean changed = composer.changed(summary);
                        MutableState editingState = bottomPadding;
                        changed = changed | composer.changed(editingState) | composer.changedInstance(session);
                        String headerText = searchQuery;
                        changed = changed | composer.changed(headerText) | composer.changed(titleText);
                        boolean editable = this.showingArchived;
                        changed = changed | composer.changed(editable);
                        MutableState nameState = this.filterState;
                        changed = changed | composer.changed(nameState);
                        MutableState aboutState = this.fabRequested;
                        changed = changed | composer.changed(aboutState);
                        boolean busy = this.scrollToTop;
                        changed = changed | composer.changed(busy) | composer.changed(subtitleText)
                                | composer.changedInstance(accountActions);
                        MutableState pictureState = this.listScrollState;
                        changed = changed | composer.changed(pictureState);
                        MutableState bannerState = this.scrollOffsetState;
                        changed = changed | composer.changed(bannerState) | composer.changed(websiteState);
                        boolean expanded = this.selectionMode;
                        changed = changed | composer.changed(expanded) | composer.changed(addressState);
                        boolean current = this.fabSuppressed;
                        changed = changed | composer.changed(current) | composer.changed(copiedState)
                                | composer.changed(savingState);
                        // The item lambda is rebuilt on first composition or when any compared
                        // input changed.
                        Object items = composer.rememberedValue();
                        if (changed || items == CompositionDefaults.EMPTY) {
                            items = new AccountDetailsItems(accountActions, navigator, editingState, nameState,
                                    aboutState, errorState, dialogState, menuState, bannerState, websiteState,
                                    addressState, copiedState, pictureState, savingState, session, summary, headerText,
                                    titleText, subtitleText, editable, busy, expanded, current);
                            composer.updateRememberedValue(items);
                        }
                        ComposeLists.lazyColumn(modifier, null, padding, spacing, null, null, false, null,
                                (OneArgFunction) items, composer, 0, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
