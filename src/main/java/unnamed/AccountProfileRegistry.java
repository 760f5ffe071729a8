package unnamed;

import android.util.Log;

/**
 * The shell's startup prefetch record (StartupPrefetchContinuation and TokenEffect record it once
 * per shown shell, after the first frame): the top bar's and the scaffold's prefetch tokens, logged
 * under the app's performance tag as the other startup measures are (SelectorMapper 24).
 */
public final class AccountProfileRegistry {
    private AccountProfileRegistry() {
    }

    public static void record(int topBarToken, int scaffoldToken) {
        Log.i("WNPerf", "shell prefetch recorded: top bar " + topBarToken + ", scaffold " + scaffoldToken);
    }
}
