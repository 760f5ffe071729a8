package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as SharedUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /** compose-ui's materializeModifier (ChatListContent's boxes). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier chain that starts at Modifier and goes on with modifier (ChatListContent's list: Modifier.then(fill)). */
    public static Modifier wrapModifier(Modifier modifier) {
        return Modifier.Companion.then(modifier);
    }
}
