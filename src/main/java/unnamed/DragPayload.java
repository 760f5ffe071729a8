package unnamed;

import android.view.DragEvent;

/**
 * A drop on a drag-and-drop target as ActionDispatcher2 27 reads it (compose-ui's DragAndDropEvent):
 * the platform drag event whose clip description names the dropped MIME types.
 */
public final class DragPayload {
    public final DragEvent event;

    public DragPayload(DragEvent event) {
        this.event = event;
    }
}
