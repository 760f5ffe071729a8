package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * Types other than PointerStyle fall back to system icon 1000, which is
     * PointerIcon.TYPE_ARROW.
     */
    public static PointerIcon createPointerIcon(Context context, PointerIconType pointerIcon) {
        if (pointerIcon instanceof PointerStyle) {
            return PointerIcon.getSystemIcon(context, ((PointerStyle) pointerIcon).iconType);
        }
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public final void applyPointerIcon(View view, PointerIconType pointerIcon) {
        PointerIcon pointerIconCreatePointerIcon = createPointerIcon(view.getContext(), pointerIcon);
        // Sets the icon only when it differs from the current one.
        if (!UiUtils.equalsNullSafe(view.getPointerIcon(), pointerIconCreatePointerIcon)) {
            view.setPointerIcon(pointerIconCreatePointerIcon);
        }
    }
}
