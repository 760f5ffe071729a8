package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items' default content type, `{ null }`, as one shared lambda (CompositeLambda 1
 * reads it where the sending-account rows take the default; its per-index wrapper,
 * ItemCountLambda, gives the same null).
 */
public final class ChatListDefaults implements Function1 {
    public static final ChatListDefaults defaults = new ChatListDefaults();

    private ChatListDefaults() {
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
