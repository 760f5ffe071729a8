package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * foundation's SelectionContainer(modifier, content) under the shrunk name the snackbar host's content
 * calls (ComposableLambdaImpl kind 0: a snackbar whose text has no copy action is shown selectable).
 */
public final class ContentBoxes {
    private ContentBoxes() {
    }

    public static void a(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, defaults);
    }
}
