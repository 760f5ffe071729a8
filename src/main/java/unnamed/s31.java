package unnamed;

import java.util.function.Supplier;

/**
 * A provider of a suspend step's delegate (MultiTask 17 reads the delegate through it; MultiTask 18 gets this provider
 * from a ProviderHolder).
 */
public final class s31 {
    public final Supplier delegate;

    public s31(Supplier delegate) {
        this.delegate = delegate;
    }
}
