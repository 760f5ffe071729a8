package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a loaded picture of MediaAttachmentView (tag 0 a still image, 1 an animated one): opens the media viewer on
 * that attachment, as EmojiNormalizer.sendMediaClick asks for it (compact: the viewer's editor mode).
 */
public final class OpenMediaAction implements Function0 {
    private final Function1 onOpen;
    private final String messageIdHex;
    private final int index;
    private final MediaAttachmentReferenceFfi attachment;
    private final AppMessageRecordFfi message;
    private final boolean compact;
    public final byte tag;

    public OpenMediaAction(Function1 onOpen, String messageIdHex, int index, MediaAttachmentReferenceFfi attachment,
            AppMessageRecordFfi message, boolean compact, byte tag) {
        this.onOpen = onOpen;
        this.messageIdHex = messageIdHex;
        this.index = index;
        this.attachment = attachment;
        this.message = message;
        this.compact = compact;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        EmojiNormalizer.sendMediaClick(onOpen, messageIdHex, index, attachment, message, compact);
        return Unit.INSTANCE;
    }
}
