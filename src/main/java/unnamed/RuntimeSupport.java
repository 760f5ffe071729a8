package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * Functions that the app calls as RuntimeSupport.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }


    // Compose runtime

    /** This point of the composition as the parent of a composition that a view hosts. */
    public static CompositionContext rememberCompositionParent(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** Runs effect when key enters the composition, and its result's dispose when it leaves or changes. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }


    /** Whether a per-chat cache key belongs to the account's chat (DmAppStateWorker 12's retention sweep): CoroutineExceptions.isKeyForGroup. */
    public static boolean containsJoinedPair(String key, String pubkeyHex, String groupIdHex) {
        return CoroutineExceptions.isKeyForGroup(key, pubkeyHex, groupIdHex);
    }
}
