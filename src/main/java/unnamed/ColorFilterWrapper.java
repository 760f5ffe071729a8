package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Compose's ColorFilter over a platform filter, under the name BlendModeFilter extends.
 */
public class ColorFilterWrapper extends ColorFilter {
    public ColorFilterWrapper(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
