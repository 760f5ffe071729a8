package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The do-nothing default of a callback parameter that the caller left out (EmojiNormalizer: kind 6 the media
 * preview's onOverflowClick, kind 7 the dot row's dotContent); each kind is remembered in its own slot.
 */
public class EmptyActions implements Function0 {
    public final byte kind;

    public EmptyActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
