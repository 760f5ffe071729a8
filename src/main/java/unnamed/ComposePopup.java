package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A popup's own window (compose-ui's popup layout): a compose view that the window manager shows with
 * its layout params above the view that opens it. ScopedAction 2 adds it and applies the popup's
 * parameters; CleanupTask 1 disposes its composition and removes it again.
 */
public class ComposePopup extends z {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /** The popup's content, a composable (composer, changed). */
    public final MutableState content = States.mutableValueOf(null);
    public Function0 onDismiss;
    public String testTag;

    public ComposePopup(View composeView) {
        super(composeView.getContext());
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.token = composeView.getApplicationWindowToken();
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams = params;
        setId(android.R.id.content);
    }

    /** Takes the popup's dismiss call, window flags, test tag and layout direction. */
    public final void applyParameters(Function0 onDismiss, ScreenFlags flags, String testTag, DirectionMode direction) {
        this.onDismiss = onDismiss;
        this.testTag = testTag;
        layoutParams.flags = flags.flags;
        layoutParams.type = flags.type;
        setLayoutDirection(direction == DirectionMode.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    @Override
    public void a(int changed, Composer composer) {
        Function2 body = (Function2) content.getValue();
        if (body != null) {
            body.invoke(composer, 0);
        }
    }
}
