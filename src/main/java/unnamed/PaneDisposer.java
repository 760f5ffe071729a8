package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The composer pane's DisposableEffect on its attachment pane's visibility (ComposerPaneKt.renderPane, kind 0):
 * when the composer leaves the composition, the attachment pane is hidden with it (CleanupTask 8 sets the
 * visibility holder's flag to false), so that a composer shown again does not open on a stale pane.
 */
public final class PaneDisposer implements Function1 {
    public final BooleanStateHolder paneVisibility;
    public final byte kind;

    public PaneDisposer(BooleanStateHolder paneVisibility, byte kind) {
        this.paneVisibility = paneVisibility;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        return new CleanupTask(this.paneVisibility, (byte) 8);
    }
}
