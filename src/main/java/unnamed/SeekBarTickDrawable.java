/*
 * Extends a seek bar's attribute loading to support a tick-mark drawable that is drawn once per
 * step and can be tinted. loadAttributes reads the thumb, the tick mark and its tint and tint mode
 * from the styled attributes, then attaches the tick mark to the bar. applyTickTint copies the
 * stored tint onto the drawable whenever a tint or mode has been set. drawTickMarks is meant to be
 * called while the bar draws, and it paints the marks evenly across the padded width.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import dev.ipf.whitenoise.android.R;

import java.util.WeakHashMap;

public final class SeekBarTickDrawable extends MultiModeHelper {
   public final StyledSeekBar seekBar;
   /**
    * Null means no tick marks are drawn.
    */
   public Drawable tickMark;
   public ColorStateList tickMarkTint = null;
   public PorterDuff.Mode tickMarkTintMode = null;
   /**
    * These flags record whether a tint or mode came from attributes; without either, applyTickTint
    * leaves the drawable untouched.
    */
   public boolean hasTickMarkTint = false;
   public boolean hasTickMarkTintMode = false;

   public SeekBarTickDrawable(StyledSeekBar seekBar) {
      super(seekBar);
      this.seekBar = seekBar;
   }

   public final void applyTickTint() {
      Drawable drawable = this.tickMark;
      if (drawable != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
         // mutate() gives this drawable its own state, so tinting it does not change other
         // drawables loaded from the same resource.
         drawable = drawable.mutate();
         this.tickMark = drawable;
         if (this.hasTickMarkTint) {
            drawable.setTintList(this.tickMarkTint);
         }

         if (this.hasTickMarkTintMode) {
            this.tickMark.setTintMode(this.tickMarkTintMode);
         }

         // Stateful drawables take the bar's current state so the tint colour matches pressed,
         // focused or disabled states.
         if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.seekBar.getDrawableState());
         }
      }

   }

   public final void drawTickMarks(Canvas canvas) {
      if (this.tickMark != null) {
         StyledSeekBar seekBar = this.seekBar;
         int max = seekBar.getMax();
         // With max of 0 or 1 there would be at most two marks at the very ends, so nothing is
         // drawn.
         if (max > 1) {
            int halfWidth = this.tickMark.getIntrinsicWidth();
            int halfHeight = this.tickMark.getIntrinsicHeight();
            // A negative intrinsic size means the drawable has none, so a half-size of 1 is used,
            // giving a 2 by 2 mark.
            if (halfWidth >= 0) {
               halfWidth /= 2;
            } else {
               halfWidth = 1;
            }

            if (halfHeight >= 0) {
               halfHeight /= 2;
            } else {
               halfHeight = 1;
            }

            this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            // For example a width of 220 with 10 padding on each side and max 4 gives a spacing of
            // 50, so marks sit at 0, 50, 100, 150 and 200 from the left padding.
            float spacing = (float)(seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float)max;
            int saveCount = canvas.save();
            // The origin moves to the left padding and the vertical centre, which matches the
            // bounds being centred on zero.
            canvas.translate((float)seekBar.getPaddingLeft(), (float)(seekBar.getHeight() / 2));

            // one mark per step, max + 1 marks in total
            for (int index = 0; index <= max; ++index) {
               this.tickMark.draw(canvas);
               canvas.translate(spacing, 0.0F);
            }

            // Restoring to the saved count undoes all the translations so later drawing is not
            // shifted.
            canvas.restoreToCount(saveCount);
         }
      }

   }

   @Override
   public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      // The passed defStyleAttr is not used; seekBarStyle is always the default style.
      super.loadAttributes(attrs, R.attr.seekBarStyle);
      StyledSeekBar seekBar = this.seekBar;
      Context context = seekBar.getContext();
      int[] styleable = AttrIds.seekBarAttrs;
      ComponentHolder holder = ComponentHolder.fromAttributes(context, attrs, styleable, R.attr.seekBarStyle);
      TypedArray array = (TypedArray)holder.secondary;
      WeakHashMap registry = ViewRegistry.entries;
      StyleHelper.apply(seekBar, seekBar.getContext(), styleable, attrs, (TypedArray)holder.secondary, R.attr.seekBarStyle, 0);
      // Index 0 is the thumb, 1 the tick mark, 2 its tint and 3 its tint mode.
      Drawable thumb = holder.resolveDrawable(0);
      if (thumb != null) {
         seekBar.setThumb(thumb);
      }

      Drawable mark = holder.getDrawableAttr(1);
      Drawable previous = this.tickMark;
      if (previous != null) {
         // The old drawable is detached so it no longer invalidates this bar.
         previous.setCallback(null);
      }

      this.tickMark = mark;
      if (mark != null) {
         // With the bar as callback, state or animation changes in the mark redraw the bar.
         mark.setCallback(seekBar);
         mark.setLayoutDirection(seekBar.getLayoutDirection());
         if (mark.isStateful()) {
            mark.setState(seekBar.getDrawableState());
         }

         this.applyTickTint();
      }

      seekBar.invalidate();
      if (array.hasValue(3)) {
         // The tint mode is parsed with the current mode as fallback.
         int mode = array.getInt(3, -1);
         this.tickMarkTintMode = TintModes.parseMode(mode, this.tickMarkTintMode);
         this.hasTickMarkTintMode = true;
      }

      if (array.hasValue(2)) {
         this.tickMarkTint = holder.getColorStateList(2);
         this.hasTickMarkTint = true;
      }

      // The typed array is recycled only after every read, and the tint is reapplied because the
      // tint values were loaded after the first apply.
      holder.recycleArray();
      this.applyTickTint();
   }
}
