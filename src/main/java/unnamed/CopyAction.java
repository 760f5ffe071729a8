package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * A copyable row's click (MediaPreviewContent.CopyableValueRow, kind 0, rebuilt when the clipboard or
 * the value changes): the row's value goes to the clipboard. The clipboard is compose ui's
 * ClipboardManager (the row's `ClipboardAccess`): the copy runs without a scope.
 */
public final class CopyAction implements Function0 {
    public final ClipboardManager clipboard;
    public final String value;
    public final byte kind;

    public CopyAction(ClipboardManager clipboard, String value, byte kind) {
        this.clipboard = clipboard;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("CopyAction kind " + this.kind);
        }
        this.clipboard.setText(new AnnotatedString(this.value, CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }
}
