package unnamed;

/** Provider that exposes its layout spec. */
public interface ValueProvider4 extends ProviderNode {
    /**
     * Implementations supply the spec; this interface sets no rule on null.
     */
    LayoutSpec getLayoutSpec();
}
