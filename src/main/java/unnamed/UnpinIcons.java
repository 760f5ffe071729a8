package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PushPinKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Outlined.PushPin under the called name: the chat row's unpin action (ActionIconLambda case 4, a clear flag). */
public final class UnpinIcons {
    private UnpinIcons() {
    }

    public static ImageVector getIcon() {
        return PushPinKt.getPushPin(Icons.Outlined.INSTANCE);
    }
}
