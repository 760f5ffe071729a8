package unnamed;

import android.view.View;

/**
 * The text input service of a view (TextFieldModifierNode.textInputService, MediaUtils2's launchInstall): it holds the
 * view that input sessions run on and the one text field node attached to it at a time.
 */
public final class InputSessionHost {
    public final View view;
    public ModifierNode attachedNode;

    public InputSessionHost(View view) {
        this.view = view;
    }

    /** Lets go of node if it is the one attached; a node that was replaced leaves the newer one in place. */
    public void detach(ModifierNode node) {
        if (this.attachedNode == node) {
            this.attachedNode = null;
        }
    }

    /** Whether an input session runs on the view: a text field node is attached (ActionLambda 16: the keyboard shows for it). */
    public boolean isActive() {
        return this.attachedNode != null;
    }
}
