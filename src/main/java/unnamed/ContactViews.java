package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The notification vibration pattern section under the name ChipRowLambda's kind 14 recomposes it by (its other
 * restart is xz 14): VibrationComposables.VibrationPatternSection.
 */
public final class ContactViews {
    private ContactViews() {
    }

    public static void contactRow(ContactInfo pattern, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        VibrationComposables.VibrationPatternSection((ConversationFilter) pattern, onDismiss, onSelect, composer, changed);
    }
    /** A person of the account's chats as a card (ChipRowLambda 15 is its restart): RestartedViews' ContactCard. */
    public static void contactCard(ContactEntry contact, Function0 onClick, Function1 onAction, Composer composer, int changed) {
        RestartedViewsKt.ContactCard(contact, onClick, onAction, composer, changed);
    }
}
