package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A photo picker request as PickerContract reads it (activity's PickVisualMediaRequest, whose values Java cannot
 * read as fields): the media type, how many items may be picked and the tab the picker opens on.
 */
public final class MediaPickRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
    public int maxItems;
    public ActivityResultContracts.PickVisualMedia.DefaultTab defaultTab;
}
