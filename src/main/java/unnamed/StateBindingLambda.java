package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding key field's change (OnboardingScreen.OnboardingRoute's onInputChange): the typed text becomes the
 * input, and what the previous text left behind goes: its setup error, the setup mode waiting for a connection and
 * the input kept for it.
 */
public final class StateBindingLambda implements Function1 {
    public final MutableState input;
    public final MutableState setupError;
    public final MutableState offlineMode;
    public final MutableState pendingInput;
    public final byte kind;

    public StateBindingLambda(MutableState input, MutableState setupError, MutableState offlineMode, MutableState pendingInput, byte kind) {
        this.input = input;
        this.setupError = setupError;
        this.offlineMode = offlineMode;
        this.pendingInput = pendingInput;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.input.setValue((String) text);
        this.setupError.setValue(null);
        this.offlineMode.setValue(null);
        this.pendingInput.setValue(null);
        return Unit.INSTANCE;
    }
}
