package unnamed;

import androidx.compose.foundation.text.TextFieldCursor_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;

/** Where a text field's cursor stands inside its scroller (DeferredUiAction's scrolled text field placement). */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * The cursor's rectangle in the field: the layout's cursor rectangle at the offset (moved through the
     * transformation's offset mapping), one default cursor thickness wide, mirrored from the field's width for
     * right-to-left; an empty rectangle at the origin before there is a layout.
     */
    public static Rect cursorRectIn(Density density, int cursorOffset, TransformedText transformed, TextLayoutResult layout,
            boolean rtl, int textFieldWidth) {
        Rect cursor = layout != null
                ? layout.getCursorRect(transformed.offsetMapping.originalToTransformed(cursorOffset))
                : Rect.Companion.getZero();
        int thickness = Math.round(density.getDensity() * TextFieldCursor_androidKt.getDefaultCursorThickness());
        float left = rtl ? textFieldWidth - cursor.getLeft() - thickness : cursor.getLeft();
        float right = rtl ? textFieldWidth - cursor.getLeft() : cursor.getLeft() + thickness;
        return new Rect(left, cursor.getTop(), right, cursor.getBottom());
    }
}
