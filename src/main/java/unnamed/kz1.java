package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Compose ui's testTag (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class kz1 {
    private kz1() {
    }

    public static Modifier b1(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
