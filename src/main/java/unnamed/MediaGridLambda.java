package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The media preview grid's tile of the item at an index (StateLambda 7, kind 2), as ThumbnailRowContent draws the
 * thumbnail row's: the picked item (MediaPickerContent, numbered from 1, selected while it is the shown one) with its
 * preview state and its prepared photo; a tap shows it. While the pick is being sent no tile can be tapped. As a
 * Function0 (a tile's tap, for the tile at index) the shown index becomes the tile's.
 */
public final class MediaGridLambda implements Function0, Function4 {
    public final List items;
    public final Map metadata;
    public final MutableIntState page;
    public final Map previewStates;
    public final MutableState submitting;
    public final byte kind;
    public final int index;

    public MediaGridLambda(List items, Map metadata, MutableIntState page, Map previewStates, MutableState submitting, byte kind) {
        this(items, metadata, page, previewStates, submitting, kind, -1);
    }

    private MediaGridLambda(List items, Map metadata, MutableIntState page, Map previewStates, MutableState submitting, byte kind, int index) {
        this.items = items;
        this.metadata = metadata;
        this.page = page;
        this.previewStates = previewStates;
        this.submitting = submitting;
        this.kind = kind;
        this.index = index;
    }

    /** A tile's tap: the preview shows its item. */
    @Override
    public final Object invoke() {
        this.page.setIntValue(this.index);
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
        MediaPreviewContent.MediaPickerContent(item, (PreviewState) this.metadata.get(uri), prepared, at + 1, this.page.getIntValue() == at,
                !sending, new MediaGridLambda(this.items, this.metadata, this.page, this.previewStates, this.submitting, this.kind, at),
                composer, 0);
        return Unit.INSTANCE;
    }
}
