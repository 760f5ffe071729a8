/*
 * Static forwarders that draw a filled or a tonal filled icon button, passing the caller's click,
 * modifier, enabled flag, shape, colors, content, composer and change flags straight through to
 * material3.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's FilledIconButton and FilledTonalIconButton under the names DelegatingComposableFunction (their
 * restart) calls them by, the interaction source left at its default (as EventCounter.primaryButton).
 */
public final class FabComposables {
    private FabComposables() {
    }

    public static void PrimaryFab(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, Composer composer, int changed) {
        // The trailing 32 is the defaults mask with only bit 5 set, which is the sixth parameter,
        // so the null interaction source is replaced by the library's default and every other
        // argument counts as given.
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, 32);
    }

    public static void SecondaryFab(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, Composer composer, int changed) {
        // Same mask as PrimaryFab: only the interaction source is defaulted.
        IconButtonKt.FilledTonalIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, 32);
    }
}
