package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;

/**
 * The media pick's permissions (StateMachineTask's default kind, the result of the request that
 * PermissionRequestAction makes with VersionPermissions): which ones the running API level asks for,
 * whether access already stands, and how much of the library is readable.
 */
public final class PermissionHelper {
    /** Full access, the user's partial selection (Android 14), or none. */
    public enum Status {
        FULL,
        PARTIAL,
        DENIED
    }

    private PermissionHelper() {
    }

    public static String[] requiredPermissions(int sdk) {
        return VersionPermissions.forSdk(sdk);
    }

    public static boolean isGranted(Context context) {
        return currentStatus(context) != Status.DENIED;
    }

    public static Status currentStatus(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (granted(context, "android.permission.READ_MEDIA_IMAGES") || granted(context, "android.permission.READ_MEDIA_VIDEO")) {
                return Status.FULL;
            }
            if (Build.VERSION.SDK_INT >= 34 && granted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                return Status.PARTIAL;
            }
            return Status.DENIED;
        }
        return granted(context, "android.permission.READ_EXTERNAL_STORAGE") ? Status.FULL : Status.DENIED;
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
