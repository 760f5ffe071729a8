package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read inside its own replace group (the group key as compiled), as the status line's branches do. */
public final class StringGroups {
    private StringGroups() {
    }

    public static String groupedString(Composer groupComposer, int key, int id, Composer composer, boolean node) {
        groupComposer.startReplaceGroup(key);
        String text = StringResources.string(id, composer);
        groupComposer.endReplaceGroup();
        return text;
    }
}
