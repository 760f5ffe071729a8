/*
 * Picks the ViewScope this ScopeSource exposes once, at construction: RecentScopes.current on API
 * 34 and newer, SuspendOwner.shared below that.
 */
package unnamed;

import android.os.Build;

public final class ApiLevelSelector implements ScopeSource {

    public ApiLevelSelector() {
        ViewScope authToPreAuthTimeoutMs;
        if (Build.VERSION.SDK_INT >= 34) {
            authToPreAuthTimeoutMs = RecentScopes.current;
        } else {
            authToPreAuthTimeoutMs = SuspendOwner.shared;
        }
        this.provider = authToPreAuthTimeoutMs;

        ArithmeticGuard.listOfArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    public final ViewScope provider;
}
