package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;

/**
 * One of the composer's heights as the reply content reads it (ComposerReplyContent's bottom inset, maximum height,
 * scroll position and bar offset: {@code value()}): the float state the composer pane keeps for it, read and written
 * through, so that a read in composition is tracked as the state's own. Two views of one state are equal.
 */
public final class AnimatableFloat implements MutableFloatState {
    private final MutableFloatState state;

    public AnimatableFloat(MutableFloatState state) {
        this.state = state;
    }

    public float value() {
        return state.getFloatValue();
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Float value) {
        state.setValue(value);
    }

    @Override
    public Float component1() {
        return state.component1();
    }

    @Override
    public Function1<Float, kotlin.Unit> component2() {
        return state.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatableFloat && ((AnimatableFloat) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
