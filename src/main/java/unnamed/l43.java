package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropTarget;

/** The drag and drop target a node's start callback returns when the node takes part in the session (f3 kind 28). */
public interface l43 extends DragAndDropTarget {
}
