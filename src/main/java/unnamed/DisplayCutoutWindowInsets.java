/*
 * WindowInsetsImpl variant that answers bounding-rect queries straight from the wrapped platform
 * WindowInsets, converting the inset type to the platform type first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutWindowInsets extends WindowInsetsImpl {
    public DisplayCutoutWindowInsets(WindowInsetsHolder windowInsetsHolder, WindowInsets platformInsets) {
        super(windowInsetsHolder, platformInsets);
    }

    public DisplayCutoutWindowInsets(WindowInsetsHolder parent, DisplayCutoutWindowInsets other) {
        super(parent, other);
    }

    /**
     * Nothing is cached to refresh, since each query reads the platform insets directly.
     */
    @Override
    public void update() {
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return this.platformInsets.getBoundingRects(WindowInsetsTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(WindowInsetsTypes.toPlatformType(type));
    }
}
