package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The completion that DictationListener.onError hands to the recognizer's stop: once the recognizer
 * has stopped (and the caller audio delivered what it held), the platform's error goes to the
 * session as its failure (DictationCallback.onCallbackError), which decides on a retry, the text so
 * far or a failure.
 */
public final class ErrorEvent implements Function0<Unit> {
    public final int error;
    public final ErrorCode code;
    public final DictationRecognizer service;

    public ErrorEvent(int error, ErrorCode code, DictationRecognizer service) {
        this.error = error;
        this.code = code;
        this.service = service;
    }

    @Override
    public Unit invoke() {
        Log.i("WNDictation", "event=platform_error error=" + this.error);
        this.service.captureCallback.onCallbackError(this.code);
        return Unit.INSTANCE;
    }
}
