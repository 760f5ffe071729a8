package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * A color slider's semantics: its label as the description, the shown value as its state, its value within
 * the range in the given number of steps, and a set-progress action that hands the new value (kept within the
 * range) to the slider's change.
 */
public final class SliderSemanticsHandler implements Function1 {
    public final String label;
    public final String value;
    public final float current;
    public final ComposeUtils4Range range;
    public final int steps;
    public final State onChange;

    public SliderSemanticsHandler(String label, String value, float current, ComposeUtils4Range range, int steps, State onChange) {
        this.label = label;
        this.value = value;
        this.current = current;
        this.range = range;
        this.steps = steps;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, label);
        SemanticsPropertiesKt.setStateDescription(semantics, value);
        SemanticsPropertiesKt.setProgressBarRangeInfo(semantics, new ProgressBarRangeInfo(current, RangesKt.rangeTo(0.0f, range.max), steps));
        SemanticsPropertiesKt.setProgress(semantics, null, target -> {
            ((Function1) onChange.getValue()).invoke(ComposeUtils4.clampFloat(target, 0.0f, range.max));
            return true;
        });
        return Unit.INSTANCE;
    }
}
