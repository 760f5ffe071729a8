package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** A composable's exhaustive-when error under the name TtsBar.renderTtsStatus calls: ComposeErrors'. */
public final class ComposeBranches {
    private ComposeBranches() {
    }

    public static NoWhenBranchMatchedException unmatchedBranch(int key, Composer composer, boolean node) {
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }
}
