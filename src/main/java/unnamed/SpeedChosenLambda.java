package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The read-aloud settings page's speed picker choice (MediaMixUi.VoiceDetailScreen, kind 8): the chosen rate
 * becomes the app's speech rate and the picker closes.
 */
public final class SpeedChosenLambda implements Function1 {
    public final TtsSettingsModel model;
    public final MutableState showPicker;
    public final byte kind;

    public SpeedChosenLambda(TtsSettingsModel model, MutableState showPicker, byte kind) {
        this.model = model;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rate) {
        model.setSpeed((Float) rate);
        showPicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
