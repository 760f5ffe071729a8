package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's ModalBottomSheet under R8's name (AccountSettingsUi's account sheet, ChatComposables' member sheet):
 * the same call as ComponentNames.modalSheet, with its arguments in that order.
 */
public final class x6b {
    /** The modal date picker's container height, dp (ComposeLambda4 6: the dialog surface's greatest height). */
    public static final float b = DatePickerSizes.containerHeight;
    /** The modal date picker's container width, dp (ComposeLambda4 6: the dialog surface's width). */
    public static final float d = DatePickerSizes.containerWidth;

    private x6b() {
    }

    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        ComponentNames.modalSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
