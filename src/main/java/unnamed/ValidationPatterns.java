/*
 * Holds three compiled patterns. The first matches local@domain with no '@' or whitespace on
 * either side, the second matches 64 hex digits in either case, and the third matches a slug of
 * lowercase letters, digits, '.', '_' and '-'. runTask runs a StringTask for a string inside
 * CoroutineScope3.CONTEXT.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ValidationPatterns {
    public static final Regex NAME_AT_DOMAIN;
    public static final Regex HEX_64;
    public static final Regex SLUG;

    public static final Object runTask(String str, SuspendLambdaBase continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Returns what runWithContext returns for a kind-3 StringTask built from str, passing
        // along the caller's continuation.
        return CoroutineBuilders.runWithContext(CoroutineScope3.CONTEXT, new StringTask(str, null, (byte) 3), continuation);
    }

    static {
        NAME_AT_DOMAIN = new Regex("^([^@\\s]+)@([^@\\s]+)$");
        HEX_64 = new Regex("^[0-9a-fA-F]{64}$");
        SLUG = new Regex("^[a-z0-9._-]+$");
    }
}
