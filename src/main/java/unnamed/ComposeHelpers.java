package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.Executor;

/** padding, typography and grouped string resources (the others are other parts'). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** okio's hex digits, lower case (its internal HEX_DIGIT_CHARS), as IconsKt.toHexString, okio's Int.toHexString, reads them. */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return xp2.d0(modifier, horizontal, vertical);
    }

    public static TextStyle typographyFor(TypographyKeyTokens token, Composer composer) {
        return gj5.V(token, composer);
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    public static String groupedStringResource(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }

    // Kotlin standard library and kotlinx.coroutines

    /** A string template's concatenation (Kotlin's String?.plus). */
    public static String concat(String prefix, Object value) {
        return SharedHelpers.concat(prefix, value);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    // Compose runtime

    /** The layouts' key-hash update (NodeUpdates.applyKeyHash). */
    public static void setKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    /** An int state for the slot the caller found empty, remembered there (CounterStates.create). */
    public static MutableIntState rememberCounter(int value, Composer composer) {
        return CounterStates.INSTANCE.create(value, composer);
    }

    /**
     * The executor DnsQueryCall hands to DnsResolver.query for its answers (the key-package
     * deletion's host lookup). Reading chosen: the answer runs where the resolver delivers it, as
     * its callback only resumes a continuation once (DnsAnswerCallback).
     */
    public static final Executor dnsExecutor = Runnable::run;
}
