package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose ui's stringResource(id) under the media screens' name. */
public final class Strings {
    private Strings() {
    }

    public static String resource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
