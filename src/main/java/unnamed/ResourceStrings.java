package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read inside its own replace group, under the name the reply preview calls it by (ComposeShortcuts.stringInGroup). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return ComposeShortcuts.stringInGroup(group, key, id, composer, node);
    }

    /** MessageContentRenderer's "read more" label: a string resource read in composition (gj5.r0). */
    public static String string(int id, Composer composer) {
        return gj5.r0(id, composer);
    }
}
