/*
 * Paints an ActionBarContainer's background by delegating to the container's own drawables. When
 * i0 is set, only h0 is drawn and outlined. Otherwise f0 is drawn and then g0 on top when j0 is
 * set. The outline never consults g0, and alpha and color filter requests are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        // With i0 set, f0 and g0 are skipped entirely, even when h0 is null and nothing is drawn.
        if (actionBarContainer.i0) {
            Drawable drawable = actionBarContainer.h0;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.f0;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // g0 is drawn after f0 so it layers over it, and only when j0 is true.
        Drawable drawable3 = actionBarContainer.g0;
        if (drawable3 != null && actionBarContainer.j0) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN, so the framework makes no assumption about
        // opacity.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        // Follows the same i0 branch as draw, so the outline matches whichever drawable is painted
        // as the base.
        if (actionBarContainer.i0) {
            if (actionBarContainer.h0 != null) {
                actionBarContainer.h0.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = actionBarContainer.f0;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
