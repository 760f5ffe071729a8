package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

/**
 * material3 defaults under R8's name: b the modal bottom sheet's container colour (AccountSettingsUi's and
 * ChatComposables' sheets; ForwardScreenUtils' screen background), d the 1 dp outline of a surface or menu
 * (ChatComposables' reply preview, ForwardScreenUtils, ComposeBlockLambda's menu; the int is the default mask),
 * c a field's modifier clipped to its shape (ChatComposablesKt.SearchTextField: the same shape clips and shapes it).
 */
public final class jj {
    private jj() {
    }

    public static long b(Composer composer) {
        return CompositionDefaults.sheetShape(composer);
    }

    public static BorderStroke d(int defaults, Composer composer) {
        return CompositionDefaults.outlineBorder(defaults, composer);
    }

    public static Modifier c(Modifier modifier, Shape shape, Composer composer, int changed) {
        return ClipKt.clip(modifier, shape);
    }
}
