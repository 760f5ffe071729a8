package unnamed;

/**
 * The delegate a DelegatingProvider holds until one is set (kind 5): it has no value yet, so it gives null, as
 * Firebase's empty provider does.
 */
public final class UnsetProvider implements ValueProvider {
    public final byte kind;

    public UnsetProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return null;
    }
}
