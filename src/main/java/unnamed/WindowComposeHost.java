package unnamed;

import android.content.Context;
import android.view.Window;
import kotlin.jvm.functions.Function2;

public final class WindowComposeHost extends z implements qz2 {
    public final Window hostWindow;
    public final ChatState2 content;
    /**
     * Defaults to false; the getter reports this field.
     */
    public boolean shouldCreateComposition;

    public WindowComposeHost(Context context, Window hostWindow) {
        super(context);
        this.hostWindow = hostWindow;
        content = ChatAppUtils.a0(t1b.a);
    }

    @Override
    public final void a(int i, sz3 composer) {
        composer.f0(576708319);
        // Sets bit 4 or bit 2 in i depending on composer.h(this). The low two bits then decide
        // whether content is emitted or skipped.
        int flags = (composer.h(this) ? 4 : 2) | i;
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            ((Function2) content.getValue()).m(composer, 0);
        } else {
            composer.Y();
        }
        uo7 scope = composer.u();
        if (scope != null) {
            // Registers a restart that calls back into this host with the same i.
            scope.d = new AccountSettingsProvider(this, i, (byte) 15);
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
