/*
 * A channel flow over a SuspendingPointerHandler whose first constructor lets flag bits override
 * parameters. Bit 4 forces capacity -3, bit 8 forces SUSPEND overflow and bit 2 forces
 * EmptyContext. Example: flags 6 ignores the capacity and context passed in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BufferedChannelFlow extends y51 {
    public BufferedChannelFlow(SuspendingPointerHandler source, CoroutineContext ctx, int capacity, ss0 onBufferOverflow, int flags) {
        super(
            (flags & 4) != 0 ? -3 : capacity,
            (flags & 8) != 0 ? ss0.SUSPEND : onBufferOverflow,
            (flags & 2) != 0 ? EmptyContext.INSTANCE : ctx,
            source
        );
    }

    @Override
    public final ConfiguredFlow withParams(CoroutineContext ctx, int capacity, ss0 onBufferOverflow) {
        // The new flow shares this source and takes only the new parameters, with no flag
        // overrides.
        return new BufferedChannelFlow(capacity, onBufferOverflow, ctx, source);
    }

    @Override
    public final SuspendingPointerHandler getSource() {
        return source;
    }

    /**
     * Takes the same values in a different order from the first constructor and passes them
     * straight through.
     */
    public BufferedChannelFlow(int capacity, ss0 onBufferOverflow, CoroutineContext ctx, SuspendingPointerHandler source) {
        super(capacity, onBufferOverflow, ctx, source);
    }
}
