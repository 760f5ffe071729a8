package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the composition's view, as foundation's WindowInsetsHolder.current(composer) gives them
 * (lc9.a), with the fields the callers read: {@code l}, the system bars (OnboardingScreen's root box pads
 * itself by them; MediaComposablesKt's bar takes them as its default insets).
 */
public final class InsetsHolder {
    public final WindowInsets l;

    /** The same system bars as the room a layout keeps clear (MarmotCallDispatcher3's default kind masks it). */
    public final SpacingSource spacing;

    /** The keyboard's insets (TtsComposablesKt's geometry of the conversation). */
    public final kt c;

    /** The system bars' insets, shown or not (TtsComposablesKt's settled geometry). */
    public final pt9 r;

    private InsetsHolder(WindowInsets systemBars, WindowInsets ime, WindowInsets barsIgnoringVisibility) {
        this.l = systemBars;
        this.spacing = new SpacingSource(systemBars);
        this.c = new kt(ime);
        this.r = new pt9(barsIgnoringVisibility);
    }

    /** Reads them in the composition: WindowInsets.systemBars. */
    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getSystemBarsIgnoringVisibility(WindowInsets.Companion, composer, 0));
    }
}
