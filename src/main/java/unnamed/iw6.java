package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * R8's shared pieces under the name their callers give them: a data-class hash step, a message of
 * three parts and a composable's exhaustive when's else branch, each handing on to the holders that
 * hold them (HashCombiner, ComposeErrors).
 */
public final class iw6 {
    private iw6() {
    }

    /** The hash so far plus the string's hash, times the multiplier. */
    public static int e(int hash, int multiplier, String value) {
        return HashCombiner.e(hash, multiplier, value);
    }

    /** The parts in the order given. */
    public static String j(String prefix, int value, char suffix) {
        return HashCombiner.concat(prefix, value, suffix);
    }

    /** The branch's group closed; the caller throws what it gets. */
    public static NoWhenBranchMatchedException h(int key, Composer composer, boolean node) {
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }
}
