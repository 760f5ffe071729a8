package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Functions that the app calls as Flow2.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Flow2 {
    private Flow2() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** Closes a channel, with the cause if any (kotlinx SendChannel.close: MultiTask 3 ends a queue's channel). */
    public static boolean complete(SendChannel channel, Throwable cause) {
        return channel.close(cause);
    }

    /** Runs block in a child scope of the caller's, returning once its children are done (kotlinx coroutineScope). */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }


    /** The list that newList began, built (Kotlin's buildList: SettingsScreensKt.SettingsHomeScreen's sections). */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /** Runs each step in turn with its index (Flow2Steps.collectWithState; IteratorContinuation is its frame). */
    public static Object collectWithState(Iterable steps, kotlin.coroutines.Continuation continuation) {
        return Flow2Steps.collectWithState(steps, continuation);
    }
}
