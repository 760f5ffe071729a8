/*
 * Pointer-input handler that hands its PlaybackListener to PointerGestures.detect inside the
 * pointer scope; both variant values take the same path.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerLambda implements PointerInputEventHandler {

    public final byte variant;

    public final PlaybackListener handler;

    public PointerLambda(PlaybackListener host, byte variant) {
        this.variant = variant;
        this.handler = host;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object unit = tp9.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        PlaybackListener h = this.handler;
        switch (this.variant) {
            case 0: {
                Object outcome = PointerGestures.detect(scope, h, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other
                // outcome means detection has finished, and tp9.a is returned instead.
                return outcome == suspended ? outcome : unit;
            }
            default: {
                Object outcome = PointerGestures.detect(scope, h, continuation);
                return outcome == suspended ? outcome : unit;
            }
        }
    }
}
