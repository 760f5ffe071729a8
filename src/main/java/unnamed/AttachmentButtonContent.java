/*
 * Composes a button's label as a Compose lambda taking scope, composer and change flags. The two
 * shared instances differ only in the string resource they resolve on each run.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The text attachment failure's button labels (FolderChatUi.TextAttachmentError): retry, and dismiss. */
public final class AttachmentButtonContent implements Function3 {
    public static final AttachmentButtonContent retryContent = new AttachmentButtonContent(R.string.retry);
    public static final AttachmentButtonContent secondaryContent = new AttachmentButtonContent(R.string.dismiss);

    private final int label;

    private AttachmentButtonContent(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Keeps bits 1 and 16. Exactly 16 means the run is not forced and nothing read has
        // changed, so shouldExecute may let the composer skip.
        int flags = ((Integer) flagsArg).intValue() & 17;
        if (composer.shouldExecute(flags != 16, flags & 1)) {
            // Mask 262142 sets every bit but the lowest, so only the label string is taken as
            // passed.
            TextComposables.text(NotificationUiHelpers.getStringRes(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
