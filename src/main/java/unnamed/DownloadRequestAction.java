package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The media card's overlay buttons (EmojiNormalizer): kind 6 is "tap to retry" after a failed load, kind 7 "tap to
 * download" while nothing is loaded. Either starts the download of the attachment at index of the message in the
 * conversation's background work (ChatController.navigateTo: its fetch, which keeps the decoded bitmap).
 */
public final class DownloadRequestAction implements Function0 {
    public final ChatController cacheStore;
    public final String messageIdHex;
    public final int index;
    public final byte kind;

    public DownloadRequestAction(ChatController cacheStore, String messageIdHex, int index, byte kind) {
        this.cacheStore = cacheStore;
        this.messageIdHex = messageIdHex;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A retry asks for the same attachment again: the failed try kept nothing, so both kinds fetch it anew.
        this.cacheStore.navigateTo(this.index, this.messageIdHex);
        return Unit.INSTANCE;
    }
}
