/*
 * Static helpers that pass a Person or a semantic action straight to the platform notification
 * builders, plus empty start and finish callbacks. The static fields hold a default
 * ComponentHolder built with variant 5 and two cache slots.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class NotificationBuilderCompat implements TwoPhaseCallback {
    public static ImageVector cachedCompat;
    public static final ComponentHolder DEFAULT_HOLDER = new ComponentHolder(null, null, null, (byte) 5);
    public static ComponentHolder cachedHolder;

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    /**
     * Both phase callbacks are empty, so a subclass that needs either one must override it.
     */
    @Override
    public void start() {
    }

    @Override
    public void finish() {
    }
}
