package unnamed;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final byte permissionType;
    public final LauncherDelegate launcher;

    public PermissionRequestAction(LauncherDelegate launcher, byte permissionType) {
        this.permissionType = permissionType;
        this.launcher = launcher;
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
                launcher.forward(VersionPermissions.forSdk(Build.VERSION.SDK_INT));
                return Unit.INSTANCE;
        }
    }
}
