package unnamed;

/** The part of the camera request a parameter change goes to, under the name the zoom passes it by (CameraRequestControl's ConfigType). */
public final class RequestParameterType {
    public static final ConfigType DEFAULT = ConfigType.DEFAULT;

    private RequestParameterType() {
    }
}
