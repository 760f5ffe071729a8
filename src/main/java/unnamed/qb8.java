package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ShareScreenUi's one-argument lambdas under R8's name: DispatchFunction2's kinds, which this hands on to
 * (kind 2, the share sheet's chat list items; kind 3, a member's name by pubkey for the generated titles).
 */
public final class qb8 implements Function1 {
    private final DispatchFunction2 function;

    public qb8(Object first, Object second, byte kind) {
        this.function = new DispatchFunction2(first, second, kind);
    }

    @Override
    public final Object invoke(Object input) {
        return this.function.invoke(input);
    }
}
