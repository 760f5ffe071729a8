/*
 * Turns a Compose pointer icon into an Android system PointerIcon and sets it on a view.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * Only AndroidPointerIconType carries a system type; any other value, null included, falls
     * back to system type 1000.
     */
    public static PointerIcon createPointerIcon(Context context, androidx.compose.ui.input.pointer.PointerIcon pointerIcon) {
        if (pointerIcon instanceof AndroidPointerIconType) {
            return PointerIcon.getSystemIcon(context, ((AndroidPointerIconType) pointerIcon).getType());
        }
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIcon) {
        PointerIcon pointerIconCreatePointerIcon = createPointerIcon(view.getContext(), pointerIcon);
        // The icon is set only when it differs from the view's current one, which skips redundant
        // setPointerIcon calls.
        if (!UiUtils.equalsNullSafe(view.getPointerIcon(), pointerIconCreatePointerIcon)) {
            view.setPointerIcon(pointerIconCreatePointerIcon);
        }
    }
}
