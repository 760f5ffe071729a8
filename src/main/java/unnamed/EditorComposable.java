/*
 * A Compose Function2 that stores seven untyped slots plus a kind byte; invoke branches on kind
 * and casts the slots back to the types that branch needs. Each constructor fixes one kind and
 * spreads its arguments over the slots in its own order. Invoke reads them back by that same
 * mapping, so a constructor and its case must change together. Kinds 1, 2, 5, 6 and the default
 * branch forward the slots to a single composable. Kinds 0 and 3 emit a layout node themselves and
 * remember their callbacks. Kind 4 wraps a content lambda in a container, while kind 7 acts on a
 * ChatItem and a Long instead of composing.
 */
package unnamed;

import kotlin.reflect.KFunction;
import android.graphics.Bitmap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class EditorComposable implements Function2 {
    public final byte kind;
    public final Object state;
    public final Object editor;
    public final Object holder;
    public final Object extra;
    public final Object option;
    public final Object handler;
    public final Object callback;

    /**
     * Kind 4. Case 4 later hands the arguments to ScreenContentLambda in this constructor's
     * parameter order: the Function0, the Function2, both MutableStates, the ScreenModel, the
     * repository and the label.
     */
    public EditorComposable(Function0 state, Function2 editor, MutableState holder, MutableState extra, ScreenModel option, AccountRepository handler, String callback) {
        this.kind = 4;
        this.state = option;
        this.editor = handler;
        this.holder = holder;
        this.extra = callback;
        this.option = extra;
        this.handler = editor;
        this.callback = state;
    }

    /**
     * Kind 3. The arguments are used in parameter order: section, header action, two header
     * handlers, menu state, then the two menu actions.
     */
    public EditorComposable(FolderSection state, Function0 editor, Function1 holder, Function1 extra, MutableState option, Function0 handler, Function0 callback) {
        this.kind = 3;
        this.state = state;
        this.callback = editor;
        this.editor = holder;
        this.handler = extra;
        this.holder = option;
        this.extra = handler;
        this.option = callback;
    }

    /**
     * Kind 0. The Function0 feeds the primary action lambda, the Function2 feeds the secondary
     * one, and the Bitmap and DecodeRequest go to the image area.
     */
    public EditorComposable(DragState state, EditorActions editor, Function0 holder, Function2 extra, Bitmap option, DecodeRequest handler, MutableState callback) {
        this.kind = 0;
        this.state = state;
        this.editor = editor;
        this.callback = holder;
        this.handler = extra;
        this.extra = option;
        this.option = handler;
        this.holder = callback;
    }

    /**
     * Kind 7. The six MutableStates are, in order: navigation, pane, draft, first flag, second
     * flag and selected chat. Case 7 reads them from the slots this constructor assigns.
     */
    public EditorComposable(AccountRepository state, MutableState editor, MutableState holder, MutableState extra, MutableState option, MutableState handler, MutableState callback) {
        this.kind = 7;
        this.state = state;
        this.holder = editor;
        this.editor = holder;
        this.callback = extra;
        this.handler = option;
        this.extra = handler;
        this.option = callback;
    }

    /**
     * The caller supplies the kind. The slot layout matches what case 2 reads (folder list) and
     * what case 5 reads (result row). For case 5, the holder argument must be a Modifier and the
     * callback argument a String.
     */
    public EditorComposable(Object state, Function0 editor, Function0 option, Object handler, Object extra, Object holder, Object callback, int i, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = editor;
        this.editor = option;
        this.handler = handler;
        this.extra = extra;
        this.option = holder;
        this.holder = callback;
    }

    /**
     * Kind 1. The four strings and three actions reach SettingsContent in the order they are given
     * here.
     */
    public EditorComposable(String state, String editor, String option, String handler, Function0 extra, Function0 callback, Function0 holder, int i) {
        this.kind = 1;
        this.state = state;
        this.editor = editor;
        this.handler = option;
        this.extra = handler;
        this.callback = extra;
        this.option = callback;
        this.holder = holder;
    }

    /**
     * Kind 6. The five strings, the PictureType and the Function2 reach SearchResult in parameter
     * order.
     */
    public EditorComposable(String state, String editor, String option, String holder, String extra, PictureType handler, Function2 callback, int i) {
        this.kind = 6;
        this.state = state;
        this.editor = editor;
        this.callback = option;
        this.extra = holder;
        this.option = extra;
        this.holder = handler;
        this.handler = callback;
    }

    /**
     * Kind 8. The message action, the availability and the five actions reach MessageActions in
     * parameter order.
     */
    public EditorComposable(MessageAction state, BatchSelectionAvailability editor, Function0 holder, Function0 extra, Function0 option, Function0 handler, Function0 callback, int i) {
        this.kind = 8;
        this.state = state;
        this.editor = editor;
        this.callback = holder;
        this.handler = extra;
        this.extra = option;
        this.option = handler;
        this.holder = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeNodeInit.nodeFactory;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Object option = this.option;
        Object extra = this.extra;
        Object handler = this.handler;
        Object callback = this.callback;
        Object editor = this.editor;
        Object state = this.state;
        switch (kind) {
            case 0: {
                DragState editorState = (DragState) state;
                EditorActions editorActions = (EditorActions) editor;
                Function0 task3 = (Function0) callback;
                Function2 function2 = (Function2) handler;
                Bitmap bitmap = (Bitmap) extra;
                DecodeRequest decodeRequest = (DecodeRequest) option;
                MutableState mutableState = (MutableState) holder;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;

                // Bit 0 of changed is passed as the force flag. Low two bits equal to 2 mean the
                // inputs are unchanged, so the composer may skip. For example, changed = 2 gives
                // (2 & 3) == 2, so the first argument is false and the else branch can reuse the
                // previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillModifier = PaddingModifiers.fillMaxSize;
                    MeasurePolicy columnPolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.top, ChatTheme.startAlignment, composer, 0);
                    // The composite key hash is a long; Long.hashCode folds it to the int that the
                    // key-hash setter takes.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap container = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BoxModifierFactory.materialize(composer, fillModifier);
                    ComposeNodeFactory.companion.getClass();

                    composer.startReusableNode();

                    // On the first composition a new layout node is created from nodeFactory. On
                    // later compositions the existing node is reused, and the updates below change
                    // only what differs.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, composition locals, key hash and modifier have to be
                    // applied between startReusableNode and endNode. Children composed before
                    // endNode become children of this column.
                    ComposeNodeUpdater.update(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
                    ComposeNodeUpdater.update(ComposeNodeKeys.localMap, composer, container);

                    Integer keyHashValue = keyHash;
                    ComposeNodeUpdater.update(ComposeNodeKeys.keyHash, composer, keyHashValue);
                    ComposeNodeUpdater.applyKeyHash(composer);

                    ComposeNodeUpdater.update(ComposeNodeKeys.modifier, composer, modifier);
                    // Both flags read editorState.processing. The first shows busy state in the
                    // bottom bar, and the second disables undo and redo while work is in progress.
                    boolean processing = editorState.processing;
                    boolean locked = editorState.processing;
                    EditHistory history = editorState.history;
                    // Each rememberedValue call reads the next slot in a fixed order. These
                    // remember blocks must therefore run in the same order on every composition,
                    // because adding, removing or skipping one shifts every later slot. A new
                    // lambda is built only on the first pass, when the slot is EMPTY, or when one
                    // of the checked inputs changed.
                    boolean primaryChanged = composer.changedInstance(editorState) | composer.changedInstance(editorActions) | composer.changed(task3);
                    Object primaryLambda = composer.rememberedValue();

                    if (primaryChanged || primaryLambda == empty) {
                        primaryLambda = new FourArgLambda(editorState, editorActions, task3, mutableState, (byte) 1);
                        composer.updateRememberedValue(primaryLambda);
                    }

                    Function0 primaryAction = (Function0) ((KFunction) primaryLambda);
                    // Undo is offered only when the stack has entries and no processing is
                    // running. For example, two undo entries with processing true gives false.
                    boolean canUndo = !history.undoStack.isEmpty() && !locked;
                    boolean undoChanged = composer.changedInstance(editorActions);
                    Object undoReference = composer.rememberedValue();

                    if (undoChanged || undoReference == empty) {
                        // A function reference bound to this editorActions instance. It is rebuilt
                        // only when a different EditorActions instance arrives, so the bottom bar
                        // keeps a stable callback.
                        undoReference = new ActionReference(0, editorActions, EditorActions.class, "undo", "undo()V", 0, (byte) 19);
                        composer.updateRememberedValue(undoReference);
                    }

                    Function0 onUndo = (Function0) ((KFunction) undoReference);
                    boolean canRedo = !history.redoStack.isEmpty() && !locked;
                    boolean redoChanged = composer.changedInstance(editorActions);
                    Object redoReference = composer.rememberedValue();

                    if (redoChanged || redoReference == empty) {
                        redoReference = new ActionReference(0, editorActions, EditorActions.class, "redo", "redo()V", 0, (byte) 20);
                        composer.updateRememberedValue(redoReference);
                    }

                    Function0 onRedo = (Function0) ((KFunction) redoReference);
                    boolean resetChanged = composer.changedInstance(editorActions);
                    Object resetReference = composer.rememberedValue();

                    if (resetChanged || resetReference == empty) {
                        resetReference = new ActionReference(0, editorActions, EditorActions.class, "reset", "reset()V", 0, (byte) 21);
                        composer.updateRememberedValue(resetReference);
                    }

                    Function0 onReset = (Function0) ((KFunction) resetReference);

                    // The secondary lambda closes over three inputs, so a change to any one of
                    // them (actions, Function2 or state) replaces it.
                    boolean secondaryChanged = composer.changedInstance(editorActions) | composer.changed(function2) | composer.changedInstance(editorState);
                    Object secondaryLambda = composer.rememberedValue();

                    if (secondaryChanged || secondaryLambda == empty) {
                        secondaryLambda = new ThreeArgLambda(editorActions, function2, editorState, (byte) 22);
                        composer.updateRememberedValue(secondaryLambda);
                    }

                    Function0 secondaryAction = (Function0) secondaryLambda;
                    int noFlags = 0;

                    // The bottom bar gets the busy flag, the primary action, undo and redo each
                    // paired with its enabled flag, reset and the secondary action.
                    EditorComposables.bottomActions(processing, primaryAction, canUndo, onUndo, canRedo, onRedo, onReset, secondaryAction, composer, noFlags);
                    boolean cropChanged = composer.changedInstance(editorActions);

                    Object cropReference = composer.rememberedValue();
                    if (cropChanged || cropReference == empty) {
                        // Arity 1 reference to commitFreeCrop, which takes a single
                        // NormalizedRect. It is passed to the image area as the crop-commit
                        // callback.
                        cropReference = new ActionHandler(1, editorActions, EditorActions.class, "commitFreeCrop", "commitFreeCrop(Ldev/ipf/whitenoise/android/media/editor/NormalizedRect;)V", 0, (byte) 24);
                        composer.updateRememberedValue(cropReference);
                    }

                    Function1 onCommitCrop = (Function1) ((KFunction) cropReference);

                    boolean strokeChanged = composer.changedInstance(editorActions);
                    Object strokeReference = composer.rememberedValue();

                    if (strokeChanged || strokeReference == empty) {
                        strokeReference = new ActionHandler(1, editorActions, EditorActions.class, "commitStroke", "commitStroke(Ljava/util/List;)V", 0, (byte) 25);
                        composer.updateRememberedValue(strokeReference);
                    }

                    Function1 onCommitStroke = (Function1) ((KFunction) strokeReference);

                    // The image area takes layout weight 1 with fill set, so it grows into the
                    // column space the action rows leave. It fills the width, gets a 160 height
                    // bound via heightIn and is then padded.
                    EditorComposables.imageDescription(bitmap, decodeRequest, editorState, onCommitCrop, onCommitStroke, CoroutineBuilders.padding(PaddingModifiers.heightIn(PaddingModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f), 160.0f, 0.0f, 2), 8.0f, 4.0f), composer, noFlags);

                    int stableFlags = EditorActions.stable;

                    // The EditorActions stability bits are shifted into the changed-mask position
                    // of the second argument, so indicatorIcon can skip when the actions are
                    // stable and unchanged.
                    EditorComposables.indicatorIcon(editorState, editorActions, Longs.applyInsets(PaddingModifiers.fillMaxWidth(emptyModifier, 1.0f), Longs.bottomInsets), composer, stableFlags << 3);

                    // Closes the node opened by startReusableNode above. Without it, the
                    // composer's node stack is left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                String primaryText = (String) state;
                String secondaryText = (String) editor;
                String detailText = (String) handler;
                String extraText = (String) extra;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) option;
                Function0 thirdAction = (Function0) holder;
                Composer composer = (Composer) arg0;

                // A plain forwarding wrapper. It ignores arg1 and hands its four strings and three
                // actions straight to SettingsContent.
                int flags = ComposeUnits.changedFlags(1);

                AccountSettingsUi.SettingsContent(primaryText, secondaryText, detailText, extraText, firstAction, secondAction, thirdAction, composer, flags);

                return unit;
            }
            case 2: {
                FolderListState folderState = (FolderListState) state;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) editor;
                Function2 pairAction = (Function2) handler;
                Function1 firstHandler = (Function1) extra;
                Function1 secondHandler = (Function1) option;
                Function0 thirdAction = (Function0) holder;
                Composer composer = (Composer) arg0;

                int flags = ComposeUnits.changedFlags(24961);

                // The folder-list slots are passed through in the order the kind-2 layout stores
                // them.
                FolderChatUi.FolderListContent(folderState, firstAction, secondAction, pairAction, firstHandler,
                        secondHandler, thirdAction, composer, flags);

                return unit;
            }
            case 3: {
                FolderSection section = (FolderSection) state;
                Function0 headerAction = (Function0) callback;
                Function1 firstHandler = (Function1) editor;
                Function1 secondHandler = (Function1) handler;
                MutableState menuState = (MutableState) holder;
                Function0 firstMenuAction = (Function0) extra;
                Function0 secondMenuAction = (Function0) option;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;

                // Same skip rule as case 0. This branch builds a vertically centred row instead of
                // a column.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    VerticalBias alignment = ChatTheme.centerVertically;
                    MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(Arrangement2.start, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap container = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BoxModifierFactory.materialize(composer, emptyModifier);
                    ComposeNodeFactory.companion.getClass();

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeUpdater.update(ComposeNodeKeys.measurePolicy, composer, rowPolicy);
                    ComposeNodeUpdater.update(ComposeNodeKeys.localMap, composer, container);
                    Integer keyHashValue = keyHash;

                    ComposeNodeUpdater.update(ComposeNodeKeys.keyHash, composer, keyHashValue);
                    ComposeNodeUpdater.applyKeyHash(composer);
                    ComposeNodeUpdater.update(ComposeNodeKeys.modifier, composer, modifier);

                    // Only the section's folder is handed to the header, together with the header
                    // action and the two handlers.
                    FolderChatUi.FolderHeader(section.folder, headerAction, firstHandler, secondHandler, composer, 0);

                    // Two lambdas over the same menuState are remembered separately, with kind
                    // bytes 7 and 8. One is the icon button's click and the other the popup's
                    // dismiss. Each is rebuilt only when menuState itself changes.
                    boolean openChanged = composer.changed(menuState);
                    Object openLambda = composer.rememberedValue();

                    if (openChanged || openLambda == empty) {
                        openLambda = new StateToggleLambda(menuState, (byte) 7);
                        composer.updateRememberedValue(openLambda);
                    }
                    Function0 onOpenMenu = (Function0) openLambda;

                    Longs.iconButton(onOpenMenu, null, false, null, null,
                            DateFormatHelpers.shortTextStyle, composer, 1572864, 62);

                    // Reading the state during composition subscribes this scope, so changing the
                    // value recomposes the row and shows or hides the popup.
                    boolean expanded = (Boolean) menuState.getValue();
                    boolean dismissChanged = composer.changed(menuState);
                    Object dismissLambda = composer.rememberedValue();
                    if (dismissChanged || dismissLambda == empty) {
                        dismissLambda = new StateToggleLambda(menuState, (byte) 8);
                        composer.updateRememberedValue(dismissLambda);
                    }
                    Function0 onDismissMenu = (Function0) dismissLambda;

                    // The popup content is a remembered composable lambda that receives menuState
                    // and both menu actions, so it can run an action and close the menu.
                    PopupMenus.show(expanded, onDismissMenu, null, 0L, null, null, null
                            , 0L, 0.0f, null, ComposableLambdaFactory.create(97408443, new MenuContentLambda(menuState, firstMenuAction, secondMenuAction), composer), composer
                            , 0, 48, 2044);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                ScreenModel screenModel = (ScreenModel) state;
                AccountRepository repository = (AccountRepository) editor;
                MutableState firstState = (MutableState) holder;
                String label = (String) extra;
                MutableState secondState = (MutableState) option;
                Function2 pairAction = (Function2) handler;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // All seven slots are captured into one composable lambda, and the container
                    // composes that lambda as its content.
                    LayoutUtils2.container(null, ComposableLambdaFactory.create(-322337045, new ScreenContentLambda(action, pairAction, firstState, secondState, screenModel, repository, label), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ConversationState item = (ConversationState) state;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) editor;
                Function0 thirdAction = (Function0) handler;
                Function0 fourthAction = (Function0) extra;

                Modifier modifier = (Modifier) option;
                String label = (String) holder;
                Composer composer = (Composer) arg0;
                int flags = ComposeUnits.changedFlags(1);

                // The Modifier and label are passed through unchanged along with the four actions.
                ItemResultUi.ResultRow(item, firstAction, secondAction, thirdAction, fourthAction, modifier, label, composer, flags);

                return unit;
            }
            case 6: {
                String primaryText = (String) state;
                String secondaryText = (String) editor;
                String detailText = (String) callback;
                String extraText = (String) extra;
                String footerText = (String) option;
                PictureType pictureType = (PictureType) holder;
                Function2 pairAction = (Function2) handler;
                Composer composer = (Composer) arg0;
                int flags = ComposeUnits.changedFlags(1);

                // The strings, the picture type and the callback reach SearchResult in the order
                // their constructor took them.
                SearchComposables.SearchResult(primaryText, secondaryText, detailText, extraText, footerText, pictureType, pairAction, composer, flags);

                return unit;
            }
            case 7: {
                AccountRepository repository = (AccountRepository) state;
                MutableState navigationState = (MutableState) holder;
                MutableState paneState = (MutableState) editor;
                MutableState draftState = (MutableState) callback;
                MutableState firstFlag = (MutableState) handler;
                MutableState secondFlag = (MutableState) extra;
                MutableState selectedChat = (MutableState) option;
                // In this kind invoke acts as a two-argument click handler, taking a ChatItem and
                // a Long instead of a Composer and changed flags. getClass forces a
                // NullPointerException on a null chat before any state is touched.
                ChatItem chat = (ChatItem) arg0;
                long longValue = (Long) arg1;
                chat.getClass();

                String groupIdHex = chat.group.getGroupIdHex();
                ShellNavigationState shellNav = (ShellNavigationState) navigationState.getValue();
                // The navigation state is always replaced by the transition's result. Everything
                // below runs only when the transition reports a change, so reopening the current
                // group leaves the pane and drafts alone.
                ShellNavigationTransition transition = TransitionHelper.apply(shellNav, new OpenGroupEvent(groupIdHex, longValue));
                navigationState.setValue(transition.state);

                boolean transitionChanged = transition.changed;
                if (transitionChanged) {
                    ChatPaneState pane = (ChatPaneState) paneState.getValue();
                    pane.getClass();
                    // An open pane becomes a closing pane that carries the open pane's value. Any
                    // other pane state drops straight to idle.
                    paneState.setValue(pane instanceof ChatPaneOpen ? new ChatPaneClosing(((ChatPaneOpen) pane).value()) : ChatPaneIdle.INSTANCE);
                    draftState.setValue(new ConnectionState(null, 0L, null, 0L, null, null, null, 127));
                    NotificationUiHelpers.setFlag(firstFlag, false);
                    NotificationUiHelpers.setToggle(secondFlag, false);
                    // The selected chat is set before the repository's active key, error message
                    // and device-info flag are cleared for the new group.
                    selectedChat.setValue(chat);
                    repository.activePubkeyFlow.setValue(null);
                    repository.errorMessage.setValue(null);
                    repository.deviceInfo.setValue(Boolean.FALSE);
                }

                return unit;
            }
            // Handles kind 8 and any kind outside 0 to 7. The slots reach MessageActions in
            // constructor order.
            default: {
                MessageAction msgAction = (MessageAction) state;
                BatchSelectionAvailability batchAvailability = (BatchSelectionAvailability) editor;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) handler;
                Function0 thirdAction = (Function0) extra;
                Function0 fourthAction = (Function0) option;
                Function0 fifthAction = (Function0) holder;
                Composer composer = (Composer) arg0;
                int flags = ComposeUnits.changedFlags(1);

                ChatMessageComposables.MessageActions(msgAction, batchAvailability, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, flags);

                return unit;
            }
        }
    }
}
