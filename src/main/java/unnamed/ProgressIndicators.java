package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** material3's circular and linear progress indicators (ComposeCallsKt) under the names the screens give them. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        ComposeCallsKt.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed);
    }

    /**
     * The account sheet's unread badge as AccountStatusBadges calls it: the account's unread count in its colours
     * (AccountUnreadBadgeKt).
     */
    public static void show(long count, Modifier modifier, AccountActionColors colors, Composer composer, int changed) {
        AccountUnreadBadgeKt.AccountUnreadBadge(count, modifier, colors, composer, changed);
    }

    /**
     * Marks account {@code accountRef} as being signed in (AccountTasks.progressForName, the reactivation's progress
     * callback): the app state's sign-in progress, which the saved account rows show a spinner for.
     */
    public static Object track(AccountManager service, String accountRef) {
        service.signInProgress.setValue(accountRef);
        return kotlin.Unit.INSTANCE;
    }
}
