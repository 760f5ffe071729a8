package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class PairedActionRunnable implements Function1 {
    public final byte classId;
    public final Object arg;
    public final long startOffset;
    public final Object target;
    public final long endOffset;

    public PairedActionRunnable(Object target, long j, long j2, Object arg, byte b) {
        this.classId = b;
        this.target = target;
        this.startOffset = j;
        this.endOffset = j2;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        switch (b) {
            case 0:
                Brush paintStyle = (Brush) target;
                DrawStyle options = (DrawStyle) arg;
                ContentDrawScope scope = (ContentDrawScope) obj;
                scope.drawContent();
                g63.w(scope, paintStyle, this.startOffset, this.endOffset, 0.0f, options, null, 104);
                return unit;
            default:
                SpeechController viewModel = (SpeechController) target;
                ConversationDictationTarget dictationTarget = (ConversationDictationTarget) arg;
                CallerAudioSupport audioSupport = (CallerAudioSupport) obj;
                viewModel.startDictation(this.startOffset, this.endOffset, dictationTarget, audioSupport);
                return unit;
        }
    }

    /** The caller-audio probe's answer (DictationServiceController.startDictation, SpeechProbeListener). */
    public final void report(CallerAudioSupport support) {
        invoke(support);
    }
}
