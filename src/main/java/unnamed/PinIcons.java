package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PushPinKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Filled.PushPin under the called name: the chat row's pin action (ActionIconLambda case 4, a set flag). */
public final class PinIcons {
    private PinIcons() {
    }

    public static ImageVector getIcon() {
        return PushPinKt.getPushPin(Icons.Filled.INSTANCE);
    }
}
