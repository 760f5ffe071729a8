package unnamed;

import android.content.Context;
import android.view.View;

/** A view that is in REGISTRY while it is attached to a window, so that ViewPostRunner can refresh every one. */
public class RegisteredView extends View {
    public static final ViewRegistry REGISTRY = new ViewRegistry();

    public RegisteredView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        REGISTRY.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        REGISTRY.remove(this);
        super.onDetachedFromWindow();
    }
}
