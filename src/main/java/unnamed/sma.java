package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button under its shrunk name. The callers give nine of its ten
 * parameters; the content padding they leave out takes its default, and the masks keep Button's
 * own parameter positions.
 */
public final class sma {
    private sma() {
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, interactionSource, content,
                composer, changed, defaults | 128);
    }

    /**
     * material3's TextButton as the account sheet's back button calls it (reading chosen: the plain
     * button of a sheet's back action): the content padding and interaction source are left out and
     * take their defaults; the masks keep TextButton's positions (AccountSettingsUi: 508).
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, defaults | 384);
    }

    /**
     * TextButton as the nostr event views' retry calls it (NostrEventReaderKt.VideoPlaybackError): the
     * border, content padding and interaction source are left out and take their defaults; the masks
     * keep TextButton's positions.
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        b(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, defaults | 64);
    }
}
