package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of an s31 provider (MultiTask 18 gets the provider from it). */
public final class ProviderHolder {
    public final Supplier delegate;

    public ProviderHolder(Supplier delegate) {
        this.delegate = delegate;
    }
}
