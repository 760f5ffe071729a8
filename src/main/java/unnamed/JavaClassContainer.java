package unnamed;

/**
 * A declaration container backed by a Java class (JavaClassReference, which keeps the class and
 * compares by it). No file calls a member of its own.
 */
public interface JavaClassContainer {
}
