/*
 * Holds the arguments of one MediaPreviewContent.PhotoPreview call so the Compose runtime can call
 * it again when its scope restarts; invoke passes on the composer it is given together with the
 * saved flags.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaPreviewContent.PhotoPreview's restart: composes it again with the same arguments. */
public final class PhotoPreviewRestart implements Function2<Composer, Integer, Unit> {
    public final Uri uri;
    public final PreviewState previewState;
    public final PreparedPhotoPreview preparedPreview;
    public final int changed;
    public final byte kind;

    public PhotoPreviewRestart(Uri uri, PreviewState previewState, PreparedPhotoPreview preparedPreview, int changed, byte kind) {
        this.uri = uri;
        this.previewState = previewState;
        this.preparedPreview = preparedPreview;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer's own flags argument is ignored; the saved flags are used with their lowest
        // bit set, which the runtime reads as a forced recomposition.
        MediaPreviewContent.PhotoPreview(this.uri, this.previewState, this.preparedPreview, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
