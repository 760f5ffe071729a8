package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The paste field's placeholder slot (ClipboardNostrHelper.PasteFromClipboard): NONE, no placeholder, so the field
 * shows its label alone (reading chosen: nothing in the first commit shows a placeholder text for it).
 */
public final class PlaceholderDefaults {
    public static final Function2 NONE = null;

    private PlaceholderDefaults() {
    }
}
