/*
 * Checks that a FocusTraversal visit continues past an unfocused node and leaves the flag
 * unchanged, and that on a focused node it clears the shared flag and cancels the traversal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import org.junit.Test;

public class FocusTraversalTest {
    @Test
    public void aFocusedNodeClearsTheFlagAndStopsTheTraversal() {
        BooleanHolder flag = new BooleanHolder();
        flag.value = true;
        FocusTraversal visit = new FocusTraversal(flag, (byte) 0);
        FocusEvent node = new FocusEvent();
        // The flag is read through the holder shared with the visit, so its change is seen here.
        assertEquals(TraverseDescendantsAction.ContinueTraversal, visit.invoke(node));
        assertTrue(flag.value);
        node.isFocused = true;
        assertEquals(TraverseDescendantsAction.CancelTraversal, visit.invoke(node));
        assertFalse(flag.value);
    }
}
