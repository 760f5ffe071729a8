package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** ActionModifiers.wrap under the name the licence screens' navigation icons call it by (LicenseNavIconContent). */
public final class ClickCallbacks {
    private ClickCallbacks() {
    }

    public static Function0 rememberClick(Function0 onClick, Composer composer) {
        return ActionModifiers.wrap(onClick, composer);
    }
}
