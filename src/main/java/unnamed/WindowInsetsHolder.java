package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The window's insets as the composer pane reads them (ComposerPaneKt.renderPane), from foundation-layout's
 * WindowInsetsHolder of the composition's view: the keyboard (ime), the safe drawing area that the bars, the keyboard
 * and a display cutout leave (foundation's safeDrawing, the union systemBars ∪ ime ∪ displayCutout), and the
 * navigation bar, whose bottom the pane subtracts from both. The conversation's bottom bar
 * (ChatMessageComposables.ChatMessageItem) reads the keyboard as innerInsets and the navigation bar as outerInsets and
 * takes them together (CombinedInsets).
 */
public final class WindowInsetsHolder {
    public final Insets keyboardInsets;
    public final UnionInsets barInsets;
    public final Insets baseInsets;
    public final InsetsValue innerInsets;
    public final InsetsValue outerInsets;

    private WindowInsetsHolder(androidx.compose.foundation.layout.WindowInsetsHolder holder) {
        this.innerInsets = new InsetsValue(holder.getIme());
        this.outerInsets = new InsetsValue(holder.getNavigationBars());
        this.keyboardInsets = innerInsets;
        this.barInsets = new UnionInsets(new UnionInsets(holder.getSystemBars(), holder.getIme()), holder.getDisplayCutout());
        this.baseInsets = outerInsets;
    }

    /** Read in the composition, as foundation's WindowInsetsHolder.current. */
    public static WindowInsetsHolder current(Composer composer) {
        return new WindowInsetsHolder(androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0));
    }
}
