/*
 * Shared CameraValidator instances: no direction with the flag false, no direction with it true,
 * and Direction.RIGHT with it false.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final CameraValidator noneDefault = new CameraValidator((Direction) null, false);
    public static final CameraValidator noneDefaultSticky = new CameraValidator((Direction) null, true);
    public static final CameraValidator rightDefault = new CameraValidator(Direction.RIGHT, false);
}
