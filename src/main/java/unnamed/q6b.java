package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Mic under its shrunk name: the reply preview's icon for a voice message (ChatComposables, MediaKind.Voice), the icon ChatComposeUi's recorder draws (MicIcon). */
public final class q6b {
    private q6b() {
    }

    public static ImageVector n() {
        return MicKt.getMic(Icons.Filled.INSTANCE);
    }
}
