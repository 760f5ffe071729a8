package unnamed;

import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The system broadcasts after which the notification stream is started again (NotificationSuspendAction
 * 0, a receiver's goAsync work): the device finished booting, or the app was updated, both of which
 * end the stream service without restarting it.
 */
public final class ActionRegistry {
    public static final List<String> ALLOWED_ACTIONS = Collections.unmodifiableList(Arrays.asList(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED));

    private ActionRegistry() {
    }
}
