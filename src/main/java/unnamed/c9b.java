package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

/** foundation's intrinsic-size modifiers under their shrunk name. */
public final class c9b {
    private c9b() {
    }

    /** Modifier.height(IntrinsicSize): the layout as tall as its children's min or max intrinsic height. */
    public static Modifier f(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }
}
