package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The security page's four rows, each the page's item (SecuritySettingsLambda 0-3) and each restarted on the
 * app state alone (SecuritySettingsLambda 4-7): the app lock switch (its row, SecuritySettingsLambda 9), the
 * lock's delay (10, shown while the lock is on), the incognito keyboard switch (11) and the screenshot switch (12).
 */
public final class SecurityScreenHelpers {
    private SecurityScreenHelpers() {
    }

    public static void showAppLockPrompt(AccountRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(-1720349011);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            row(repository, (byte) 9, -1411224330, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecuritySettingsLambda(repository, (byte) 7));
        }
    }

    /** The delay before the lock engages, offered while the lock is on ("app_lock_delay"). */
    public static void showAppLockDelay(AccountRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(1034720391);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startReplaceGroup(-355236467);
            if (repository.isEnabled()) {
                row(repository, (byte) 10, 1885101356, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecuritySettingsLambda(repository, (byte) 4));
        }
    }

    public static void showIncognitoOption(AccountRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(-880162718);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            row(repository, (byte) 11, 292614811, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecuritySettingsLambda(repository, (byte) 6));
        }
    }

    public static void showScreenshotOption(AccountRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(1470933185);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            row(repository, (byte) 12, -1027354170, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecuritySettingsLambda(repository, (byte) 5));
        }
    }

    /** Composes the row of [kind] as a remembered composable lambda over the app state. */
    private static void row(AccountRepository repository, byte kind, int key, Composer composer) {
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(key, true, new SecuritySettingsLambda(repository, kind), composer, 54);
        content.invoke(composer, 6);
    }
}
