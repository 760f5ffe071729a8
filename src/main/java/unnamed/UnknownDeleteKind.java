package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * An exhaustive when that met a case it has no branch for (an unknown queued op, a new
 * RecoveryState): Kotlin's NoWhenBranchMatchedException under the name its throwers use.
 */
public final class UnknownDeleteKind extends NoWhenBranchMatchedException {
}
