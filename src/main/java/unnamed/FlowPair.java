package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * Holds two values in final fields, set once in the constructor.
 */
public final class FlowPair implements TwoWayConverter {

    public final Function1 first;

    public final Function1 second;

    public FlowPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    /*
     * The pair is animation-core's TwoWayConverter (ChatListPanel's colour converter, ScreenStateHolder's offset
     * converter, both handed to Animator2.create): first converts a value to its animation vector, second back.
     */
    @Override
    public Function1 getConvertToVector() {
        return first;
    }

    @Override
    public Function1 getConvertFromVector() {
        return second;
    }
}
