package unnamed;

import android.net.Uri;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The media picker's thumbnail row (MediaPreviewContent.MediaPickerGrid's LazyRow): a tile per picked item
 * (MediaPickerContent, numbered from 1, the shown one selected; a tap shows it), then the add button whose menu
 * opens the media or the file picker. While the pick is being sent, no tile can be tapped and the button is
 * disabled. Its lambdas: the row's content, an item (Function4), the add button (Function3), and a tile's tap
 * (Function0, for the tile at index).
 */
public final class ThumbnailRowContent implements Function0, Function1, Function3, Function4 {
    public final List items;
    public final Map metadata;
    public final PagerPosition pager;
    public final Map previewStates;
    public final MutableState submitting;
    public final Function0 onRequestPermission;
    public final Function0 onRequestFilePicker;
    public final int index;

    public ThumbnailRowContent(List items, Map metadata, PagerPosition pager, Map previewStates, MutableState submitting,
            Function0 onRequestPermission, Function0 onRequestFilePicker) {
        this(items, metadata, pager, previewStates, submitting, onRequestPermission, onRequestFilePicker, -1);
    }

    private ThumbnailRowContent(List items, Map metadata, PagerPosition pager, Map previewStates, MutableState submitting,
            Function0 onRequestPermission, Function0 onRequestFilePicker, int index) {
        this.items = items;
        this.metadata = metadata;
        this.pager = pager;
        this.previewStates = previewStates;
        this.submitting = submitting;
        this.onRequestPermission = onRequestPermission;
        this.onRequestFilePicker = onRequestFilePicker;
        this.index = index;
    }

    /** A tile's tap: the preview shows its item. */
    @Override
    public final Object invoke() {
        this.pager.page.setIntValue(this.index);
        return Unit.INSTANCE;
    }

    /** The row's content: the tiles, then the add button. */
    @Override
    public final Object invoke(Object scope) {
        LazyListScope row = (LazyListScope) scope;
        row.items(this.items.size(), null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1630231577, true, this));
        row.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1902350419, true, this));
        return Unit.INSTANCE;
    }

    /** The add button. */
    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MediaPreviewContent.AddMediaButton(!(Boolean) this.submitting.getValue(), this.onRequestPermission, this.onRequestFilePicker,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The tile of the item at the index. */
    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int at = (Integer) indexArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(at) ? 32 : 16;
        }
        if (!composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PreviewItem item = (PreviewItem) this.items.get(at);
        Uri uri;
        PreparedPhotoPreview prepared;
        if (item instanceof MediaSlot) {
            MediaSlot media = (MediaSlot) item;
            uri = media.previewUri;
            prepared = (PreparedPhotoPreview) this.previewStates.get(media.ref.sourceId);
        } else {
            uri = ((PreviewSlot) item).previewUri;
            prepared = null;
        }
        boolean sending = (Boolean) this.submitting.getValue();
        MediaPreviewContent.MediaPickerContent(item, (PreviewState) this.metadata.get(uri), prepared, at + 1, this.pager.currentPage() == at,
                !sending, new ThumbnailRowContent(this.items, this.metadata, this.pager, this.previewStates, this.submitting,
                        this.onRequestPermission, this.onRequestFilePicker, at), composer, 0);
        return Unit.INSTANCE;
    }
}
