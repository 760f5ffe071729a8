/*
 * Composable content lambda that captures a GroupState, a step size, a value range, eight
 * Function0 tasks, a Function1 callback, a TtsState and a size. Each invocation passes them all,
 * with the composer, to TtsBar.renderTtsContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SliderInvoker implements Function2 {

    public final GroupState sliderState;
    public final Float stepSize;
    public final float valueRange;
    public final Function0 task0;
    public final Function0 task1;
    public final Function0 task2;
    public final Function0 task3;
    public final Function0 task4;
    public final Function0 task5;
    public final Function1 callback;
    public final Function0 task6;
    public final TtsState ttsState;
    public final Function0 task7;
    /**
     * Kept in the units ComposeUnits.toPx receives, and converted on every invoke.
     */
    public final int sizeDp;

    public SliderInvoker(GroupState sliderState, Float stepSize, float valueRange, Function0 task0, Function0 task1, Function0 task2, Function0 task3, Function0 task4, Function0 task5, Function1 callback, Function0 task6, TtsState ttsState, Function0 task7, int changedFlags, int sizeDp) {
        this.sliderState = sliderState;
        this.stepSize = stepSize;
        this.valueRange = valueRange;
        this.task0 = task0;
        this.task1 = task1;
        this.task2 = task2;
        this.task3 = task3;
        this.task4 = task4;
        this.task5 = task5;
        this.callback = callback;
        this.task6 = task6;
        this.ttsState = ttsState;
        this.task7 = task7;
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer composerValue = (Composer) composer;
        ((Integer)flag).getClass();
        // The second argument must be a non-null Integer, or the cast above throws; its value is
        // not passed on. ComposeUnits.toPx(1) and the converted sizeDp are the last two arguments,
        // and the result is always Unit.INSTANCE.
        TtsBar.renderTtsContent(this.sliderState, this.stepSize, this.valueRange, this.task0, this.task1, this.task2, this.task3, this.task4, this.task5, this.callback, this.task6, this.ttsState, this.task7, composerValue, ComposeUnits.toPx(1), ComposeUnits.toPx(this.sizeDp));
        return Unit.INSTANCE;
    }
}
