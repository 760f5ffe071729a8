package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose ui's stringResource(id) and Guava's Strings.lenientFormat under the screens' name. */
public final class Strings {
    private Strings() {
    }

    /** Kotlin's isBlank and trim (StringHelpers), as MultiTaskCoroutine's member search reads its query. */
    public static boolean isBlank(CharSequence text) {
        return StringHelpers.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringHelpers.trim(text);
    }

    public static String resource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
