package unnamed;

/**
 * The text direction algorithm a MotionDefaults validator holds (CameraValidator's
 * DirectionAlgorithm): RIGHT is the algorithm that looks for right-to-left characters.
 */
public enum Direction implements DirectionAlgorithm {
    RIGHT
}
