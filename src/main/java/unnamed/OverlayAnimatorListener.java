/*
 * One animator listener class serves two kinds of target, chosen by type. Type 0 clears B0 and
 * sets l0 to false on an ActionBarOverlayLayout when the animation ends or is cancelled. Type 1
 * sets a solid tint on a TintAnimatedDrawable at the start, resolved from each entry's callback
 * for its current drawable state. At the end, every nonzero type restores the full tint list.
 * Other combinations fall back to the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the ActionBarOverlayLayout handling; start handling exists only for 1, while end
     * handling treats every nonzero value as the drawable case.
     */
    public final byte type;
    public final Object target;

    public OverlayAnimatorListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B0 = null;
                actionBarOverlayLayout.l0 = false;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.B0 = null;
                actionBarOverlayLayout.l0 = false;
                return;
            default:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) obj;
                // Iterates a snapshot of entries, so changes to the list during the loop do not
                // affect it.
                ArrayList arrayList = new ArrayList(drawable.entries);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ColorStateList colorStateList = ((CachedRecordHolder) arrayList.get(i2)).callback.tintList;
                    if (colorStateList != null) {
                        // Each non-null list replaces the previous one, so the last entry that has
                        // a list wins.
                        drawable.setTintList(colorStateList);
                    }
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 1:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) this.target;
                ArrayList arrayList = new ArrayList(drawable.entries);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintCallback callback = ((CachedRecordHolder) arrayList.get(i)).callback;
                    ColorStateList colorStateList = callback.tintList;
                    if (colorStateList != null) {
                        // Uses the color for the callback's drawableState, falling back to the
                        // list's default color; as at the end, the last entry with a list wins.
                        drawable.setTint(colorStateList.getColorForState(callback.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
