package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The 3A modes that a camera offers (BootstrapCoroutine kind 0 builds its AE, AF and AWB request from them): the
 * camera's available-modes lists, an empty set where the camera lists none.
 */
public final class CameraCapabilities {
    private CameraCapabilities() {
    }

    public static Set<Integer> afModes(CameraInfo info) {
        return modes(info, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static Set<Integer> awbModes(CameraInfo info) {
        return modes(info, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    /** The AE mode asked for where the camera offers it, else plain auto exposure (1), else off (0). */
    public static Integer aeModeFor(CameraInfo info, int mode) {
        Set<Integer> available = modes(info, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (available.contains(mode)) {
            return mode;
        }
        return available.contains(1) ? 1 : 0;
    }

    private static Set<Integer> modes(CameraInfo info, CameraCharacteristics.Key<int[]> key) {
        Set<Integer> modes = new LinkedHashSet<>();
        int[] values = info.characteristics.get(key);
        if (values != null) {
            for (int value : values) {
                modes.add(value);
            }
        }
        return modes;
    }
}
