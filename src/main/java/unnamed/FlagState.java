/*
 * Holds three boolean Compose states and one long state. The first two start from the constructor
 * arguments, the third always starts false and the counter starts at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class FlagState {
    public final MutableState firstFlow;
    public final MutableState secondFlow;
    public final MutableState thirdFlow;

    public final MutableLongState counter;

    public FlagState(boolean initialFirst, boolean initialSecond) {
        MutableState firstMutable = mca.a0(Boolean.valueOf(initialFirst));
        MutableState secondMutable = mca.a0(Boolean.valueOf(initialSecond));
        MutableState thirdMutable = mca.a0(Boolean.FALSE);

        // mutableLongStateOf keeps the value as a primitive long, so counter reads and writes do
        // not box.
        MutableLongState counterStateFlow = SnapshotLongStateKt.mutableLongStateOf(0L);

        this.firstFlow = firstMutable;
        this.secondFlow = secondMutable;
        this.thirdFlow = thirdMutable;
        this.counter = counterStateFlow;
    }

    /** The constructor with Kotlin's default-arguments marker, as StateToggleAction kind 21 calls it (null). */
    public FlagState(boolean initialFirst, boolean initialSecond, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker is not used; both flags go straight to the two-argument constructor, so the
        // result is the same.
        this(initialFirst, initialSecond);
    }
}
