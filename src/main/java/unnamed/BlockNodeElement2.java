package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class BlockNodeElement2 extends BinderBase {
    public final Function1 callback;

    public BlockNodeElement2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Modifier.Node create() {
        EventFragment fragment = new EventFragment();
        fragment.dispatcher = this.callback;
        return fragment;
    }

    @Override
    public final void update(Modifier.Node route) {
        EventFragment fragment = (EventFragment) route;
        fragment.dispatcher = this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockNodeElement2)) {
            return false;
        }
        Function1 other = ((BlockNodeElement2) obj).callback;
        return this.callback == other;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
