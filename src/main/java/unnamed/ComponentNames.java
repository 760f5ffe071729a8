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
 * material3's ModalBottomSheet under the name its callers give it (ChatFolderScreens.SearchablePicker,
 * EmojiPickerKt), in the form R8 left: thirteen values, the shape seventh after a value that both callers
 * leave null and at its default, and a default mask of fourteen positions (bit 13 the content). The
 * values go to the library's parameters by their types and order (issue 7): onDismissRequest, modifier,
 * sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, dragHandle,
 * contentWindowInsets, properties, content; the tonal elevation and the scrim, which the call does not
 * hold, stay at their defaults. Only the first changed word's slot 0 and the content's slot are passed on.
 */
public final class ComponentNames {
    private ComponentNames() {
    }

    public static void modalSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Object unused, Shape shape, long containerColor, long contentColor, Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // The call's bits 0-4 stand where the library's do; 6-8 are its 5-7; 9-11 its 10-12; 13 its 13.
        int mask = (defaults & 0x1F) | (defaults >> 1 & 0xE0) | (defaults << 1 & 0x1C00) | (defaults & 0x2000) | 0x300;
        ModalSheetCallsKt.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, 0f, 0L, dragHandle, contentWindowInsets, properties, content, composer, changed & 0xE, changed1 & 0xE00, mask);
    }
}
