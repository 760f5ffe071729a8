/*
 * Abstract type adding no members of its own to ClosableResource.
 */
package unnamed;

public abstract class BaseCallback implements ClosableResource {
}
