/*
 * Offers six names for one call: each static method hands its five arguments unchanged to
 * StringFormatter.stringInGroup and returns its string. Any of these names therefore gives the
 * same result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** a string resource read in a replace group (StringFormatter.stringInGroup), under the names the screens give it. */
public final class GroupedStrings {
    /**
     * The private constructor allows no instances; only the static methods are used.
     */
    private GroupedStrings() {
    }

    public static String get(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String getString(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String resolve(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String string(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    /**
     * Same call as the others, under the target's own name.
     */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String stringResourceInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
