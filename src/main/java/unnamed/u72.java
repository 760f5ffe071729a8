package unnamed;

import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;

/**
 * A view's pre-draw check under its shrunk name (f3 17): before each frame, once the condition holds the action
 * runs; drawing is never held back.
 */
public final class u72 implements ViewTreeObserver.OnPreDrawListener {
    public final Function0 condition;
    public final Function0 action;
    public final byte kind;

    public u72(Function0 condition, Function0 action, byte kind) {
        this.condition = condition;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if ((Boolean) condition.invoke()) {
            action.invoke();
        }
        return true;
    }
}
