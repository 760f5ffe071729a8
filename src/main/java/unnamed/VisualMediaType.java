package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker's media type (activity's PickVisualMedia.VisualMediaType) under the name WakefulIntentHelper's request builder takes. */
public interface VisualMediaType extends ActivityResultContracts.PickVisualMedia.VisualMediaType {
}
