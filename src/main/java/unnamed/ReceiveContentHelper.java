/*
 * Inserts received content into an editable TextView. The first item that yields text replaces the
 * current selection, and each later item is added after a newline at the selection end. Payloads
 * whose source is 2 are handed back untouched. Otherwise the content counts as consumed and null
 * is returned, even when no item yielded text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;

public final class ReceiveContentHelper {
    public static ContentInfoCompat onReceive(TextView textEditor, ContentInfoCompat contentPayload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentPayload);
        }
        ContentInfoCompat contentInfoWrapper = contentPayload;
        if (contentInfoWrapper.getSource() == 2) {
            return contentPayload;
        }
        ClipData clip = contentInfoWrapper.getClip();
        int flags = contentInfoWrapper.getFlags();
        // Requires the view's text to be Editable; otherwise this cast throws ClassCastException.
        Editable text = (Editable) textEditor.getText();
        Context context = textEditor.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToText;
            // flag bit 1 asks for plain text without spans
            if ((flags & 1) != 0) {
                coerceToText = itemAt.coerceToText(context);
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            if (coerceToText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // Selection bounds may be reversed, or -1 when there is no selection, so they
                    // are ordered and clamped at 0: start 5 and end 2 replace 2..5, and no
                    // selection inserts at 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The cursor is placed at the end of the range first, so after the replace it
                    // follows the new text, and later items are inserted after it.
                    Selection.setSelection(text, max2);
                    text.replace(max, max2, coerceToText);
                    inserted = true;
                } else {
                    // Later items are separated by a newline: items a and b give a, a line break,
                    // then b.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), coerceToText);
                }
            }
        }
        return null;
    }
}
