package unnamed;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.ui.Modifier;

/** foundation's Modifier.selectableGroup() under its shrunk name; i, the media slots' length prefix (v5). */
public final class m17 {
    private m17() {
    }

    public static Modifier j(Modifier modifier) {
        return SelectableGroupKt.selectableGroup(modifier);
    }

    /**
     * Reads one "<length>:" prefix of the media slots' saved form ("media-slots-v1:" then each key and
     * value as "<length>:<text>", OpcodeFunction's saver) at index start: the length and the index just
     * past the ':'. Null when no digits stand there, the ':' is missing or the length overflows.
     */
    public static bd3 i(int start, String saved) {
        int index = start;
        int length = 0;
        while (index < saved.length() && saved.charAt(index) >= '0' && saved.charAt(index) <= '9') {
            length = length * 10 + (saved.charAt(index) - '0');
            if (length < 0 || index - start >= 9) {
                return null;
            }
            index++;
        }
        if (index == start || index >= saved.length() || saved.charAt(index) != ':') {
            return null;
        }
        return new bd3(length, index + 1);
    }
}
