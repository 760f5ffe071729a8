package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * compose-ui's AndroidComposeView under its shrunk name (f3 1): the Owner that is an Android view, with the
 * view group that hosts the Android views of its layout nodes.
 */
public class lm extends FrameLayout implements kx6 {
    private final FrameLayout androidViewsHandler;

    public lm(Context context) {
        super(context);
        this.androidViewsHandler = new FrameLayout(context);
        addView(androidViewsHandler);
    }

    public final ViewGroup getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    /** The view's drag-and-drop manager (f3 28 adds the nodes that take part in a session to its b). */
    private final io_2 dragAndDropManager = new io_2();

    public final Object getDragAndDropManager_2() {
        return dragAndDropManager;
    }
}
