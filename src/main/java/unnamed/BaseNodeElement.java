/*
 * Abstract subclass of ElementBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseNodeElement extends ElementBase {
}
