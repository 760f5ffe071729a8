package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A stringResource in a replace group of its own under the name ChipRowLambda gives it (the
 * performance log card's inactive status, the auto-download row's empty summary); hands on to
 * StringFormatter (issue 7, NAMES.md).
 */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
