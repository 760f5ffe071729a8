package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The media type PermissionRequestAction kinds 5 and 6 pick with: the group image's gallery button
 * (GroupImageSearchContent), so images only (activity's PickVisualMedia.ImageOnly).
 */
public final class AudioPermissions {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE = ImagePermissions.INSTANCE;

    private AudioPermissions() {
    }
}
