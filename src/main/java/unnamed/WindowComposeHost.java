/*
 * Compose host view bound to a Window. Method a renders whatever composable function content
 * holds, skips when the composer allows it, and registers an AccountSettingsProvider to rerun
 * itself when its scope is invalidated. content starts as t1b.a, and getWindow_2 returns the
 * window given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public final class WindowComposeHost extends z implements qz2 {
    public final Window hostWindow;
    public final MutableState content;
    /**
     * Returned as is by getShouldCreateCompositionOnAttachedToWindow; it is false unless something
     * sets it.
     */
    public boolean shouldCreateComposition;

    public WindowComposeHost(Context context, Window hostWindow) {
        super(context);
        this.hostWindow = hostWindow;
        content = ChatAppUtils.a0(t1b.a);
    }

    @Override
    public final void a(int i, Composer composer) {
        composer.startRestartGroup(576708319);
        // Adds 4 if this host changed or 2 if it did not to the caller's flags; shouldExecute then
        // decides from the low bits whether to run or skip.
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function2) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountSettingsProvider(this, i, (byte) 15));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final Window getWindow_2() {
        return hostWindow;
    }
}
