package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** A composable's unmatched branch (ComposeErrors.unexpectedBranch) under the name TimelineUtils throws it by. */
public final class ComposerOutlines {
    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean node) {
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }

    private ComposerOutlines() {
    }
}
