/*
 * Feeds window insets of type 8 into a TtsDefaults host, both from plain inset dispatch and from
 * inset animations. onPrepare sets both flags, and onApplyWindowInsets always stores the insets as
 * pending and sets the target value. It updates the source value and the host only when neither
 * flag is set. onEnd, or run posted on API 30 while animating, applies the pending insets and
 * resets both flags. Insets are reported consumed whenever the host's consumes flag is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationBase implements Runnable, InsetsApplyListener, View.OnAttachStateChangeListener {

    /**
     * True from onPrepare until onStart, onEnd or run clears it.
     */
    public boolean isAnimating;

    /**
     * Stays true from onPrepare until onEnd or run, which blocks direct source updates in
     * onApplyWindowInsets for the whole animation.
     */
    public boolean hasDeferredInsets;

    /**
     * Last insets seen by onApplyWindowInsets, held until onEnd or run applies and clears them.
     */
    public InsetsSnapshot pendingInsets;

    public final TtsDefaults host;

    public InsetsAnimationCallback(TtsDefaults holder) {
        // The superclass argument is 1 when the host does not consume insets and 0 when it does.
        super(!holder.consumes ? 1 : 0);
        this.host = holder;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        isAnimating = false;
        hasDeferredInsets = false;
        InsetsSnapshot insets = pendingInsets;
        // Pending insets are applied only when the finished animation had a positive duration, but
        // they are dropped in every case.
        if (((WindowInsetsAnimation) animation.impl.platformAnimation).getDurationMillis() > 0 && insets != null) {
            InsetsImpl w = insets.impl;
            TtsDefaults ttsDefaults = host;
            ttsDefaults.imeAnimationSource.setValue(InsetsValues.of(w.getInsets(8)));
            ttsDefaults.imeAnimationTarget.setValue(InsetsValues.of(w.getInsets(8)));
            TtsDefaults.update(ttsDefaults, insets);
        }
        pendingInsets = null;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        isAnimating = true;
        hasDeferredInsets = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations) {
        TtsDefaults ttsDefaults = host;
        // Each animation frame updates the host directly from the running insets.
        TtsDefaults.update(ttsDefaults, insets);
        return ttsDefaults.consumes ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final RetryingFetcher onStart(InsetsAnimation animation, RetryingFetcher bounds) {
        // Clearing only isAnimating while hasDeferredInsets stays set means later dispatches
        // during the animation neither post run nor update the source.
        isAnimating = false;
        return bounds;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        pendingInsets = insets;
        TtsDefaults ttsDefaults = host;
        ttsDefaults.imeAnimationTarget.setValue(InsetsValues.of(insets.impl.getInsets(8)));
        if (isAnimating) {
            // On API level 30 only, run is posted to apply the pending insets on a later loop
            // pass; if isAnimating was cleared first, run does nothing.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!hasDeferredInsets) {
            InsetsImpl impl = insets.impl;
            ttsDefaults.imeAnimationSource.setValue(InsetsValues.of(impl.getInsets(8)));
            TtsDefaults.update(ttsDefaults, insets);
        }
        return ttsDefaults.consumes ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh inset dispatch for the view once it is attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (isAnimating) {
            isAnimating = false;
            hasDeferredInsets = false;
            InsetsSnapshot windowInsets = pendingInsets;
            if (windowInsets != null) {
                TtsDefaults ttsDefaults = host;
                ttsDefaults.imeAnimationSource.setValue(InsetsValues.of(windowInsets.impl.getInsets(8)));
                TtsDefaults.update(ttsDefaults, windowInsets);
                pendingInsets = null;
            }
        }
    }
}
