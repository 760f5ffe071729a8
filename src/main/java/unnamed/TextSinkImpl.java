package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/** The system clipboard as a place text is written to (StateMachineTask 1 copies a text with setText). */
public class TextSinkImpl {
    public final ClipboardManager clipboard;

    public TextSinkImpl(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public void setText(TextValue value) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", value.text));
    }
}
