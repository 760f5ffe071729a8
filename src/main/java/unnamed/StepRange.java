package unnamed;

import kotlin.internal.ProgressionUtilKt;

/**
 * An int progression read by its fields: first, the last element actually reached with step, and
 * the step. EmptyIntRange, the range with step 1, says when it is empty.
 */
public abstract class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    public abstract boolean isEmpty();
}
