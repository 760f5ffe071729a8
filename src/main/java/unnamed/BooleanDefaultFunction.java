package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a flag state that PrefixRules makes (GroupActionFunction 1, kind 1): a state holding the value. */
public final class BooleanDefaultFunction implements Function0 {
    public final byte kind;
    public final boolean value;

    public BooleanDefaultFunction(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return ChatAppUtils.wrapInMutableState(value);
    }
}
