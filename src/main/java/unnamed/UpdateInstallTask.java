/*
 * Runs one self-update action against the UpdateManager held in accountRepository.accountSource,
 * using the Context to start intents. For an install, it takes the APK asset and file from the
 * manager's current state. It checks the file's signature against the asset's package and opens
 * the system package installer through a FileProvider URI. A failure shows an error, deletes the
 * file and clears activeInstall, while a started installer moves the manager to SelfUpdateIdle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import dev.ipf.whitenoise.android.R;

import java.io.File;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;

/** Mode 0 installs a downloaded update, mode 1 opens the unknown-sources settings, otherwise opens the store install. */
public final class UpdateInstallTask implements Function0 {
    public final byte mode;
    /**
     * Holds the AccountRepository, whose accountSource is the UpdateManager; the Android Context
     * is stored in owner.
     */
    public final AccountRepository context;
    public final Context owner;

    public UpdateInstallTask(AccountRepository accountRepository, Context context, byte b) {
        this.mode = b;
        this.context = accountRepository;
        this.owner = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        AccountRepository accountRepository = this.context;
        Context context = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                context.getClass();
                UpdateManager updateManager = accountRepository.accountSource;
                // The same handler instance is passed to every setState and showError call in this
                // branch.
                SettingsActionHandler settingsActionHandler = new SettingsActionHandler(accountRepository, (byte) 23);
                Context context2 = (Context) updateManager.appContext;
                UpdateState currentState = (UpdateState) updateManager.state;
                Pair enumPair;
                // A VerifiedApk state is accepted whatever the install permission. Any other
                // state, or an UnverifiedApk without permission, ends the task with no change.
                if (currentState instanceof VerifiedApk) {
                    VerifiedApk verifiedApk = (VerifiedApk) currentState;
                    ApkAsset apkAsset = verifiedApk.asset;
                    File apkFile = verifiedApk.apkFile;
                    enumPair = new Pair(apkAsset, apkFile);
                } else {
                    if (!(currentState instanceof UnverifiedApk) || !context2.getPackageManager().canRequestPackageInstalls()) {
                        return Unit.INSTANCE;
                    }
                    UnverifiedApk unverifiedApk = (UnverifiedApk) currentState;
                    ApkAsset apkAsset2 = unverifiedApk.asset;
                    File apkFile2 = unverifiedApk.apkFile;
                    enumPair = new Pair(apkAsset2, apkFile2);
                }
                ApkAsset apkAsset3 = (ApkAsset) enumPair.getFirst();
                File file = (File) enumPair.getSecond();
                // This branch can only be reached from a VerifiedApk without install permission.
                // The state is lowered to UnverifiedApk with the same asset and file, so a later
                // run after permission is granted takes the UnverifiedApk path.
                if (!context2.getPackageManager().canRequestPackageInstalls()) {
                    updateManager.setState(new UnverifiedApk(apkAsset3, file), settingsActionHandler);
                } else if (PackageSignatures.isSignedBySameKey(context2, file, apkAsset3.packageName)) {
                    // The authority is the app's package name plus ".fileprovider". FileProvider
                    // needs it to match the authority of a provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // Flag 1 grants the installer read access to the content URI. 268435456 is
                    // FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity from a
                    // Context that is not an activity.
                    intent.addFlags(1);
                    intent.addFlags(268435456);
                    Object result;
                    // Any throwable from startActivity is caught as a Failure instead of being
                    // thrown on, for example when no activity handles the intent.
                    try {
                        context.startActivity(intent);
                        result = unit;
                    } catch (Throwable th3) {
                        result = new Failure(th3);
                    }
                    if (result instanceof Failure) {
                        updateManager.showError(R.string.app_self_update_install_failed, settingsActionHandler);
                        // A failed delete is ignored, so the error path still goes on to clear
                        // activeInstall.
                        try {
                            file.delete();
                        } catch (Throwable th4) {
                        }
                        updateManager.activeInstall = null;
                    } else {
                        // Once the installer activity has started, the manager is reset; the
                        // install's own outcome is not watched here.
                        updateManager.setState(SelfUpdateIdle.INSTANCE, settingsActionHandler);
                    }
                } else {
                    updateManager.showError(R.string.app_self_update_install_failed, settingsActionHandler);
                    try {
                        file.delete();
                    } catch (Throwable th5) {
                    }
                    updateManager.activeInstall = null;
                }
                return Unit.INSTANCE;
            case 1:
                context.getClass();
                UpdateManager updateManager2 = accountRepository.accountSource;
                updateManager2.getClass();
                try {
                    // Opens the "install unknown apps" settings page for this package. Any failure
                    // to start it is swallowed, and the manager state is not changed.
                    Intent intent2 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                } catch (Throwable th6) {
                }
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 and 1 takes this branch.
                accountRepository.openZapstoreInstall(context);
                return Unit.INSTANCE;
        }
    }
}
