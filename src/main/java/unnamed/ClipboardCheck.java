package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged effect lambda. Kind 25 is FileAttachmentCardKt.hasClipboardText's effect, keyed on the
 * clipboard manager: while it is in the composition, every change of the primary clip sets the
 * remembered flag again to whether the clip describes text ("text/*", the same test as the flag's
 * first value); leaving removes the listener. A null manager has no clip to watch. No file makes
 * another kind.
 */
public final class ClipboardCheck implements Function1 {
    public final ClipboardManager manager;
    public final MutableState hasText;
    public final byte kind;

    /** hasText is the flag that SharedHelpers.rememberFlag remembered, a mutable state (the caller holds it as a State). */
    public ClipboardCheck(ClipboardManager manager, State hasText, byte kind) {
        this.manager = manager;
        this.hasText = (MutableState) hasText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind != 25) {
            throw new IllegalStateException("ClipboardCheck kind " + this.kind);
        }
        final ClipboardManager clipboard = this.manager;
        final MutableState flag = this.hasText;
        if (clipboard == null) {
            return (DisposableEffectResult) () -> { };
        }
        final ClipboardManager.OnPrimaryClipChangedListener listener = () -> {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            flag.setValue(description != null && description.hasMimeType("text/*"));
        };
        clipboard.addPrimaryClipChangedListener(listener);
        return (DisposableEffectResult) () -> clipboard.removePrimaryClipChangedListener(listener);
    }
}
