package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of ChatAppUtils.ChatSearchResult's failed lookup: material's error icon. */
public final class mjb {
    private mjb() {
    }

    public static ImageVector a() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }
}
