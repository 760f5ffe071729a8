package unnamed;

import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final byte permissionType;
    public final LauncherDelegate launcher;

    public PermissionRequestAction(LauncherDelegate launcher, byte permissionType) {
        this.permissionType = permissionType;
        this.launcher = launcher;
    }

    /**
     * The same request made through Compose's own launcher (ComposeContentLambda2 8, the camera permission's request
     * dialog, kind 7): the launcher is held as a LauncherDelegate holds its launcher.
     */
    public PermissionRequestAction(ActivityResultLauncher launcher, byte permissionType) {
        this(delegateFor(launcher), permissionType);
    }

    /**
     * The launcher is stored in a fresh LauncherHolder, which the delegate then wraps.
     */
    private static LauncherDelegate delegateFor(ActivityResultLauncher launcher) {
        LauncherHolder holder = new LauncherHolder();
        holder.launcher = launcher;
        return new LauncherDelegate(holder);
    }

    @Override
    public final Object invoke() {
        switch (permissionType) {
            case 0:
                launcher.forward(WakefulIntentHelper.permissionsOf(ImagePermissions.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                launcher.forward(new String[]{"*/*"});
                return Unit.INSTANCE;
            case 2:
                launcher.forward(WakefulIntentHelper.permissionsOf(ImagePermissions.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                launcher.forward(new String[]{"*/*"});
                return Unit.INSTANCE;
            case 4:
                launcher.forward(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                launcher.forward(WakefulIntentHelper.permissionsOf(AudioPermissions.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                launcher.forward(WakefulIntentHelper.permissionsOf(AudioPermissions.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                launcher.forward("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 8:
                launcher.forward(VersionPermissions.forSdk(Build.VERSION.SDK_INT));
                return Unit.INSTANCE;
            default:
                // Unrecognised type bytes fall through to the same SDK-dependent request as type
                // 8, so every value launches a request.
                launcher.forward(VersionPermissions.forSdk(Build.VERSION.SDK_INT));
                return Unit.INSTANCE;
        }
    }
}
