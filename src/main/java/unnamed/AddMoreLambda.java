package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The media preview grid's add-more tile (StateLambda 7, kind 1), as ThumbnailRowContent's add button: its menu
 * opens the media or the file picker; it is disabled while the pick is being sent.
 */
public final class AddMoreLambda implements Function3 {
    public final Function0 onRequestPermission;
    public final Function0 onRequestFilePicker;
    public final MutableState submitting;
    public final byte kind;

    public AddMoreLambda(Function0 onRequestPermission, Function0 onRequestFilePicker, MutableState submitting, byte kind) {
        this.onRequestPermission = onRequestPermission;
        this.onRequestFilePicker = onRequestFilePicker;
        this.submitting = submitting;
        this.kind = kind;
    }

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
}
