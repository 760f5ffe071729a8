package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block over one captured flag. Kind 11 is a share target row's semantics
 * (ShareScreenUi.ShareChatRow, rebuilt only when selected changes): the node is selected or not.
 */
public final class dd1 implements Function1 {
    public final byte kind;
    public final boolean flag;

    public dd1(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 11:
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.flag);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("dd1 kind " + this.kind + " is not in this build");
        }
    }
}
