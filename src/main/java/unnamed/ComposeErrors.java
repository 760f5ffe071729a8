package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** What a composable throws for a case its code does not handle, under the names that the screens call. */
public final class ComposeErrors {
    /**
     * The else branch of a composable's exhaustive when: its replace group under key is opened and
     * closed, then the caller throws the returned exception.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean node) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean node) {
        return unexpectedBranch(key, composer, node);
    }

    /** A failed state check. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
