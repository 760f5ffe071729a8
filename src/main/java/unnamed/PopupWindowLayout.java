package unnamed;

import android.view.View;

/** The popup's window view under the name ScopedAction 2 gives it (the same view as ComposePopup). */
public final class PopupWindowLayout extends ComposePopup {
    public PopupWindowLayout(View composeView) {
        super(composeView);
    }
}
