package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the composition's view, as foundation's WindowInsetsHolder.current(composer) gives them
 * (lc9.a), with the one field the callers read: {@code l}, the system bars (OnboardingScreen's root box pads
 * itself by them; MediaComposablesKt's bar takes them as its default insets).
 */
public final class InsetsHolder {
    public final WindowInsets l;

    /** The same system bars as the room a layout keeps clear (MarmotCallDispatcher3's default kind masks it). */
    public final SpacingSource spacing;

    private InsetsHolder(WindowInsets systemBars) {
        this.l = systemBars;
        this.spacing = new SpacingSource(systemBars);
    }

    /** Reads them in the composition: WindowInsets.systemBars. */
    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}
