package unnamed;

import android.view.ViewTreeObserver;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The onDispose of effects that registered a listener (merged by kind): kind 5 (f3 kind 16)
 * removes the lifecycle observer from the owner it was added to, kind 6 (f3 kind 17) removes the
 * pre-draw listener from the view tree observer it was added to, kind 15 (MultiCaseFunction2 kind
 * 12, the video player's lifecycle effect) removes the observer it added to the owner's lifecycle,
 * as kind 5 does, kind 16 (MultiCaseFunction2 20) removes the click listener it added to the pane (ei0).
 * kind 17 (MultiCaseFunction2 22, a lifecycle effect) runs its onStopOrDispose block (a5) with the value waiting
 * for the close. Kinds 12 and 13 (MultiCaseFunction2 3 and 5, which no file builds) stay unknown: their captured values
 * do not show what their release undoes.
 */
public final class b6 implements DisposableEffectResult {
    private final byte kind;
    private final Object first;
    private final Object second;

    public b6(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
            case 15:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                return;
            case 6:
                ((ViewTreeObserver) first).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) second);
                return;
            case 16:
                ((ei0) first).b((tp1) second);
                return;
            case 17:
                ((a5) first).run(second);
                return;
            default:
                throw new IllegalStateException("b6: unknown kind " + kind);
        }
    }
}
