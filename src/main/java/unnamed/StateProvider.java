package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged no-argument lambdas over one MutableState, one kind each. Kind 8 is NostrEventReaderKt.VideoPlayer's
 * error callback (ActionForwarder runs it on a player error): it sets the player's showError flag, which
 * VideoPlayerContainer reads to show the playback error, as MutableStateLambda's kind 8 sets its flag. Kind 13
 * is OnboardingScreen's offline notice's dismiss (also run when the import screen closes, CloseImportCallback):
 * the notice shows while its state holds a SetupState, so it stores null. The other kinds that files make
 * (27-29 ProfileSheetContent's) show no body: they are not written.
 */
public final class StateProvider implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateProvider(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            this.state.setValue(null);
            return Unit.INSTANCE;
        }
        if (this.kind != 8) {
            throw new IllegalStateException("StateProvider kind " + this.kind);
        }
        return new MutableStateLambda(this.state, (byte) 8).invoke();
    }
}
