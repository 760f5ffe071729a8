package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The avatar viewer's pan callback (ComposeContentLambda2 kind 3: `StateWriteLambda(offsetState, 9)`,
 * handed to TimelineUtils.MediaContent as onOffsetChange): the offset the gesture reports is written
 * into the state that the same body reads back as the pan offset. It is StateValueSetter under the
 * name this caller builds it by; kind 9 takes StateValueSetter's plain write.
 */
public final class StateWriteLambda extends StateValueSetter {
    public StateWriteLambda(MutableState state, byte kind) {
        super(state, kind);
    }
}
