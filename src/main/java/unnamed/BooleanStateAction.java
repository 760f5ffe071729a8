package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add-media tile's open action (MediaPreviewContent.AddMediaButton, kind 3, rebuilt when
 * enabled changes): an enabled tile opens its menu by setting the expanded state.
 */
public final class BooleanStateAction implements Function0 {
    public final boolean enabled;
    public final MutableState expanded;
    public final byte kind;

    public BooleanStateAction(boolean enabled, MutableState expanded, byte kind) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 3) {
            throw new IllegalStateException("BooleanStateAction kind " + this.kind);
        }
        if (this.enabled) {
            this.expanded.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
