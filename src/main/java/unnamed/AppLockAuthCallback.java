/*
 * Relays the outcome of a biometric app-lock prompt to the owning MainActivity and its
 * AccountManager. Errors and rejected attempts become an ErrorMessage on biometricError, but only
 * while app lock is enabled. Success records the unlock time in memory and through AppLockStore,
 * then clears readiness and the error, and refreshes notification subscriptions. It ends by
 * clearing the activity's paused secure flag. Every callback needs activity.appState to be set and
 * throws through UiUtils.throwUninitialized when it is null.
 */
package unnamed;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

public final class AppLockAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final MainActivity activity;

    public AppLockAuthCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // unnamed.ChatListStates
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        MainActivity mainActivity = this.activity;
        // The flag is reset before the appState check, so it is cleared even when that check
        // throws.
        mainActivity.authInProgress = false;
        AccountManager appState = mainActivity.appState;
        if (appState == null) {
            UiUtils.throwUninitialized("appState");
            throw null;
        }
        // Maps the biometric error code to a user-facing message
        ErrorMessage errorInfo;
        // Error codes are grouped onto five messages. For example, 3 gives the timed-out text, 7
        // and 9 give the locked text, and an unlisted code such as 2 falls to the generic failure
        // text.
        switch (i) {
            case 1:
            case 11:
            case 12:
            case 14:
                errorInfo = new ErrorMessage(R.string.app_lock_auth_unavailable);
                break;
            case 3:
                errorInfo = new ErrorMessage(R.string.app_lock_auth_timed_out);
                break;
            case 5:
            case 10:
            case 13:
                errorInfo = new ErrorMessage(R.string.app_lock_auth_cancelled);
                break;
            case 7:
            case 9:
                errorInfo = new ErrorMessage(R.string.app_lock_auth_locked);
                break;
            default:
                errorInfo = new ErrorMessage(R.string.app_lock_auth_failed);
                break;
        }
        // The message is always built but is published only while app lock is enabled.
        if (!appState.isAppLockEnabled()) {
            return;
        }
        appState.biometricError.setValue(errorInfo);
    }

    /**
     * A rejected attempt publishes the generic failure message and, unlike the other two
     * callbacks, leaves authInProgress unchanged.
     */
    @Override // unnamed.ChatListStates
    public final void onAuthenticationFailed() {
        AccountManager appState = this.activity.appState;
        if (appState == null) {
            UiUtils.throwUninitialized("appState");
            throw null;
        }
        ErrorMessage errorInfo = new ErrorMessage(R.string.app_lock_auth_failed);
        if (!appState.isAppLockEnabled()) {
            return;
        }
        appState.biometricError.setValue(errorInfo);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        MainActivity mainActivity = this.activity;
        mainActivity.authInProgress = false;
        AccountManager appState2 = mainActivity.appState;
        if (appState2 == null) {
            UiUtils.throwUninitialized("appState");
            throw null;
        }
        // Read before any state changes below; when it is false, chat settings are synced after
        // the unlock.
        boolean z = mainActivity.eligibilityGate.resumed;
        long currentTimeMillis = System.currentTimeMillis();
        // A clock reading before the epoch is clamped to 0, so neither field nor store receives a
        // negative time.
        if (currentTimeMillis < 0) {
            currentTimeMillis = 0;
        }
        appState2.lastBackgroundedAt = currentTimeMillis;
        Context context = appState2.appContext;
        AppLockStore.saveLastUnlockTime(context, currentTimeMillis);
        appState2.setBiometricReady(false);
        appState2.biometricError.setValue(null);
        appState2.refreshNotificationSubscriptions();
        if (!z) {
            appState2.syncChatSettings();
        }
        // Runs last, after every appState update above.
        mainActivity.clearPausedSecureFlag();
    }
}
