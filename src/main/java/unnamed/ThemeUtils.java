/*
 * Resolves theme colour attributes for AppCompat views. checkAppCompatTheme logs when the theme
 * lacks AppCompat's windowActionBar attribute. resolveColor and resolveColorStateList each read
 * one attribute through the shared one-element TEMP_ATTR_ARRAY, and resolveDisabledColor builds on
 * both to produce a disabled colour. Every TypedArray is recycled in a finally block, so it is
 * released even when reading throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeUtils {
    /**
     * One TypedValue per thread, created on first use in resolveDisabledColor and reused after
     * that.
     */
    public static final ThreadLocal tlsTypedValue = new ThreadLocal();

    /**
     * A negative attribute id in an Android state set means the state must be absent, so this set
     * matches views that are not enabled.
     */
    public static final int[] DISABLED_STATE_SET = new int[] {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[] {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[] {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * The requested attribute is written here before each obtainStyledAttributes call; its single
     * slot is what index 0 refers to in the reads below.
     */
    public static final int[] TEMP_ATTR_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(ml7.j);
        try {
            // A missing windowActionBar attribute of the AppCompatTheme styleable is only logged, never thrown.
            if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                String errorMsg = "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
                Log.e("ThemeUtils", errorMsg);
            }
        } finally {
            a.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int baseColorAttr) {
        // A stateful colour list answers for the disabled state directly, and falls back to its
        // default colour when no entry matches.
        ColorStateList themeColorStates = resolveColorStateList(context, baseColorAttr);
        if (themeColorStates != null && themeColorStates.isStateful()) {
            return themeColorStates.getColorForState(DISABLED_STATE_SET, themeColorStates.getDefaultColor());
        }
        ThreadLocal tlsTypedValue = ThemeUtils.tlsTypedValue;
        TypedValue tempValue = (TypedValue) tlsTypedValue.get();
        if (tempValue == null) {
            tempValue = new TypedValue();
            tlsTypedValue.set(tempValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tempValue, true);
        float disabledAlpha = tempValue.getFloat();
        int baseColor = resolveColor(context, baseColorAttr);
        // Otherwise the base colour's alpha is scaled by the theme's disabledAlpha and rounded:
        // alpha 255 with disabledAlpha 0.5 gives round(127.5) = 128, which is passed with the base
        // colour to ul1.d.
        return ul1.d(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
    }

    public static int resolveColor(Context context, int resId) {
        TEMP_ATTR_ARRAY[0] = resId;
        TypedArray ta = context.obtainStyledAttributes(null, TEMP_ATTR_ARRAY);
        try {
            // An unset attribute yields colour 0.
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int resId) {
        TEMP_ATTR_ARRAY[0] = resId;
        TypedArray ta = context.obtainStyledAttributes(null, TEMP_ATTR_ARRAY);
        try {
            if (ta.hasValue(0)) {
                // A resource id goes through AppCompatResources.getColorStateList first. A zero id or a null result falls back to
                // getColorStateList, which may itself return null.
                int colorResId = ta.getResourceId(0, 0);
                if (colorResId != 0) {
                    ColorStateList tintColorList = AppCompatResources.getColorStateList(context, colorResId);
                    if (tintColorList != null) {
                        return tintColorList;
                    }
                }
            }

            return ta.getColorStateList(0);
        } finally {
            ta.recycle();
        }
    }
}
