/*
 * Drives one CameraRequestControl through set, remove and close, reading the submitted request's
 * options map after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** The camera request's parameters as a zoom changes them (RequestControl): each change is in force at once, none after close. */
public class CameraRequestControlTest {
    @Test
    public void parameterChangesAreSubmittedAtOnceAndRefusedWhenClosed() {
        CameraRequestControl control = new CameraRequestControl();
        MediaSendOperation set = control.setParameters(Map.of("crop", "0,0,10,10", "mode", 1), RequestParameterType.DEFAULT);
        // The returned operation has already completed, with no pending phase.
        assertTrue(set.isCompleted());
        assertFalse(set.isPending());
        assertEquals("0,0,10,10", control.getSubmitted().options.options.get("crop"));

        // Removing "crop" leaves the other submitted option, "mode", in place.
        control.removeParameters(Set.of("crop"));
        assertFalse(control.getSubmitted().options.options.containsKey("crop"));
        assertEquals(1, control.getSubmitted().options.options.get("mode"));

        control.close();
        // After close, a set returns a cancelled operation and no request is submitted any longer.
        assertTrue(control.setParameters(Map.of("crop", "1,1,5,5"), ConfigType.DEFAULT).isCancelled());
        assertNull(control.getSubmitted());
    }
}
