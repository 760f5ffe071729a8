/*
 * Holds the arguments of one MediaPreviewContent.MediaPickerContent call and, when invoked with a
 * composer, composes that tile again with exactly those arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaPreviewContent.MediaPickerContent's restart: composes it again with the same arguments. */
public final class ThumbnailRestart implements Function2<Composer, Integer, Unit> {
    public final PreviewItem item;
    public final PreviewState previewState;
    public final PreparedPhotoPreview preparedPreview;
    /**
     * The tile's number as MediaPickerContent takes it; ThumbnailRowContent passes the item's
     * position plus one, so the first tile is 1.
     */
    public final int index;
    public final boolean selected;
    public final boolean eligible;
    public final Function0 onToggleSelect;
    /**
     * The change mask of the original call; invoke reuses it rather than the mask it is handed.
     */
    public final int changed;

    public ThumbnailRestart(PreviewItem item, PreviewState previewState, PreparedPhotoPreview preparedPreview, int index, boolean selected, boolean eligible, Function0 onToggleSelect, int changed) {
        this.item = item;
        this.previewState = previewState;
        this.preparedPreview = preparedPreview;
        this.index = index;
        this.selected = selected;
        this.eligible = eligible;
        this.onToggleSelect = onToggleSelect;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is ignored: the stored mask gets its low bit set, the bit
        // ThumbnailRowContent hands shouldExecute as changed & 1, then goes through
        // updateChangedFlags.
        MediaPreviewContent.MediaPickerContent(this.item, this.previewState, this.preparedPreview, this.index, this.selected, this.eligible, this.onToggleSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
