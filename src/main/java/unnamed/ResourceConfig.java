package unnamed;

/** The camera configuration MultiAdapter's kind 12 is made with (beside the camera and its scope); no member is read. */
public interface ResourceConfig {
}
