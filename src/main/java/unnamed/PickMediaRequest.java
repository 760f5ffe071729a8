package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A photo picker request as WakefulIntentHelper.buildPickMediaRequest fills it (activity's
 * PickVisualMediaRequest, whose setters are the library's own): the media type, how many items may be
 * picked and the tab the picker opens on.
 */
public final class PickMediaRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
    public int maxItems;
    public ActivityResultContracts.PickVisualMedia.DefaultTab mode;
}
