package unnamed;

/**
 * The permissions a media pick asks for on this device (PermissionRequestAction 8 and its default,
 * beside the picker kinds): Android 13 split the storage read into images and videos, and 14 added
 * the user's partial selection; before 13 it is the one storage read.
 */
public final class VersionPermissions {
    private VersionPermissions() {
    }

    public static String[] forSdk(int sdk) {
        if (sdk >= 34) {
            return new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        }
        if (sdk >= 33) {
            return new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
    }
}
