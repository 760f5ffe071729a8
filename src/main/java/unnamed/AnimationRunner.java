/*
 * Starts one batch of queued item animations for AnimatorItemAnimator, and kind picks the batch
 * type. Kind 0 reads the list as TextBounds move records and animates each holder's view
 * translation back to 0. Any other kind reads the list as ItemHolder entries and fades each view
 * up to alpha 1. Each holder is added to moveAnimations or addAnimations before its animation
 * starts, with a MoveListener or FadeInListener built from the animator, the holder and the view.
 * The batch is then cleared and removed from pendingMoves or pendingAdditions, so a batch runs
 * only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class AnimationRunner implements Runnable {
    public final byte kind;
    public final AnimatorItemAnimator itemAnimator;
    public final ArrayList items;

    public AnimationRunner(AnimatorItemAnimator animatorItemAnimator, ArrayList arrayList, byte kind) {
        this.kind = kind;
        this.itemAnimator = animatorItemAnimator;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        int i2 = 0;
        ArrayList arrayList = this.items;
        AnimatorItemAnimator animatorItemAnimator = this.itemAnimator;
        switch (kind) {
            case 0:
                int size = arrayList.size();
                while (i2 < size) {
                    Object obj = arrayList.get(i2);
                    i2++;
                    TextBounds textBounds = (TextBounds) obj;
                    ItemHolder holder = textBounds.layout;
                    int i3 = textBounds.left;
                    int i5 = textBounds.right;
                    int i7 = textBounds.top;
                    int i8 = textBounds.bottom;
                    animatorItemAnimator.getClass();
                    View view = holder.itemView;
                    // The offsets are top minus left and bottom minus right, so left 10 and top 40
                    // give 30. An axis whose offset is 0 gets no translation call, and both
                    // offsets go to MoveListener.
                    int i9 = i7 - i3;
                    int i10 = i8 - i5;
                    if (i9 != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (i10 != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // For a given view, animate() returns the same ViewPropertyAnimator each time,
                    // so this duration and listener apply to the translations set above.
                    ViewPropertyAnimator viewPropertyAnimatorAnimate = view.animate();
                    animatorItemAnimator.moveAnimations.add(holder);
                    viewPropertyAnimatorAnimate.setDuration(animatorItemAnimator.moveDuration).setListener(new MoveListener(animatorItemAnimator, holder, i9, view, i10, viewPropertyAnimatorAnimate)).start();
                }
                // The list is emptied in place, and the same list object is then removed from
                // pendingMoves.
                arrayList.clear();
                animatorItemAnimator.pendingMoves.remove(arrayList);
                break;
            default:
                int size2 = arrayList.size();
                while (i2 < size2) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    ItemHolder holder2 = (ItemHolder) obj2;
                    animatorItemAnimator.getClass();
                    View view2 = holder2.itemView;
                    ViewPropertyAnimator viewPropertyAnimatorAnimate2 = view2.animate();
                    animatorItemAnimator.addAnimations.add(holder2);
                    viewPropertyAnimatorAnimate2.alpha(1.0f).setDuration(animatorItemAnimator.addDuration).setListener(new FadeInListener(animatorItemAnimator, holder2, view2, viewPropertyAnimatorAnimate2)).start();
                }
                arrayList.clear();
                animatorItemAnimator.pendingAdditions.remove(arrayList);
                break;
        }
    }
}
