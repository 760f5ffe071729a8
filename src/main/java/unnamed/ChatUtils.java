package unnamed;

import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.ResultKt;

/**
 * Functions that the app calls as ChatUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatUtils {
    private ChatUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /**
     * A vCard property value escaped (RFC 6350): backslashes first, so that the escapes added
     * later are not doubled, then line breaks, commas and semicolons (BackgroundTask's contact card).
     */
    public static String escapeVCardValue(String value) {
        return value.replace("\\", "\\\\").replace("\n", "\\n").replace(",", "\\,").replace(";", "\\;");
    }

    /**
     * The timeline's messages that a forward's send to [destination] may have sent, by id (ChatUtilsKt.indexById over
     * collapseForwardMessageId: [mediaRefs] are the destination's attachments), as ForwardMessagesToDestinations
     * looks for a message a failed send still committed.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, TimelineMessageRecordFfi> indexById(List<TimelineMessageRecordFfi> items, IdProvider destination, List<?> mediaRefs) {
        return ChatUtilsKt.indexById(items, destination, (List) mediaRefs);
    }
}
