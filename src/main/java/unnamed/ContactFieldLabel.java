package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text field's label in the contact editor (SettingsScreenLambda kind 12): the string resource {@link #label},
 * shown as the field's label (SavedAccountItem.nameLabel, noteLabel).
 */
public final class ContactFieldLabel implements Function2 {
    public final int label;

    public ContactFieldLabel(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.Text(NotificationUiHelpers.getStringRes(this.label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
