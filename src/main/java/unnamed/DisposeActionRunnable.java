/*
 * Releases the held FocusRequester through AttachmentStore.release when invoked, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeActionRunnable implements Function0 {
    public final byte kind;
    public final FocusRequester target;

    public DisposeActionRunnable(FocusRequester attachmentStore, byte b) {
        this.kind = b;
        this.target = attachmentStore;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusRequester fileStore = this.target;
        // Both branches do the same thing, so kind has no effect on the result.
        switch (b) {
            case 0:
                AttachmentStore.release(fileStore);
                return unit;
            default:
                AttachmentStore.release(fileStore);
                return unit;
        }
    }
}
