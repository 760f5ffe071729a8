package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** A composable's exhaustive-when error under the name MediaAttachmentContent calls: ComposeErrors'. */
public final class GroupErrors {
    private GroupErrors() {
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean node) {
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }
}
