package unnamed;

/** The scope MultiAdapter's kind 12 is made in (beside the camera and its configuration); no member is read. */
public interface ResourceScope {
}
