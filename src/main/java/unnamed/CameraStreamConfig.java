package unnamed;

/** A camera stream's configuration node (NodeIndex pairs one with an index). No file calls a member of its own. */
public interface CameraStreamConfig {
}
