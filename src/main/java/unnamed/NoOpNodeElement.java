/*
 * A singleton EmptyPlaceholder with no members of its own.
 */
package unnamed;

public final class NoOpNodeElement extends EmptyPlaceholder {
    public static final NoOpNodeElement INSTANCE = new NoOpNodeElement();
}
