package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The lifecycle observers that the effects register on their owner's lifecycle, kind picking the body:
 * 0 hands each event to the effect's onEvent (f3 kind 0); 3 is the full-screen video player's
 * (NostrEventReaderKt, MultiCaseFunction2 kind 12): the player pauses when its screen leaves the foreground; 4 moves
 * MultiCaseFunction2 kind 25's op1 to each event's target state.
 */
public final class g3 implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public g3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(event);
                return;
            case 3:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    ((ExoPlayer) target).pause();
                }
                return;
            case 4:
                ((op1) target).Y = event.getTargetState();
                ((op1) target).a();
                return;
            default:
                throw new IllegalStateException("g3: unknown kind " + kind);
        }
    }
}
