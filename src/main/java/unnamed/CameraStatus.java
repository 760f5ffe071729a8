package unnamed;

/** A camera's status (UnknownCameraStatus is the one kind any file holds). */
public abstract class CameraStatus {
}
