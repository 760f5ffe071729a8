package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's standard library list functions (kotlin.collections.CollectionsKt) under their short
 * names: J listOf, K listOf(vararg), M listOfNotNull, w createListBuilder, n build, y indices,
 * z lastIndex, Z the index overflow check.
 */
public final class qi7 {
    private qi7() {
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List K(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List M(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static List w() {
        return CollectionsKt.createListBuilder();
    }

    public static List n(List builder) {
        return CollectionsKt.build(builder);
    }

    public static IntRange y(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static int z(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }

    // Kotlin standard library and kotlinx.coroutines

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object u(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }


    /** Whether any of the three holds (the chat list's back handler: a selection, an open search, a stale search). */
    public static boolean p(boolean a, boolean b, boolean c) {
        return a || b || c;
    }

    /** The alias of the legacy master key of [spec], created in the keystore when missing (GroupSuspendAdapter 11). */
    public static String m(fi5 spec) throws java.security.GeneralSecurityException, java.io.IOException {
        return androidx.security.crypto.MasterKeys.getOrCreate(spec.c());
    }
}
