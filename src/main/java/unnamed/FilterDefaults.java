package unnamed;

import androidx.compose.ui.window.DialogProperties;

/**
 * The reactions sheet's window (ReactionComposables.ReactionGroupList hands DEFAULT to ChatFilterHost): the
 * properties of the reaction picker's dialog beside it (ChatFilterTabs): closed by back and by a tap outside,
 * wider than the platform's dialog width.
 */
public final class FilterDefaults {
    public static final DialogProperties DEFAULT = new DialogProperties(true, true, false);

    private FilterDefaults() {
    }
}
