package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource in its own group under the name ChatComposablesKt calls: StringFormatter.formatString. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static String stringResourceInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.formatString(group, key, id, composer, node);
    }
}
