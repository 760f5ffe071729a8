/*
 * Animator listener for an item animation driven by the ps2 adapter. When the animation ends, it
 * detaches itself, restores the view's alpha and translations, and passes the holder's a (variant
 * 0) or b (any other variant) to adapter.c. It then removes that entry from adapter.r and calls
 * adapter.i().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final byte variant;
    public final ps2 $adapter;
    public final ns2 $holder;
    public final ViewPropertyAnimator $animation;
    public final View $view;

    public ViewAnimationListener(ps2 ps2Var, ns2 ns2Var, ViewPropertyAnimator viewPropertyAnimator, View view, byte b) {
        this.variant = b;
        this.$adapter = ps2Var;
        this.$holder = ns2Var;
        this.$animation = viewPropertyAnimator;
        this.$view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.$view;
        ViewPropertyAnimator viewPropertyAnimator = this.$animation;
        ps2 adapter = this.$adapter;
        ns2 ns2Var = this.$holder;
        switch (this.variant) {
            case 0:
                // ViewPropertyAnimator belongs to the view and is reused, so dropping the listener
                // keeps it from firing again for later animations on the same view.
                viewPropertyAnimator.setListener(null);
                // Alpha 1 and zero translation are restored whatever value the animation stopped
                // at.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.c(ns2Var.a);
                // The entry leaves r after c has run, and i() is called only once r no longer
                // holds it.
                adapter.r.remove(ns2Var.a);
                adapter.i();
                return;
            // Every variant other than 0 takes this branch, which acts on the holder's b instead
            // of a.
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.c(ns2Var.b);
                adapter.r.remove(ns2Var.b);
                adapter.i();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                // Only a null check on the adapter; the start of the animation needs no other
                // work.
                this.$adapter.getClass();
                return;
            default:
                this.$adapter.getClass();
                return;
        }
    }
}
