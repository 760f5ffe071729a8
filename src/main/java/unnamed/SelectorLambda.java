package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda under the name that DefaultValueProvider2 (kind 27, the application's
 * preferencesLazy) builds with kind 14. Nothing reads the lazy value it makes, and no file shows a
 * body, so it is the plainest lambda of its type: it does nothing and gives Unit.
 */
public final class SelectorLambda implements Function0 {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
