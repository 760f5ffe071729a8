/*
 * Ripple drawable that has a color mask when bounded and none when unbounded, and that can report
 * itself as projected.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import androidx.compose.ui.graphics.Color;

public final class ProjectableRippleDrawable extends RippleDrawable {
   public Color hostState;
   public final boolean bounded;
   public boolean projecting;

   // Unbounded ripples report themselves as projected while the dirty bounds are computed.
   @Override
   public final Rect getDirtyBounds() {
      if (!this.bounded) {
         this.projecting = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      // Cleared right after, so isProjected returns false everywhere outside this call.
      this.projecting = false;
      return dirtyBounds;
   }

   public ProjectableRippleDrawable(boolean bounded) {
      // Bounded ripples get a ColorDrawable mask that limits where they draw; unbounded ones pass
      // null.
      super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
      this.bounded = bounded;
   }

   @Override
   public final boolean isProjected() {
      return this.projecting;
   }
}
