package unnamed;

import androidx.compose.runtime.MutableState;

/** The runtime's mutableStateOf (mca.a0) under the name ComposableLambdaImpl calls it by. */
public final class MutableStateFactoryKt {
    public static MutableState a0(Object value) {
        return mca.a0(value);
    }

    private MutableStateFactoryKt() {
    }
}
