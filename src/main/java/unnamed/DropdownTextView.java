package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * material's MaterialAutoCompleteTextView with its selected-item colours under the names TintedArrayAdapter reads
 * them by: backgroundColor is the simple item selected colour, iconTint the selected item's ripple colour. Both follow
 * the view's own values, read once it is built and kept on each set.
 */
public class DropdownTextView extends MaterialAutoCompleteTextView {
    public int backgroundColor;
    public ColorStateList iconTint;

    public DropdownTextView(Context context) {
        this(context, null);
    }

    public DropdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = getSimpleItemSelectedColor();
        iconTint = getSimpleItemSelectedRippleColor();
    }

    @Override
    public void setSimpleItemSelectedColor(int color) {
        backgroundColor = color;
        super.setSimpleItemSelectedColor(color);
    }

    @Override
    public void setSimpleItemSelectedRippleColor(ColorStateList color) {
        iconTint = color;
        super.setSimpleItemSelectedRippleColor(color);
    }
}
