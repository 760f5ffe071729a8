package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default factories of composition locals, one per kind. Kind 7 is SharedDefaults.local's: a local that no
 * provider above has set holds no value.
 */
public final class o85 implements Function0 {
    public final byte kind;

    public o85(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind built here (7) stands for a local without a provided value.
        return null;
    }
}
