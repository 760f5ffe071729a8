package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * foundation's SelectionContainer(modifier, content) under the name ComposeSwitchLambda kind 24
 * calls it by (the full file name shown selectable); hands on to ContentBoxes.a, the same call.
 */
public final class ContainerComposables {
    private ContainerComposables() {
    }

    public static void Container(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ContentBoxes.a(modifier, content, composer, changed, defaults);
    }
}
