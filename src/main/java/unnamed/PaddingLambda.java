package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda chosen by kind. 19: the recent-media list's key of an item (CompositeLambda kind 0), its uri as text. */
public final class PaddingLambda implements Function1 {
    public final byte kind;

    public PaddingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((RecentMediaItem) item).uri.toString();
    }
}
