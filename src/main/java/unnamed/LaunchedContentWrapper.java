/*
 * Restart lambda for the TextAttachmentReader composable. It keeps all nine arguments of one call
 * together with that call's changed flags. Each time Compose invokes it, it calls
 * TextAttachmentReader again with the same values and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LaunchedContentWrapper implements Function2 {
    public final TextAttachmentCandidate textAttachmentState;
    public final AccountManager loadingState;
    public final String statusMessage;
    public final String titleText;
    public final String subtitleText;
    public final int imageRes;
    public final Function1 onPin;
    public final Function1 onStartText;
    public final Function0 onDismiss;
    /**
     * Changed flags of the captured call; bit 1 is forced on before they are passed through
     * IntUtils.updateChangedFlags.
     */
    public final int changedFlags;

    public LaunchedContentWrapper(TextAttachmentCandidate textAttachmentState, AccountManager loadingState,
            String statusMessage, String titleText, String subtitleText, int imageRes, Function1 onPin,
            Function1 onStartText, Function0 onDismiss, int changed) {
        this.textAttachmentState = textAttachmentState;
        this.loadingState = loadingState;
        this.statusMessage = statusMessage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageRes = imageRes;
        this.onPin = onPin;
        this.onStartText = onStartText;
        this.onDismiss = onDismiss;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object realIntObj) {
        Composer composerRef = (Composer) composer;
        ((Integer) realIntObj).getClass();
        int changed = IntUtils.updateChangedFlags(changedFlags | 1);
        TextAttachmentReaderKt.TextAttachmentReader(textAttachmentState, loadingState, statusMessage, titleText,
                subtitleText, imageRes, onPin, onStartText, onDismiss, composerRef, changed);
        return Unit.INSTANCE;
    }
}
