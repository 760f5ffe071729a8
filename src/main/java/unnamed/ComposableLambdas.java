/*
 * Gives composable blocks to the Compose runtime's rememberComposableLambda under several names.
 * Every lambda name ends in remember, so each call site gets the same kind of tracked lambda,
 * remembered under its key. The Scaffold call goes straight to ComposeCallsKt.scaffold.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The tracked composable lambda for a block, remembered in the composition under its key. */
public final class ComposableLambdas {
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        // true asks for a tracked lambda, one that can tell the scopes reading it when its block
        // changes. 54 is the changed mask handed to the runtime with this call.
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        // Delegates to remember, so the key and block behave exactly as there.
        return remember(key, block, composer);
    }

    public static ComposableLambdaImpl wrap(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** The same for the Kotlin callers, which hold it by its public interface. */
    public static ComposableLambda rememberBlock(int key, Object block, Composer composer) {
        // The return type is the interface, but the object is the same ComposableLambdaImpl that
        // remember returns.
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** material3's Scaffold under the name FolderChatUi.FolderListScreen calls it (as ComposableLambdaFactory.render). */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits must follow the parameter
        // order of ComposeCallsKt.scaffold.
        ComposeCallsKt.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
