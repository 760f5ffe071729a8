/*
 * Holds one ResourceHandle in a final field set at construction.
 */
package unnamed;

public final class ResourceHolder {
	public final ResourceHandle resource;

	public ResourceHolder(ResourceHandle resource) {
		this.resource = resource;
	}
}
