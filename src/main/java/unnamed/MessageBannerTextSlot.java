/*
 * Draws a banner's title and message as a composable slot, and skips drawing when the composer
 * allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.MessageBanner's text slot (kind 1, the one kind that is called): title and message. */
public final class MessageBannerTextSlot implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String message;
    public final byte kind;

    public MessageBannerTextSlot(String title, String message, byte kind) {
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The code treats (changed & 3) == 2 as the case that may skip. For example, with changed
        // 2 and shouldExecute returning false, skipToGroupEnd runs and the text composed before is
        // kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatListPartsKt.MessageBannerText(title, message, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
