package unnamed;

import androidx.compose.runtime.Composer;

/** A holder of the runtime's empty slot under the name that AppRootContent gives it. */
public final class AlertUtils {
    public static final Object EmptyMarker = Composer.Companion.getEmpty();

    private AlertUtils() {
    }
}
