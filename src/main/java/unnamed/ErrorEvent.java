package unnamed;

import android.util.Log;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two completions under one name, picked by kind. Kind 0, the dictation form: the completion that
 * DictationListener.onError hands to the recognizer's stop: once the recognizer has stopped (and the
 * caller audio delivered what it held), the platform's error goes to the session as its failure
 * (DictationCallback.onCallbackError), which decides on a retry, the text so far or a failure. Kind 2,
 * the disappearing-message timer picker's OK (DisappearingSettingsContent): the picked length in
 * seconds, the amount times the chosen unit's seconds, goes to onConfirm.
 */
public final class ErrorEvent implements Function0<Unit> {
    public final byte kind;
    public final int error;
    public final ErrorCode code;
    public final DictationRecognizer service;
    public final Function1 onConfirm;
    public final MutableIntState unitIndex;

    public ErrorEvent(int error, ErrorCode code, DictationRecognizer service) {
        this.kind = 0;
        this.error = error;
        this.code = code;
        this.service = service;
        this.onConfirm = null;
        this.unitIndex = null;
    }

    public ErrorEvent(byte kind, int amount, Function1 onConfirm, MutableIntState unitIndex) {
        this.kind = kind;
        this.error = amount;
        this.code = null;
        this.service = null;
        this.onConfirm = onConfirm;
        this.unitIndex = unitIndex;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 2) {
            long seconds = TimerPresets.units.get(this.unitIndex.getIntValue()).seconds;
            this.onConfirm.invoke(this.error * seconds);
            return Unit.INSTANCE;
        }
        Log.i("WNDictation", "event=platform_error error=" + this.error);
        this.service.captureCallback.onCallbackError(this.code);
        return Unit.INSTANCE;
    }
}
