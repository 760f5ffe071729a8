/*
 * Wraps an IME InputConnection for a TextView: on creation EmojiCompat may adjust the EditorInfo,
 * and both delete calls first try ConnectionGate.handleDelete on the view's editable text.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

/**
 * Lets deletes be handled on the view's editable text first, falling back to the wrapped connection.
 */
public final class EditorInputConnection extends InputConnectionWrapper {
    public final TextView targetView;

    public EditorInputConnection(EditorInfo outAttrs, InputConnection target, TextView localTargetView) {
        // false marks the wrapper as not mutable, so its target connection cannot be swapped
        // later.
        super(target, false);
        this.targetView = localTargetView;
        // EmojiCompat.get() throws when EmojiCompat has not been configured, hence the check.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // When handleDelete reports the delete handled, the wrapped connection is not called; the
        // last flag is false for UTF-16 lengths here and true in the code-point variant.
        return ConnectionGate.handleDelete(this, this.targetView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return ConnectionGate.handleDelete(this, this.targetView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
