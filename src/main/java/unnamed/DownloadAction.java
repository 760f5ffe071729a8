package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MediaAttachmentView's download controls (tag 3 "tap to retry", 4 "tap to download", 5 a tap on the spinner): each
 * fetches the attachment at index of the message in the open conversation, as the media card's DownloadRequestAction
 * does (ChatController.navigateTo).
 */
public final class DownloadAction implements Function0 {
    private final ConversationViewModel viewModel;
    private final String messageIdHex;
    private final int index;
    public final byte tag;

    public DownloadAction(ConversationViewModel viewModel, String messageIdHex, int index, byte tag) {
        this.viewModel = viewModel;
        this.messageIdHex = messageIdHex;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        viewModel.chatController().navigateTo(index, messageIdHex);
        return Unit.INSTANCE;
    }
}
