package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Functions that the app calls as StringOps.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class StringOps {
    private StringOps() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The id in front of the first delimiter, the whole text when there is none: an attachment's key
     * ("messageId#index", ChatSelectionUtils.buildKey) gives its message's id (StateMachineTask 7).
     */
    public static String idPart(String key, char delimiter) {
        return StringKit.cutAt(key, delimiter);
    }

}
