package unnamed;

import androidx.compose.foundation.text.input.TextFieldLineLimits;

/** foundation's single-line limits of a TextFieldState field under R8's name (ClipboardNostrHelper's paste field). */
public final class adb {
    public static final TextFieldLineLimits i0 = TextFieldLineLimits.SingleLine.INSTANCE;

    private adb() {
    }
}
