package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** A tooltip anchor's long press (e3 kind 19): it shows the tooltip in the anchor's scope and reports the press handled. */
public class TooltipLongPressTest {
    @Test
    public void theLongPressShowsTheTooltip() {
        TooltipState tooltip = TooltipKt.TooltipState(false, true, new MutatorMutex());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        assertFalse(tooltip.isVisible());
        assertEquals(Boolean.TRUE, new e3(scope, tooltip, (byte) 19).invoke());
        assertTrue(tooltip.isVisible());
        CoroutineScopeKt.cancel(scope, null);
    }
}
