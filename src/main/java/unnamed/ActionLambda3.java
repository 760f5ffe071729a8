/*
 * Invoked with a Composer and an Integer, this callback forwards its captured VoiceRecorder and
 * Modifier to ChatComposeUi. The kind field picks the target: 0 draws SlideToCancelPanel, and any
 * other value draws RecordingStatus. Both branches return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda3 implements oy3 {
    public final byte kind;
    public final VoiceRecorder target;
    public final Modifier host;

    public ActionLambda3(VoiceRecorder target, Modifier host, int slot, byte kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        VoiceRecorder voiceRecorder = this.target;
        Modifier modifier = this.host;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposeUi.SlideToCancelPanel(voiceRecorder, modifier, composer, w79.o0(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposeUi.RecordingStatus(voiceRecorder, modifier, composer2, w79.o0(1));
                return unit;
        }
    }
}
