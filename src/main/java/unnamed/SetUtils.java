package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Functions that the app calls as SetUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SetUtils {
    private SetUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }


    /**
     * compose-ui's AndroidView(factory, modifier, update): the view that factory builds, placed in the
     * composition and handed to update on each pass (the custom timer picker's wheels,
     * DisappearingSettingsContent).
     */
    public static void button(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
