package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** A rememberSaveable's initial value (EmojiPickerKt's search mode): a mutable state holding the given flag. */
public final class InitialStateLambda implements Function0<MutableState> {
    public final byte kind;
    public final boolean value;

    public InitialStateLambda(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public MutableState invoke() {
        return StateFactory.mutableStateOf(Boolean.valueOf(value));
    }
}
