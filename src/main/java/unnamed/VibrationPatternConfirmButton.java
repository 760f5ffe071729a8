package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The vibration pattern dialog's confirm button (VibrationComposables): ContentSlot's kind 0 over the
 * selection callback and the chosen pattern's state, under the name the dialog builds it by.
 */
public final class VibrationPatternConfirmButton implements Function2 {
    private final ContentSlot body;

    public VibrationPatternConfirmButton(Object onSelect, Object state, byte kind) {
        this.body = new ContentSlot((Function1) onSelect, (MutableState) state, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
