package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker's images-only media type (activity's PickVisualMedia.ImageOnly), as PermissionRequestAction kinds 0 and 2 hand it to WakefulIntentHelper.permissionsOf. */
public final class ImagePermissions {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private ImagePermissions() {
    }
}
