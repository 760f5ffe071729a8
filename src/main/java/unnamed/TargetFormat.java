package unnamed;

import androidx.camera.core.processing.TargetUtils;

/** A camera output target mask as a readable name: hands on to CameraX's TargetUtils. */
public final class TargetFormat {
    private TargetFormat() {
    }

    public static String describe(int targets) {
        return TargetUtils.getHumanReadableName(targets);
    }
}
