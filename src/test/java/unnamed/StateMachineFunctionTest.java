/*
 * Builds a StateMachineFunction of kind 2 over a menu-open state and a recovery state, with a
 * callback that records every value passed on to it. A tapped saved account whose last flag is
 * false is passed on by id and leaves recovery null. One whose flag is true is held in the
 * recovery state and closes the menu, and nothing more reaches the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account menu's tap on a saved account (StateMachineFunction's account step): switch to it, or hold one that needs recovery. */
@RunWith(RobolectricTestRunner.class)
public class StateMachineFunctionTest {
    /**
     * Every value the step hands to its callback, in order; the test expects only account ids
     * here.
     */
    private final List<Object> passedOn = new ArrayList<>();

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private StateMachineFunction step(MutableState<?> a, MutableState<?> b, int id) {
        return new StateMachineFunction(value -> { passedOn.add(value); return kotlin.Unit.INSTANCE; }, a, b, (byte) id);
    }

    @Test
    public void aTappedAccountNeedingRecoveryIsHeldInsteadOfSwitchedTo() {
        MutableState<Object> menuOpen = state(true);
        MutableState<Object> recovery = state(null);
        StateMachineFunction tap = step(menuOpen, recovery, 2);
        tap.invoke(new SavedAccountItem("acct-1", "a1", "Ann", "a1…", null, false));
        assertEquals(List.of("acct-1"), passedOn);
        assertNull(recovery.getValue());

        // Reopens the menu so that the second tap starts from the same state as the first.
        menuOpen.setValue(true);
        SavedAccountItem broken = new SavedAccountItem("acct-2", "b2", "Bob", "b2…", null, true);
        tap.invoke(broken);
        assertEquals(broken, recovery.getValue());
        assertEquals(false, menuOpen.getValue());
        // Still only the first id: the held account is not passed on.
        assertEquals(List.of("acct-1"), passedOn);
    }
}
