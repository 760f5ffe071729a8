package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Person under its shrunk name: DispatchingComposable's attach-a-user option (the icon chosen for its label). */
public final class sib {
    private sib() {
    }

    public static ImageVector d() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}
