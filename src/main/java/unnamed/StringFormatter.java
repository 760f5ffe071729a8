package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource and pluralStringResource under the names the screens give them; the screens
 * leave out the unused changed word (issue 7, NAMES.md).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String stringOf(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String plural(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    // A stringResource inside a replace group of its own: startReplaceGroup(key), the string,
    // endReplaceGroup(), as the screens' compiled code has it.
    public static String formatString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String m(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        group.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return value;
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean node) {
        return stringInGroup(group, key, id, composer, node);
    }
}
