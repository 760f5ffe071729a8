package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandles {
    /** Foundation's own key for a selection handle's info (DirectionalBoxSemantics sets it). */
    public static final SemanticsPropertyKey SELECTION_HANDLE_INFO = SelectionHandlesKt.getSelectionHandleInfoKey();

    public static final long decrementPackedY(long packed) {
        // Unpack: high 32 bits = float X, low 32 bits = float Y
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));

        y = y - 1.0f;

        // Repack as float bits in high/low halves
        long packedX = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long packedY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (packedX << 32) | packedY;
    }
}
