package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation's CursorHandle under R8's name, as MediaComposablesKt's TextFieldCursorHandle calls it with its
 * composer: the text field's cursor handle at the provider's anchor. The copy always leaves the minimum touch
 * target at its default (mask 4), as TextFieldCopyText's cursorHandle does.
 */
public final class wn {
    private wn() {
    }

    public static void a(OffsetProvider offsetProvider, Modifier modifier, long minTouchTargetSize, Composer composer, int changed, int defaults) {
        TextFieldCopyTextKt.cursorHandle(offsetProvider, modifier, composer, changed & 0x7f);
    }
}
