package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw for a `when` with no matching branch, under the name OnboardingScreens calls. */
public final class MissingBranch {
    private MissingBranch() {
    }

    public static RuntimeException a() {
        throw new NoWhenBranchMatchedException();
    }
}
