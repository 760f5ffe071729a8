package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements Function2 {
    public final ColorSpec background;
    public final TextStyle shape;
    public final long shadowColor;
    public final Function2 content;
    public final ToggleColors colors;
    public final boolean enabled;
    public final float elevation;
    public final BorderSpec border;
    public final ToggleState2 contentPadding;

    public ToggleContent(ColorSpec background, TextStyle shape, long shadowColor, Function2 content, ToggleColors colors, boolean enabled, float elevation, BorderSpec border, ToggleState2 contentPadding) {
        this.background = background;
        this.shape = shape;
        this.shadowColor = shadowColor;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
    }

    /** Set by the switch constructor: 3 is SettingsScreensKt.ToggleSettingItem's trailing switch. */
    public byte kind;
    public boolean checked;

    /**
     * ToggleSettingItem's trailing switch (kind 3): it shows checked while enabled; the row itself is toggleable,
     * so the switch takes no taps of its own.
     */
    public ToggleContent(boolean checked, boolean enabled, byte kind) {
        this(null, null, 0L, null, null, enabled, 0.0F, null, null);
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        if (this.kind == 3) {
            Composer switchComposer = (Composer) param1;
            int switchChanged = ((Integer) param2).intValue();
            if (switchComposer.shouldExecute((switchChanged & 3) != 2, switchChanged & 1)) {
                ay8.a(this.checked, null, null, this.enabled, null, switchComposer, 0, 108);
            } else {
                switchComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) param1;
        int intValue = ((Integer) param2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ToggleColors colors = this.colors;
            boolean enabled = this.enabled;
            // Both colors are picked here from enabled, so the renderer gets final values and
            // disabled toggles use the disabled pair.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            ToggleRenderer.render(this.background, this.shape, this.shadowColor, this.content, containerColor, contentColor, this.elevation, this.border, this.contentPadding, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
