package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * An exhaustive when over a transfer state that met an ordinal it has no branch for
 * (AttachmentWorker's cancel): Kotlin's NoWhenBranchMatchedException under the name its
 * thrower uses.
 */
public final class UnexpectedStateException extends NoWhenBranchMatchedException {
}
