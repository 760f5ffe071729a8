package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * One selectable text on screen: its selectable id, its layout coordinates and its text layout,
 * as the selection and read-aloud helpers (CoalescingUtils, MessageSearchAction, TextUtils2) read them.
 */
public final class SelectableTextLayoutInfo {
    public final long selectableId;
    public final LayoutCoordinates coordinates;
    public final TextLayoutResult layoutResult;
    /** The text's own key (TextUtils2: a String key names the text a hit or a highlight is in). */
    public final Object key;

    public SelectableTextLayoutInfo(long selectableId, LayoutCoordinates coordinates, TextLayoutResult layoutResult, Object key) {
        this.selectableId = selectableId;
        this.coordinates = coordinates;
        this.layoutResult = layoutResult;
        this.key = key;
    }
}
