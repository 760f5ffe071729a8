package unnamed;

import androidx.compose.ui.Alignment;

/** The Box's default content alignment (TopStart), under the name ContactPickerContent reads it by. */
public final class IntUtils1 {
    private IntUtils1() {
    }

    public static final Alignment DEFAULT_ALIGNMENT = Alignment.Companion.getTopStart();
}
