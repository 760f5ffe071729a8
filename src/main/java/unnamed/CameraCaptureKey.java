package unnamed;

/**
 * Which part of the camera request a submit sets, under the name BootstrapCoroutine's 3A update gives it: the
 * request control's ConfigType (DEFAULT, as RequestParameterType names it too).
 */
public final class CameraCaptureKey {
    public static final ConfigType DEFAULT = ConfigType.DEFAULT;

    private CameraCaptureKey() {
    }
}
