package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timer picker's confirm: writes the picked seconds into the banner's timer and closes the picker. Kind 3 is
 * the only one any file builds (DisappearingMessageUi2.TimerHintBanner hands it to TimerPickerDialog).
 */
public final class TimerConfirmHandler implements Function1 {
    public final byte kind;
    public final MutableLongState timer;
    public final MutableState pickerVisible;

    public TimerConfirmHandler(MutableLongState timer, MutableState pickerVisible, byte kind) {
        this.kind = kind;
        this.timer = timer;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public final Object invoke(Object seconds) {
        this.timer.setLongValue(((Number) seconds).longValue());
        this.pickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
