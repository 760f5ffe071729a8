package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.concurrent.CameraCoordinator.ConcurrentCameraModeListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The camera registry's coordinator: a changed operating mode reaches its listeners once, an unchanged one not at all. */
public class CameraCoordinatorTest {
    @Test
    public void changedModeIsToldOnceAndShutdownForgetsListeners() {
        CameraCoordinator coordinator = new CameraCoordinator(null);
        List<int[]> told = new ArrayList<>();
        ConcurrentCameraModeListener listener = (previous, current) -> told.add(new int[] {previous, current});
        coordinator.addListener(listener);

        coordinator.setCameraOperatingMode(1);
        coordinator.setCameraOperatingMode(1);
        coordinator.setCameraOperatingMode(2);
        assertEquals(2, told.size());
        assertEquals(0, told.get(0)[0]);
        assertEquals(1, told.get(0)[1]);
        assertEquals(2, told.get(1)[1]);

        coordinator.shutdown();
        assertEquals(0, coordinator.getCameraOperatingMode());
        coordinator.setCameraOperatingMode(1);
        assertEquals(2, told.size());
        assertTrue(coordinator.getActiveConcurrentCameraInfos().isEmpty());
    }
}
