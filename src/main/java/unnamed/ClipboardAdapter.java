/*
 * Adapts Compose's ClipboardManager to ClipboardPort through its underlying Android clipboard;
 * both calls finish at once, returning Unit or the read value without suspending on the
 * continuation.
 */
package unnamed;


import android.content.ClipData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.platform.ClipboardManager;

public final class ClipboardAdapter implements ClipboardPort {
    public final ClipboardManager host;

    public ClipboardAdapter(ClipboardManager host) {
        this.host = host;
    }

    @Override
    public final Object writeClip(ClipContent clipContent, Continuation continuation3) {
        // A null clip clears the primary clip instead of writing an empty one.
        if (clipContent == null) {
            this.host.getNativeClipboard().clearPrimaryClip();
        } else {
            this.host.getNativeClipboard().setPrimaryClip(clipContent.backingClip);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object readClip(Continuation continuation3) {
        ClipData primaryClip = this.host.getNativeClipboard().getPrimaryClip();
        // An empty clipboard yields null, not an empty ClipContent.
        if (primaryClip != null) {
            return new ClipContent(primaryClip);
        }
        return null;
    }
}
