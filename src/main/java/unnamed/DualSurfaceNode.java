package unnamed;

/**
 * A processing node that renders two camera streams through one processor; once a downstream
 * surface arrives (AttachmentResolver.onSuccess) it goes to {@link #processor}.
 */
public final class DualSurfaceNode {
    public final OutputSurfaceProcessor processor;

    public DualSurfaceNode(OutputSurfaceProcessor processor) {
        this.processor = processor;
    }
}
