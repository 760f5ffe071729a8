package unnamed;

import java.util.Locale;
import kotlin.ResultKt;

/**
 * Functions that the app calls as CoroutineExceptions.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /**
     * Whether a per-chat cache key ("<pubkey>|<lowercase group id>", then "|<participant>" where the
     * entry is a member's; GroupActionFunction's read key) belongs to the account's chat
     * (SuspendActionLambda2 10, which lists a chat's cached keys).
     */
    public static boolean isKeyForGroup(String key, String pubkeyHex, String groupIdHex) {
        String prefix = pubkeyHex.trim() + "|" + groupIdHex.trim().toLowerCase(Locale.ROOT);
        return key.equals(prefix) || key.startsWith(prefix + "|");
    }
}
