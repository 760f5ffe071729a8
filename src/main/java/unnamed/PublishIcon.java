package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PublishKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Publish as the publish-new button's icon, before its "publish new" label (ActionLabelContent 17). */
public final class PublishIcon {
    private PublishIcon() {
    }

    public static ImageVector get() {
        return PublishKt.getPublish(Icons.Filled.INSTANCE);
    }
}
