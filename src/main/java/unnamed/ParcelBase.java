package unnamed;

/**
 * The hover entry of a state layer's config (StateLayerConfig.hoverConfig) that shows the hover opacity, 0.08
 * (GuardedCollector's state layer), as ConstantKey is the focus entry's (0.1). All instances are equal and share
 * one hash, so any instance serves.
 */
public final class ParcelBase extends EmptyPlaceholder {
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ParcelBase;
    }

    public final int hashCode() {
        return Float.hashCode(0.08f);
    }
}
