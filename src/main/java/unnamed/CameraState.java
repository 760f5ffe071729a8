package unnamed;

/** The camera device's state as the camera's controller keeps it; CameraStateOpen is the opened one, holding its device. */
public abstract class CameraState {
}
