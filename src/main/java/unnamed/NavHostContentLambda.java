/*
 * Compose lambda that forwards its captured arguments to TextAttachmentReaderKt.readerLayout. The
 * constructor chosen fixes the variant. The 8-argument form gives variant 1, which honours the
 * incoming flags and can skip the group. The 9-argument form ignores overloadMarker and gives
 * variant 0, which always calls the layout with flags computed from 513.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class NavHostContentLambda implements Function2 {

    /**
     * Set only by the constructors: 1 for the 8-argument form, 0 for the 9-argument form.
     */
    public final byte variant;
    public final Function2 content;
    public final TextAttachmentCandidate navigator;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function1 onRetryCompose;
    public final Function1 onUiStateChange;
    public final TextAttachmentSelectionState scope;
    public final ChatSnapshot uiState;

    public NavHostContentLambda(TextAttachmentCandidate textAttachmentCandidate, ChatSnapshot chatState, TextAttachmentSelectionState themeHolder2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, ComposableLambdaImpl composableLambda4) {
        this.variant = (byte) 1;
        this.navigator = textAttachmentCandidate;
        this.uiState = chatState;
        this.scope = themeHolder2;
        this.onDismiss = function0;
        this.onRetryCompose = function1;
        this.onUiStateChange = function12;
        this.onBack = function02;
        this.content = composableLambda4;
    }

    /**
     * overloadMarker only distinguishes this overload, and its value is never read.
     */
    public NavHostContentLambda(TextAttachmentCandidate textAttachmentCandidate, ChatSnapshot chatState, TextAttachmentSelectionState themeHolder2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, ComposableLambdaImpl composableLambda4, int overloadMarker) {
        this.variant = (byte) 0;
        this.navigator = textAttachmentCandidate;
        this.uiState = chatState;
        this.scope = themeHolder2;
        this.onDismiss = function0;
        this.onRetryCompose = function1;
        this.onUiStateChange = function12;
        this.onBack = function02;
        this.content = composableLambda4;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Unit result;
        byte b = this.variant;
        Composer composer = (Composer) obj;
        int flags = (Integer) p2;
        switch (b) {
            case 0:
                // Variant 0 ignores the incoming flags and always runs the layout.
                TextAttachmentReaderKt.readerLayout(this.navigator, this.uiState, this.scope, this.onDismiss, this.onRetryCompose, this.onUiStateChange, this.onBack, this.content, composer, IntUtils.computeFlags(513));
                result = Unit.INSTANCE;
                break;
            default:
                // Skips when the low flag bits read 2, which means nothing changed. Otherwise the
                // layout runs with flags 512.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TextAttachmentReaderKt.readerLayout(this.navigator, this.uiState, this.scope, this.onDismiss, this.onRetryCompose, this.onUiStateChange, this.onBack, this.content, composer, 512);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
