package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** foundation's SelectionContainer under R8's name (MessageContent's value text): ContentBoxes.a. */
public final class ca0 {
    private ca0() {
    }

    public static void a(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ContentBoxes.a(modifier, content, composer, changed, defaults);
    }
}
