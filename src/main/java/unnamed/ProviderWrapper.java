/*
 * Keeps a fixed OwnerHolder and a public delegate field that the constructor leaves null.
 */
package unnamed;

public final class ProviderWrapper implements ProviderContract {

    public ProviderDelegate delegate;

    public final OwnerHolder owner;

    public ProviderWrapper(OwnerHolder owner) {
        this.owner = owner;
    }
}
