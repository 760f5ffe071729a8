package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** compose-ui's Dialog under R8's name (MediaComposablesKt's media viewer, ForwardScreenUtils). */
public final class llb {
    private llb() {
    }

    public static void a(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed,
            int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** The same, with the properties in R8's form (pz2). */
    public static void a(Function0 onDismissRequest, pz2 properties, Function2 content, Composer composer, int changed,
            int defaults) {
        a(onDismissRequest, properties.properties, content, composer, changed, defaults);
    }
}
