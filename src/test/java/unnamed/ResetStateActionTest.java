/*
 * Checks that ResetStateAction tagged 0 sets the shared state to true and tagged 1 sets it to
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

/** A dialog's reset actions: tags 0 and 1 confirm and unconfirm through GroupDetailsKt.setConfirmed. */
public class ResetStateActionTest {
    @Test
    public void confirmAndUnconfirmWriteTheFlag() {
        // Starting from null means the TRUE seen next can only have come from the action.
        MutableState<Object> confirmed = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        new ResetStateAction(confirmed, (byte) 0).invoke();
        assertEquals(Boolean.TRUE, confirmed.getValue());
        new ResetStateAction(confirmed, (byte) 1).invoke();
        assertEquals(Boolean.FALSE, confirmed.getValue());
    }
}
