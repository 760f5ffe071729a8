package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The click on ColorSwatchList's trailing custom swatch (kind 0): it shows or hides the custom
 * colour picker below the swatches. The state is ColorSwatchRow's saved "custom picker shown" flag
 * (StateFactoryLambda 20, false at first), which nothing else sets, so the swatch toggles it (MutableStateLambda 13).
 */
public final class CustomSwatchClickAction implements Function0 {
    public final MutableState pickerShown;
    public final byte kind;

    public CustomSwatchClickAction(MutableState pickerShown, byte kind) {
        this.pickerShown = pickerShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("CustomSwatchClickAction: unknown kind " + this.kind);
        }
        return new MutableStateLambda(this.pickerShown, (byte) 13).invoke();
    }
}
