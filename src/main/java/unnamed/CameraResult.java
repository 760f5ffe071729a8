package unnamed;

/** The result of opening a camera: CameraSuccessResult, holding the opened camera's session. */
public interface CameraResult {
}
