/*
 * Applies each tick of a ValueAnimator to one target, with type choosing how. Type 0 feeds the
 * animated value into a bottom sheet background's progress, type 1 fades a FadeOverlay out, and
 * any other value sets the alpha of a ThumbHolder's two drawables. The target must be of the class
 * that its type casts to.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  public final byte type;
  public final Object target;

  public AnimatorUpdateHandler(Object target, byte type) {
    this.type = type;
    this.target = target;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    switch (type) {
      case 0: {
        float value = (float) animation.getAnimatedValue();
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        // Update the sheet background's progress if it has one.
        if (behavior.d != null) {
          SheetBackground background = behavior.d;
          // Skipping an unchanged value avoids a needless layout and redraw of the background.
          if (background.state.progress != value) {
            background.state.progress = value;
            background.needsLayout = true;
            background.needsRedraw = true;
            background.invalidateSelf();
          }
        }
        break;
      }
      case 1: {
        final FadeOverlay fadeOverlay = (FadeOverlay) target;
        if (fadeOverlay.cancelled) {
          fadeOverlay.fadeAnimator.cancel();
        } else {
          fadeOverlay.alpha = 1f - (float) animation.getAnimatedValue();
          if (!fadeOverlay.cancelled) {
            fadeOverlay.view.postInvalidate();
          }
        }


        break;
      }
      default: {
        // A value of 0.5 gives 127, because 127.5 is truncated by the int cast.
        int value = (int) (255 * (float) animation.getAnimatedValue());
        ThumbHolder thumbHolder = (ThumbHolder) target;
        thumbHolder.leftDrawable.setAlpha(value);
        thumbHolder.rightDrawable.setAlpha(value);
        thumbHolder.hostView.invalidate();
      }
    }

  }
}
