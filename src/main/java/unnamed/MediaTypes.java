package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker's media types as WakefulIntentHelper's request builder names them: DEFAULT is images and videos, the picker's own default. */
public final class MediaTypes {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType DEFAULT = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    private MediaTypes() {
    }
}
