package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's stringResource under the name the first commit's settings screens call it by (NotificationUiHelpers'). */
public final class Helpers {
    private Helpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return NotificationUiHelpers.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return NotificationUiHelpers.stringResourceWithArgs(id, formatArgs, composer);
    }
}
