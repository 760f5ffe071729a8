package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged () -> Unit lambdas with one captured function and their kind. The one kind any file makes, 26
 * (ChatComposables' reply preview, the surface's click), runs the captured onClick.
 */
public final class n9 implements Function0 {
    public final Function0 function;
    public final byte kind;

    public n9(Function0 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        function.invoke();
        return Unit.INSTANCE;
    }
}
