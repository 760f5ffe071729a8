package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * The first two flags take the constructor values, while the third always starts false and the
 * counter always starts at zero.
 */
public final class FlagState {
    public final CounterValue firstFlow;
    public final CounterValue secondFlow;
    public final CounterValue thirdFlow;

    public final MutableLongState counter;

    public FlagState(boolean initialFirst, boolean initialSecond) {
        CounterValue firstMutable = ChatAppUtils.wrapInMutableState(Boolean.valueOf(initialFirst));
        CounterValue secondMutable = ChatAppUtils.wrapInMutableState(Boolean.valueOf(initialSecond));
        CounterValue thirdMutable = ChatAppUtils.wrapInMutableState(Boolean.FALSE);

        MutableLongState counterStateFlow = SnapshotLongStateKt.mutableLongStateOf(0L);

        this.firstFlow = firstMutable;
        this.secondFlow = secondMutable;
        this.thirdFlow = thirdMutable;
        this.counter = counterStateFlow;
    }
}
