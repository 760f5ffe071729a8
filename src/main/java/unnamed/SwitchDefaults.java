package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * The colours of GroupImageSearchContent's remove-picture button (the one ChipActions.coloredButton draws,
 * its content in the error colour): material3's ButtonDefaults.textButtonColors as R8 left it, the
 * disabled content colour dropped (always at its default) and the library's default mask kept
 * (13: only the content colour given). Reading chosen with ChipActions.coloredButton (NAMES.md, issue 7).
 */
public final class SwitchDefaults {
    private SwitchDefaults() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, Composer composer, int defaults) {
        return ButtonColorsCallsKt.textButtonColors(containerColor, contentColor, disabledContainerColor, 0L, defaults | 8, composer, 0);
    }
}
