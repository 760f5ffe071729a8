package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A video card's round mark (VideoAttachmentContent's 56 dp surface): VideoAttachmentKt.VideoOpenMark in the card's colours. */
public final class xq5 implements Function2 {
    private final boolean retry;
    private final MutableState loading;
    private final b52 colors;

    public xq5(boolean isOwnMessage, Function0 retry, boolean enabled, boolean playing, MutableState file, MutableState failed,
            CoroutineScope scope, MutableState shownFile, Context context, b52 colors, String messageId, int index,
            MediaAttachmentReferenceFfi attachment, boolean retryShown, MutableState loading) {
        this.retry = retry != null;
        this.loading = loading;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VideoAttachmentKt.VideoOpenMark(this.retry, Boolean.TRUE.equals(this.loading.getValue()), this.colors.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
