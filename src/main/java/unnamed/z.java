package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * compose-ui's AbstractComposeView under the name WindowComposeHost extends: the view composes its content
 * through a(changed, composer), the called form of the library's Content(composer, changed).
 */
public abstract class z extends AbstractComposeView {
    public z(Context context) {
        super(context, null, 0);
    }

    public abstract void a(int changed, Composer composer);

    @Override
    public final void Content(Composer composer, int changed) {
        a(changed, composer);
    }
}
