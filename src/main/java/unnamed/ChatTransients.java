package unnamed;

import kotlin.text.StringsKt;

/**
 * Functions that the app calls as ChatTransients.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatTransients {
    private ChatTransients() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }


    /**
     * Whether a transient notice's message is the message shown (MessageAttachmentUtils: the notice of a save
     * shows beside its message): the same message id, hex ids compared without case; none matches no message.
     */
    public static boolean matchesMessageId(String noticeMessageId, String messageId) {
        return noticeMessageId != null && noticeMessageId.equalsIgnoreCase(messageId);
    }
}
