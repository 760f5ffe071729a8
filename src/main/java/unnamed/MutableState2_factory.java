package unnamed;

import androidx.compose.runtime.MutableState;

/** A snapshot state under the called name (ForwardUiKt's remembered selection, expanded flag and draft). */
public final class MutableState2_factory {
    private MutableState2_factory() {
    }

    /** A snapshot state holding value, compared by equality, as mca.a0 makes it. */
    public static MutableState wrap(Object value) {
        return mca.a0(value);
    }
}
