package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

/** ui-util's packFloats under the name the share picker calls (SharePickerComposables' transform origin). */
public final class FloatPacking {
    private FloatPacking() {
    }

    public static long pack(float first, float second) {
        return InlineClassHelperKt.packFloats(first, second);
    }
}
