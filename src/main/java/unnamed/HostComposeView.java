package unnamed;

import android.content.Context;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The compose view that fills a bottom-sheet dialog's window (HostComposeState, ComposeUiDefaults.composeInHost's copy of
 * material3's sheet dialog layout): its parent composition context and [content] are set, [contentSet] marks it ready,
 * and startComposition composes it; from then on it composes again whenever it is attached to the window.
 */
public final class HostComposeView extends z implements qz2 {
    public final Window hostWindow;
    /** The content composed inside the window: nothing until the host sets its own. */
    public final MutableState content;
    /** Whether the content has been set, so that the view may compose on attach. */
    public boolean contentSet;

    public HostComposeView(Context context, Window hostWindow) {
        super(context);
        this.hostWindow = hostWindow;
        this.content = mca.a0(t1b.a);
    }

    /** Composes the content now, without waiting for the view to be attached. */
    public final void startComposition() {
        createComposition();
    }

    @Override
    public final void a(int changed, Composer composer) {
        composer.startRestartGroup(-1288867704);
        int flags = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function2) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                a(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return contentSet;
    }

    @Override
    public final Window getWindow_2() {
        return hostWindow;
    }
}
