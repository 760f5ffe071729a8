package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's TextButton(onClick, modifier, enabled, shape, colors, content) under the name a last-error row's buttons call it by (ScreenContentLambda2 kind 11): ActionButtons.textButton. */
public final class TextButtons {
    private TextButtons() {
    }

    public static void showButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Function3 content, Composer composer, int changed, int defaults) {
        ActionButtons.textButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }
}
