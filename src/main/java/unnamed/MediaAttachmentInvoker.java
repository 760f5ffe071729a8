/*
 * Re-runs MediaAttachmentContent with arguments captured when the object was built, taking a
 * Composer and an Integer. It keeps every input the content call needs, plus the changed and
 * default flag words. This lets the same composable call be repeated later with identical inputs.
 */
package unnamed;


import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaAttachmentInvoker implements BinaryFunction {
    public final boolean $canDeleteMessage;
    public final boolean $isGroupConversation;
    public final ChatController $linkStyle;
    public final Function1 $onReplyJump;
    public final Function0 $onReplyMessage;
    public final boolean $onRetry;
    public final int $$changed;
    public final short $$default;
    public final MediaAttachmentReferenceFfi $attachment;
    public final int $index;
    public final AccountRepository $message;
    public final MessageRecordHolder $shape;

    /**
     * defaults is narrowed to a short, so bits above the low 16 are dropped; 0x10001 becomes 1.
     */
    public MediaAttachmentInvoker(MessageRecordHolder shape, MediaAttachmentReferenceFfi attachment, int index, ChatController linkStyle, AccountRepository message, Function1 onReplyJump, boolean canDeleteMessage, Function0 onReplyMessage, boolean isGroupConversation, boolean onRetry, int changed, int defaults) {
        this.$shape = shape;
        this.$attachment = attachment;
        this.$index = index;
        this.$linkStyle = linkStyle;
        this.$message = message;
        this.$onReplyJump = onReplyJump;
        this.$canDeleteMessage = canDeleteMessage;
        this.$onReplyMessage = onReplyMessage;
        this.$isGroupConversation = isGroupConversation;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        this.$$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest changed bit is set before updateChangedFlags runs. The first argument must be
        // a Composer or the cast fails.
        EmojiNormalizer.MediaAttachmentContent(this.$shape, this.$attachment, this.$index, this.$linkStyle, this.$message, this.$onReplyJump, this.$canDeleteMessage, this.$onReplyMessage, this.$isGroupConversation, this.$onRetry, (androidx.compose.runtime.Composer) obj, RecomposeFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
