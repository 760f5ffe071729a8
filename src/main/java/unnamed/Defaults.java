/*
 * Holds one shared ShapePathBuilder created when the class initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final ShapePathBuilder DEFAULT = new ShapePathBuilder();
}
