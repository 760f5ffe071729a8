package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A saveable state's initial value. Kind 1 is the share sheet's saved account label
 * (ShareScreenUi: rememberSaveable keyed on the share, read as a MutableState): a state holding
 * the initial label.
 */
public final class qp5 implements Function0 {
    public final Object initial;
    public final byte kind;

    public qp5(Object initial, byte kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return mca.a0(this.initial);
            default:
                throw new IllegalStateException("qp5 kind " + this.kind + " is not in this build");
        }
    }
}
