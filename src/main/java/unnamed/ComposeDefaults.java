package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposeDefaults {
    public static final ProvidableCompositionLocal DEFAULT_PROVIDER;
    /** The settings' account slots (AccountSettingsUi): the sheet's back label, the header's QR icon, the selector's mark. */
    public static final Function3 buttonColors = AccountHeaderSlots.backLabel;
    public static final Function2 imageDefaults = AccountHeaderSlots.qrIcon;
    public static final Function2 listItemDefaults = AccountHeaderSlots.switchMark;

    static {
        DefaultValueProvider valueProvider = new DefaultValueProvider((byte) 14);
        DEFAULT_PROVIDER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), valueProvider);
    }

    /** compose-ui-graphics' RectangleShape under the name ChatComposeUi reads it by. */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE_SHAPE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
