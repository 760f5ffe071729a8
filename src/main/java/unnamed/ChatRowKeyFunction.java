package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.jvm.functions.Function1;

/**
 * A chat row's time as ChatUtils2.buildChatRows maps each chat to it, by kind. Kind 2 (buildChatRowsDefault) is the
 * recorded time of the chat's latest message, a ULong (null without one): a row whose latest message is newer than
 * the activity time its projection gives sorts by that message.
 */
public final class ChatRowKeyFunction implements Function1 {
    public final byte kind;

    public ChatRowKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 2: {
                AppMessageRecordFfi latest = ((ChatListItem) item).latestMessage;
                return latest != null ? ULongBoxes.box(latest.getRecordedAt_s_VKNKU()) : null;
            }
            default:
                throw new IllegalStateException("ChatRowKeyFunction kind " + this.kind);
        }
    }
}
