package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import androidx.core.view.inputmethod.EditorInfoCompat;

/**
 * Fills a text input connection's EditorInfo (InputConnectionFactory): a text input, the current
 * text and selection (a packed range: start in the high 32 bits, end in the low), and the rich
 * content MIME types when a receiver takes them.
 */
public final class EditorInfoUpdater {
    private EditorInfoUpdater() {
    }

    public static void update(EditorInfo info, TextSnapshot text, long selection, KeyboardOptionsSpec options, String[] mimeTypes) {
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.initialSelStart = (int) (selection >> 32);
        info.initialSelEnd = (int) selection;
        EditorInfoCompat.setInitialSurroundingText(info, text.text);
        if (mimeTypes != null) {
            EditorInfoCompat.setContentMimeTypes(info, mimeTypes);
        }
    }
}
