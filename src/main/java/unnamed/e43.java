package unnamed;

import android.view.DragEvent;

/** Compose's DragAndDropEvent: the platform drag event a drag and drop session hands to each node's start callback (f3 kind 28). */
public final class e43 {
    public final DragEvent a;

    public e43(DragEvent a) {
        this.a = a;
    }
}
