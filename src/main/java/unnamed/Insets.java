package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

/**
 * One kind of the window's insets (the keyboard's, the navigation bar's) as the composer pane reads them from
 * WindowInsetsHolder.current: foundation-layout's AndroidWindowInsets, handed on to, with {@code bottom(density)} in
 * px as the pane subtracts them (ComposerPaneKt.renderPane).
 */
public class Insets implements WindowInsets {
    private final WindowInsets insets;

    public Insets(WindowInsets insets) {
        this.insets = insets;
    }

    public int bottom(Density density) {
        return insets.getBottom(density);
    }

    /** The bottom inset in px, as the reply content sizes its header from it (ComposerReplyContent). */
    public int resolve(Density density) {
        return bottom(density);
    }

    @Override
    public int getLeft(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return insets.getLeft(density, layoutDirection);
    }

    @Override
    public int getTop(Density density) {
        return insets.getTop(density);
    }

    @Override
    public int getRight(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return insets.getRight(density, layoutDirection);
    }

    @Override
    public int getBottom(Density density) {
        return insets.getBottom(density);
    }
}
