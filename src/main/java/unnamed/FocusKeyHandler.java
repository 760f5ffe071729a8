/*
 * Node bound to an owner view that turns key presses into focus moves and also serves
 * bring-into-view and layout requests. onPreKeyEvent maps a key to a NavDirection and acts on only
 * one event type. It then tries, in order, the owner's own move check, the focus host's moveFocus,
 * and, for directional moves, the platform FocusFinder, handing focus back to the host when no
 * other view is found. bringIntoView shifts a rectangle into the owner's coordinates and asks the
 * view to show it on screen. measure measures the wrapped content with the incoming constraints
 * and places it through a PlacementLambda.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusKeyHandler extends Route implements InputNode, SessionListener, KeyEventListener, IntrinsicMeasurer, TraversableKeyNode {
    public final OwnerView owner;
    /**
     * Created once per node and passed as the layout's extra argument on every measure pass.
     */
    public final NodeLambda layoutHandler = new NodeLambda(this, (byte) 1);

    public FocusKeyHandler(OwnerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void bindController(ItemCallback callback) {
    }

    /**
     * Always false, so this node never consumes a key event after the pre-pass.
     */
    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        NavDirection direction;
        long key = KeyEvents.keyOf(event);
        // Each key is compared against keys held by ChatListStates, and the first match decides
        // the direction code. The key from getColorHint yields 2 with Shift held and 1 without. A
        // key that matches none of them leaves direction null.
        if (!KeyCodes.matches(key, ChatListStates.getColorHighlight())) {
            direction = KeyCodes.matches(key, ChatListStates.getColorDisabled()) ? NavDirection.of(1) : KeyCodes.matches(key, ChatListStates.getColorHint()) ? NavDirection.of(KeyEvents.isShiftPressed(event) ? 2 : 1) : KeyCodes.matches(key, ChatListStates.getColorBackground()) ? NavDirection.of(4) : KeyCodes.matches(key, ChatListStates.getColorOutline()) ? NavDirection.of(3) : (KeyCodes.matches(key, ChatListStates.getColorAccent()) || KeyCodes.matches(key, ChatListStates.getColorInfo())) ? NavDirection.of(5) : (KeyCodes.matches(key, ChatListStates.getColorSurface()) || KeyCodes.matches(key, ChatListStates.getColorWarning())) ? NavDirection.of(6) : (KeyCodes.matches(key, ChatListStates.getColorOnSurface()) || KeyCodes.matches(key, ChatListStates.getColorError()) || KeyCodes.matches(key, ChatListStates.getColorSuccess())) ? NavDirection.of(7) : (KeyCodes.matches(key, ChatListStates.getColorPrimary()) || KeyCodes.matches(key, ChatListStates.getColorSecondary())) ? NavDirection.of(8) : null;
        } else {
            direction = NavDirection.of(2);
        }
        // Unless a direction was found and the event's type matches type code 2, nothing is
        // consumed, so events of other types pass through even for mapped keys.
        if (direction == null || !KeyEventTypes.matches(KeyEvents.typeOf(event), 2)) {
            return false;
        }
        ShadowKey focusManagerInternal = ((FocusHostImpl) this.owner.getFocusOwner()).activeTarget();
        // When the host has an attached active target and the owner accepts the move, only the
        // navigation sound plays and the key is consumed. The sound is flagged as a repeat when
        // the key's repeat count is above zero.
        if (focusManagerInternal != null && focusManagerInternal.attached && this.owner.canMoveFocus(direction.value())) {
            this.owner.getPlayNavigationSoundEffect$ui().play(direction, event.getRepeatCount() > 0);
            return true;
        }
        Bounds embeddedViewFocusRect = this.owner.getEmbeddedViewFocusRect();
        Boolean moved = ((FocusHostImpl) this.owner.getFocusOwner()).moveFocus(direction.value(), embeddedViewFocusRect, new SupportCache(direction, (byte) 5));
        // A null result from moveFocus still counts as handled: true is returned and no sound
        // plays.
        if (moved == null) {
            return true;
        }
        if (moved.booleanValue()) {
            this.owner.getPlayNavigationSoundEffect$ui().play(direction, event.getRepeatCount() > 0);
            return true;
        }
        // Only directional codes reach the platform search; a failed non-directional move returns
        // false.
        if (ResultCodeUtil.isDirectional(direction.value())) {
            Integer androidDirection = FocusDirections.toAndroidDirection(direction.value());
            // When the code has no Android counterpart, Android direction constant 2 is used
            // instead.
            int searchDirection = androidDirection != null ? androidDirection.intValue() : 2;
            FocusFinder finder = FocusFinder.getInstance();
            View rootView = this.owner.getRootView();
            View viewFindNextFocus = finder.findNextFocus((ViewGroup) rootView, this.owner.getView(), searchDirection);
            // If FocusFinder finds no next view, or finds the owner itself, the host's takeFocus
            // decides the result. Finding any other view returns false and leaves the key
            // unconsumed.
            if (viewFindNextFocus == null || viewFindNextFocus.equals(this.owner)) {
                return ((FocusHostImpl) this.owner.getFocusOwner()).takeFocus(direction.value());
            }
        }
        return false;
    }

    @Override
    public final Object traverseKey() {
        // A fixed string constant, so every node of this type shares the same traversal key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final Object bringIntoView(MemberSession actionFactory, ActionLambda actionLambda, Continuation2 continuation) {
        // Offset of the requesting coordinates' origin; the rectangle from actionLambda is shifted
        // by it into this node's space.
        long localBoundingBoxOf = actionFactory.localBoundingBoxOf(0L);
        Bounds bounds = (Bounds) actionLambda.run();
        Bounds translated;
        if (bounds != null) {
            translated = bounds.translate(localBoundingBoxOf);
        } else {
            translated = null;
        }
        // Coordinates are truncated to ints for the platform Rect. With no rectangle, nothing is
        // requested.
        if (translated != null) {
            Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureResult measure(MeasurePolicyContext context, ValueMapper2 valueMapper2, long constraints) {
        // The child is measured once with the unchanged constraints, and its result is handed to
        // the placement lambda.
        AlignedPlaceable invalidationCtx = valueMapper2.measure(constraints);
        return context.layout(invalidationCtx.offsetX,
                invalidationCtx.offsetY, ConversationSortMode.EMPTY, this.layoutHandler, new PlacementLambda(invalidationCtx, (byte) 0));
    }
}
