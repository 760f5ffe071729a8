package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds one flag in mutable state; it starts as false.
 */
public final class BooleanStateHolder {
    public final MutableState enabledState;

    public BooleanStateHolder() {
        this.enabledState = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    /** The flag, as the composer pane reads its attachment pane's visibility (ComposerPaneKt's paneVisibility). */
    public final boolean isVisible() {
        return isEnabled();
    }
}
