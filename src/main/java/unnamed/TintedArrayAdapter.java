/*
 * An array adapter for a DropdownTextView's list that highlights the row whose text equals the
 * dropdown's current text. updateTints derives a ripple tint and a selection tint from the
 * dropdown's iconTint and backgroundColor. getView gives the matching row a background of that
 * color, tinted and wrapped in a ripple when a ripple tint exists, and clears every other row's
 * background. updateTints runs in the constructor; getView only reads the cached lists, so they
 * must be rebuilt after the dropdown's colors change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class TintedArrayAdapter extends ArrayAdapter {
    public ColorStateList textTint;
    public ColorStateList tmpRippleTint;
    public final DropdownTextView dropdown;

    public TintedArrayAdapter(DropdownTextView dropdown, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.dropdown = dropdown;
        updateTints();
    }

    public final void updateTints() {
        DropdownTextView dropdown = this.dropdown;
        ColorStateList iconTint = dropdown.iconTint;
        ColorStateList rippleTint = null;
        if (iconTint != null) {
            // The pressed state gets iconTint's pressed color and every other state 0, so the
            // ripple colors only a pressed row.
            rippleTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{iconTint.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        }
        this.tmpRippleTint = rippleTint;
        ColorStateList selectionTint = null;
        // Needs both a nonzero background and an iconTint; otherwise textTint stays null.
        if (dropdown.backgroundColor != 0 && dropdown.iconTint != null) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int colorForState = dropdown.iconTint.getColorForState(selectedState, 0);
            int colorForState2 = dropdown.iconTint.getColorForState(hoveredState, 0);
            // Selected and hovered colors are iconTint's colors composited over the background.
            // Selected is listed first, so a row that is both selected and hovered takes the
            // selected color; any other state falls back to the plain background.
            int selectedColor = ColorMath.compositeColors(colorForState, dropdown.backgroundColor);
            int hoveredColor = ColorMath.compositeColors(colorForState2, dropdown.backgroundColor);
            selectionTint = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{selectedColor, hoveredColor, dropdown.backgroundColor});
        }
        this.textTint = selectionTint;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            // Rows are matched by text, so duplicate strings in the items are all highlighted.
            boolean selected = this.dropdown.getText().toString().contentEquals(textView.getText());
            Drawable colorDrawable = null;
            if (selected && this.dropdown.backgroundColor != 0) {
                Drawable colorDrawable2 = new ColorDrawable(this.dropdown.backgroundColor);
                // The selection tint is applied only in the ripple branch; without a ripple tint
                // the plain background color is used.
                if (this.tmpRippleTint != null) {
                    colorDrawable2.setTintList(this.textTint);
                    colorDrawable = new RippleDrawable(this.tmpRippleTint, colorDrawable2, null);
                } else {
                    colorDrawable = colorDrawable2;
                }
            }
            // Setting null on rows that do not match clears a background left on a reused view.
            textView.setBackground(colorDrawable);
        }
        return view2;
    }
}
