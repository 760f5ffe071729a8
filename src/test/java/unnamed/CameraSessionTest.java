package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.Config;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

/** A camera session's 3A update (BootstrapCoroutine 0's parts): submitted through the session's request control, it releases its waiters. */
public class CameraSessionTest {
    @Test
    public void anAppliedUpdateCompletesItsWaitersAndAFailedOneFailsThem() {
        CameraSession session = new CameraSession(null);
        CameraRequestControl control = new CameraRequestControl();
        session.captureSession = control;
        CompletableDeferred<Object> waiter = CompletableDeferredKt.CompletableDeferred(null);
        session.pendingCallbacks.add(waiter);

        control.submitRequest(Map.of("ae", 2), CameraCaptureKey.DEFAULT, Config.OptionPriority.OPTIONAL)
                .invokeOnCompletion(new CompletionCallback(List.of(waiter), session, (byte) 6));
        assertEquals(2, control.getSubmitted().options.options.get("ae"));
        assertTrue(waiter.isCompleted() && !waiter.isCancelled());
        assertTrue(session.pendingCallbacks.isEmpty());

        CompletableDeferred<Object> late = CompletableDeferredKt.CompletableDeferred(null);
        session.pendingCallbacks.add(late);
        control.close();
        control.submitRequest(Map.of("ae", 3), CameraCaptureKey.DEFAULT, Config.OptionPriority.OPTIONAL)
                .invokeOnCompletion(new CompletionCallback(List.of(late), session, (byte) 6));
        assertTrue(late.isCancelled());
        assertTrue(session.pendingCallbacks.isEmpty());
    }

    @Test
    public void theAeModeFollowsTheTorchThePreferenceAndTheFlash() {
        CameraSession session = new CameraSession(null);
        assertEquals(1, session.computeAeMode(0, true, 3));
        assertEquals(3, session.computeAeMode(2, false, 3));
        assertEquals(2, session.computeAeMode(0, false, null));
        assertEquals(3, session.computeAeMode(1, false, null));
        assertEquals(1, session.computeAeMode(2, false, null));
    }
}
