/*
 * Turns PlaybackListener callbacks into drag handling for one text selection handle on a shared
 * TextModifier; startHandle decides whether that is the start or the end handle. onStop begins a
 * drag by marking the handle, recording its position in local coordinates and resetting the
 * accumulated distance. onSeekTo adds each delta, moves the drag position and updates the
 * selection for that handle. onPause and onResume both end the drag and refresh the toolbar.
 */
package unnamed;

public final class TextSelectionHandler implements PlaybackListener {
    public final TextModifier state;
    public final boolean startHandle;

    public TextSelectionHandler(TextModifier state, boolean startHandle) {
        this.state = state;
        this.startHandle = startHandle;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFrame(long position, AdjustmentMode mode) {
    }

    @Override
    public void onPause() {
        this.state.setDraggingHandle(null);
        this.state.setCurrentDragPosition(null);
        this.state.updateToolbar(true);
    }

    @Override
    public void onResume() {

        this.state.setDraggingHandle(null);
        this.state.setCurrentDragPosition(null);

        this.state.updateToolbar(true);

    }

    @Override
    public void onSeekTo(long delta) {
        TextModifier manager = this.state;

        // Deltas accumulate in dragDistance, and the current position is always dragStart plus the
        // running total, not the previous position plus the delta.
        manager.dragDistance = ColorValue2.plus(manager.dragDistance, delta);

        long distance = manager.dragDistance;
        long position = ColorValue2.plus(manager.dragStart, distance);
        manager.setCurrentDragPosition(new ColorValue2(position));

        TextFieldValue value = manager.currentValue();
        ColorValue2 current = manager.currentDragPosition();
        current.getClass();
        long currentPacked = current.packed;
        AdjustmentMode mode = AdjustmentModes.dragMode;

        boolean isStart = startHandle;

        SelectionLambda onChange = new SelectionLambda(9);

        // The handle flag goes to updateSelection so that only this end of the selection follows
        // the drag. The toolbar is then refreshed with false while dragging.
        manager.updateSelection(value, currentPacked, false, isStart, mode, true, onChange);
        manager.updateToolbar(false);

    }

    @Override
    public void onStop() {
        TextModifier manager = this.state;
        MediaKind mediaKind = this.startHandle ? MediaKind.SelectionStart : MediaKind.SelectionEnd;
        manager.setDraggingHandle(mediaKind);
        // The handle position is passed through decrementPackedY before it is converted from root
        // to local coordinates.
        long packedCoordinates = SelectionHandles.decrementPackedY(manager.handlePosition(this.startHandle));
        TextLayoutHolder layoutHolder = manager.layoutHolder;

        // Without a layout holder or coordinates, the drag origin is not reset, although the
        // dragging handle has already been set above.
        if (layoutHolder != null) {
            LayoutPosition coordinates = layoutHolder.coordinates();

            if (coordinates != null) {
                long localXY = coordinates.toLocal(packedCoordinates);
                manager.dragStart = localXY;
                manager.setCurrentDragPosition(new ColorValue2(localXY));
                manager.dragDistance = 0L;
                // -1 clears the remembered offset, so the next selection update does not compare
                // against the previous drag.
                manager.previousOffset = -1;
                TextLayoutHolder currentHolder = manager.layoutHolder;
                if (currentHolder != null) {

                    currentHolder.handleVisible.setValue(Boolean.TRUE);
                }
                manager.updateToolbar(false);
            }
        }
    }
}
