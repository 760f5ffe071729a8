package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small value lambdas: kind 17 gives back its value whatever it is asked (a lazy item's key and content type,
 * ItemListBuilder); kinds 23 and 24 are a scroll range's value and largest value for a list that a screen reader is
 * not to scroll (MultiTransformFunction 23, material3's month list): 0.
 */
public final class ValueLambda implements Function0, Function1 {
    public final Object value;
    public final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public ValueLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke() {
        if (this.kind == 23 || this.kind == 24) {
            return 0.0f;
        }
        return this.value;
    }

    @Override
    public final Object invoke(Object arg) {
        return this.value;
    }
}
