package unnamed;

import kotlin.Unit;

/**
 * Kind 1: ChatListContent's side effect that hands the list's newest scroll-to-top flag to the holder that its
 * touch handler (PointerHandlerLambda 0) shares, once the composition that read it is applied.
 */
public final class BooleanSyncLambda implements NoArgFunction {
    public final BooleanHolder holder;
    public final boolean value;
    public final byte kind;

    public BooleanSyncLambda(BooleanHolder holder, boolean value, byte kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.value = value;
        return Unit.INSTANCE;
    }
}
