package unnamed;

/**
 * Adds nothing to CollectorBase; callback and context are passed through unchanged.
 */
public final class ScopedFlowCollector extends CollectorBase {

    public ScopedFlowCollector(Callback2 callback, ColorSpec context) {
        super(callback, context);
    }
}
