package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A color slider's change: the slider's new value set as the hue (kind 0), saturation (1) or brightness (2) of
 * the picker's color, applied as ColorPickerComponents.applyColor applies it (that file is not in the build yet):
 * accept decides; an accepted color is set in state, its ARGB in colorState, then onColorChanged is told.
 * Answers whether it was accepted.
 */
public final class ColorChangeHandler implements Function1 {
    public final MutableState state;
    public final boolean isDarkTheme;
    public final Function1 accept;
    public final Function1 onColorChanged;
    public final MutableLongState colorState;
    public final byte kind;

    public ColorChangeHandler(MutableState state, boolean isDarkTheme, Function1 accept, Function1 onColorChanged, MutableLongState colorState, byte kind) {
        this.state = state;
        this.isDarkTheme = isDarkTheme;
        this.accept = accept;
        this.onColorChanged = onColorChanged;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        HsvColor color = (HsvColor) state.getValue();
        HsvColor changed = switch (kind) {
            case 0 -> HsvColor.copy(color, v, 0.0f, 0.0f, 6);
            case 1 -> HsvColor.copy(color, 0.0f, v, 0.0f, 5);
            default -> HsvColor.copy(color, 0.0f, 0.0f, v, 3);
        };
        long argb = changed.toColorLong();
        if (isDarkTheme) {
            argb &= 0xffffff00L;
        }
        if (!(Boolean) accept.invoke(argb)) {
            return false;
        }
        state.setValue(changed);
        colorState.setLongValue(argb);
        onColorChanged.invoke(argb);
        return true;
    }
}
