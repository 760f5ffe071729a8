/*
 * A single Function1 class that runs one of four callbacks, chosen by the variant byte. Each
 * callback reads three captured objects whose types depend on the variant. The callbacks are a
 * popup key handler, a chat-selection update to a tracker, a bounds recorder for a matching key,
 * and a drag-and-drop target search that tells the traversal whether to stop.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class TypedLambda implements Function1 {

	public TypedLambda(Object object, Object object2, Object object3, byte b) {
		super();
		this.variant = b;
		this.first = object;
		this.second = object2;
		this.third = object3;
		return;
	}

    @Override
    public final Object invoke(Object event) {
        switch(this.variant) {
            // Returns Boolean.TRUE only when it closes the popup, which marks the key event as
            // consumed.
            case 0:	{
                KeyEvent androidKeyEvent = ((KeyEventWrapper) event).nativeKeyEvent;
                MutableState expandedState = (MutableState) this.second;
                PopupState popupState = (PopupState) this.first;
                // If the popup is already closed, the expanded state is forced to false and the
                // event is not consumed. If it is open, only a type-2 key event that matches
                // DISMISS_KEY clears the third state and closes the popup.
                if (!popupState.isOpen()) {
                    expandedState.setValue(Boolean.FALSE);
                } else if (KeyEventTypes.typeOf(androidKeyEvent) == 2 && KeyTypes.matches(KeyCodes.toKey(androidKeyEvent.getKeyCode()), KeyTypes.DISMISS_KEY)) {
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    popupState.close();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1:	{
                GroupState selectedChatState = (GroupState) event;
                GroupBinder thisRef = (GroupBinder) this.first;
                // The group of the active chat must be present in the lookup; otherwise the
                // tracker is left untouched and the callback does nothing.
                boolean isSelected = ((GroupLookup) this.second).hasGroup(((ActiveChatHolder) this.third).getActiveChat().getGroupIdHex());
                SelectionTracker selectionTracker = thisRef.selectionTracker;
                if (isSelected) {
                    selectionTracker.update(selectedChatState, isSelected);
                    ConversationTtsFollowTarget playbackInfo = ThemeUtils2.toPlaybackInfo(selectedChatState);
                    // When the state yields a playback target, it becomes both the anchor range
                    // and the last range. A pending range equal to it is dropped, and both preview
                    // ends are cleared.
                    if (playbackInfo != null) {
                        selectionTracker.anchorRange = playbackInfo;
                        selectionTracker.lastRange = playbackInfo;
                        if (UiUtils.equalsNullSafe(selectionTracker.pendingRange, playbackInfo)) {
                            selectionTracker.pendingRange = null;
                        }
                        selectionTracker.previewStart = null;
                        selectionTracker.previewEnd = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:	{
                Rect bounds = (Rect) event;
                MutableState selectedKey = (MutableState) this.second;
                // The reported bounds are stored only while the selected key equals the captured
                // one, as judged by UiUtils.equalsNullSafe.
                if (UiUtils.equalsNullSafe((String) selectedKey.getValue(), (String) this.first)) {
                    ((MutableState) this.third).setValue(bounds);
                }
                return Unit.INSTANCE;
            }
            default:	{
                TraversableNode.Companion.TraverseDescendantsAction traversalResult;
                DragAndDropNode node = (DragAndDropNode) event;
                DragAndDropNode key = node;
                // A node qualifies when the owner's drag-and-drop manager counts it as an
                // interested target and it contains the event's position in root coordinates.
                if (DelegatableNodeKt.requireOwner((DelegatableNode) this.second).getDragAndDropManager().isInterestedTarget(key)
                        && NodeHitTests.containsPoint(key, DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) this.third))) {
                    ((ObservableValue) this.first).element = node;
                    // The first qualifying node is kept in the holder and ends the traversal;
                    // every other node lets the traversal continue.
                    traversalResult = TraversalResult.CancelTraversal;
                } else {
                    traversalResult = TraversalResult.ContinueTraversal;
                }
                return traversalResult;
            }
        }
    }

	/**
	 * variant picks the case in invoke. first, second and third are cast differently in each case,
	 * so a caller must pass the types that case expects.
	 */
	public final byte variant;
	public final Object first;
    public final Object second;
    public final Object third;
}
