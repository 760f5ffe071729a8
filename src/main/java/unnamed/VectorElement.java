package unnamed;

/**
 * The base of a vector drawable's elements, as VectorPath (the app's copy of a vector drawable's path, with its
 * path data) extends it; nothing reads an element through it.
 */
public abstract class VectorElement {
}
