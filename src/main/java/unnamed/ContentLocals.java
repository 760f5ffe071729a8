package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor under the photo editor's name. */
public final class ContentLocals {
    public static final ProvidableCompositionLocal CONTENT_COLOR = ContentColorKt.getLocalContentColor();

    private ContentLocals() {
    }
}
