package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class SelectableNodeElement extends Modifier.Node implements SessionListener {
    public boolean checked;
    public final boolean selectable;
    public Function1 observer;

    public SelectableNodeElement(boolean checked, boolean selectable, Function1 observer) {
        this.checked = checked;
        this.selectable = selectable;
        this.observer = observer;
    }

    @Override
    public final void bindController(SemanticsPropertyReceiver callback) {
        this.observer.invoke(callback);
    }

    @Override
    public final boolean canNavigateBack() {
        return this.checked;
    }

    @Override
    public final boolean shouldShowBanner() {
        return this.selectable;
    }
}
