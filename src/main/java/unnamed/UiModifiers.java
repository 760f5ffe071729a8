package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier that a chain starts from (the media gallery's cells, ListItemContent): ui's Modifier companion. */
public final class UiModifiers {
    public static final Modifier.Companion EMPTY = Modifier.Companion;

    private UiModifiers() {
    }
}
