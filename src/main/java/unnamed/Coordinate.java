package unnamed;

/**
 * The type that Point3D implements; no file reads a member of it.
 */
public interface Coordinate {
}
