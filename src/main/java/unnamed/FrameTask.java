package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.compose.ui.MotionDurationScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One frame of an infinite transition (Nip05LookupJob variant 2's loop, kind 1): the play time is the frame time
 * (or the tooling override's time in frameState) since the transition started, slowed by the scope's animation
 * duration scale; the start is taken again, and every animation reset, on the first frame and whenever the scale
 * changed (the scale seen is kept in durationScale). At scale 0 the animations jump to their end; otherwise each
 * unfinished animation moves to the play time (InfiniteTransition's own frame step, through its animations).
 */
public final class FrameTask implements Function1<Object, Object> {
    public final MutableState frameState;
    public final InfiniteTransition transition;
    public final FloatHolder durationScale;
    public final CoroutineScope scope;
    public final int kind;

    public FrameTask(MutableState frameState, InfiniteTransition transition, FloatHolder durationScale, CoroutineScope scope, int kind) {
        this.frameState = frameState;
        this.transition = transition;
        this.durationScale = durationScale;
        this.scope = scope;
        this.kind = kind;
    }

    /**
     * A frame task that only waits for the next frame (SuspendInvoker kinds 2 to 5: FrameTask 12 to 15): it has no
     * transition to move, so the frame's time is not used.
     */
    public FrameTask(byte kind) {
        this(null, null, null, null, kind);
    }

    /** Each transition's start time (the library keeps its own privately); weak, so a dropped transition goes. */
    private static final Map<InfiniteTransition, Long> startTimes = new WeakHashMap<>();

    @Override
    public Object invoke(Object frameTime) {
        if (transition == null) {
            return Unit.INSTANCE;
        }
        long frameTimeNanos = (Long) frameTime;
        State override = (State) frameState.getValue();
        long currentTimeNanos = override != null ? (Long) override.getValue() : frameTimeNanos;
        MotionDurationScale motion = (MotionDurationScale) scope.getCoroutineContext().get(MotionDurationScale.Key);
        float scale = motion != null ? motion.getScaleFactor() : 1.0f;
        List<InfiniteTransition.TransitionAnimationState<?, ?>> animations = transition.getAnimations();
        Long start;
        synchronized (startTimes) {
            start = startTimes.get(transition);
            if (start == null || durationScale.value != scale) {
                start = frameTimeNanos;
                startTimes.put(transition, start);
                for (InfiniteTransition.TransitionAnimationState<?, ?> animation : animations) {
                    animation.reset$animation_core();
                }
                durationScale.value = scale;
            }
        }
        if (durationScale.value == 0.0f) {
            for (InfiniteTransition.TransitionAnimationState<?, ?> animation : animations) {
                animation.skipToEnd$animation_core();
            }
        } else {
            long playTimeNanos = (long) ((currentTimeNanos - start) / durationScale.value);
            for (InfiniteTransition.TransitionAnimationState<?, ?> animation : animations) {
                if (!animation.isFinished$animation_core()) {
                    animation.onPlayTimeChanged$animation_core(playTimeNanos);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
