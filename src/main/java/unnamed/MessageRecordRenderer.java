/*
 * Composition body for one message record. It formats the record's getRecordedAt_s_VKNKU() value
 * as a relative timestamp. It then passes that timestamp to MessageRenderer.renderMessage with the
 * scope's send phase and the stored timestamp, direction, sender, avatar style, action handler,
 * and selection and edit flags.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MessageRecordRenderer implements oy3 {
    public final AppMessageRecordFfi record;
    public final MessageEntry2 scope;
    public final long timestamp;
    public final boolean isOutgoing;
    public final String senderName;
    public final yx3 avatarStyle;
    public final AttachmentMeta actionHandler;
    public final boolean isSelected;
    public final boolean isEdited;

    public MessageRecordRenderer(AppMessageRecordFfi record, MessageEntry2 scope, long timestamp, boolean isOutgoing, String senderName, yx3 avatarStyle, AttachmentMeta actionHandler, boolean isSelected, boolean isEdited) {
        this.record = record;
        this.scope = scope;
        this.timestamp = timestamp;
        this.isOutgoing = isOutgoing;
        this.senderName = senderName;
        this.avatarStyle = avatarStyle;
        this.actionHandler = actionHandler;
        this.isSelected = isSelected;
        this.isEdited = isEdited;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips when the low two bits of the change flags equal 2 and the composer allows
        // skipping; the previous output is kept.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Formatted during composition, since ChatSupport.formatRelativeTimestamp takes the
            // composer.
            String formatRelativeTimestamp = ChatSupport.formatRelativeTimestamp(this.record.getRecordedAt_s_VKNKU(), composer);
            // The phase is read from scope on each composition rather than fixed in the
            // constructor, so a changed phase shows on the next recomposition.
            SendPhase sendPhase = this.scope.phase;
            MessageRenderer.renderMessage(formatRelativeTimestamp, this.timestamp, this.isOutgoing, sendPhase, this.senderName, this.avatarStyle, this.actionHandler, null, this.isSelected, this.isEdited, null, composer, 2097152, 1152);
        }
        return tp9.a;
    }
}
