package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

/** foundation-layout's IntrinsicSize under the name SettingsScreenLambda reads it (height to the children's max intrinsic height). */
public final class IntrinsicMode {
    public static final IntrinsicSize Max = IntrinsicSize.Max;

    private IntrinsicMode() {
    }
}
