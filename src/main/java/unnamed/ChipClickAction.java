package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chip's click by kind. Kind 18 is a key package card's status chip (RenderedKeyPackage 1: local, relay, none):
 * the chip only shows where the package is kept, so its click changes nothing, as its capture-free remembering says.
 */
public final class ChipClickAction implements Function0 {
    public final byte kind;

    public ChipClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 18) {
            throw new IllegalStateException("no chip click of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
