package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's FilledIconButton under the name SettingsScreenLambda 9 calls it by (the interaction source left at its default). */
public final class EventCounter {
    private EventCounter() {
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, content); masks in the library's positions. */
    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults | 32);
    }
}
