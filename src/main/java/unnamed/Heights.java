package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** foundation's Modifier.wrapContentHeight() with its defaults (centred vertically, bounded), under the name the reply composer calls it by. */
public final class Heights {
    private Heights() {
    }

    public static Modifier wrapContent(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
