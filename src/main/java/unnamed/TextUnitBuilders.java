package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** ui-unit's TextUnit builders under the names TextIndent calls: `c(n)` is `n.sp`, the packed TextUnit. */
public final class TextUnitBuilders {
    private TextUnitBuilders() {
    }

    public static long c(int value) {
        return TextUnitKt.getSp(value);
    }
}
