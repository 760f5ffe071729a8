package unnamed;

import androidx.compose.runtime.Composer;

/** a string resource read in a replace group (StringFormatter.stringInGroup), under the name MessageScreens gives it. */
public final class GroupedResources {
    private GroupedResources() {
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
