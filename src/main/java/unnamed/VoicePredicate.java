package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * A test on a voice, chosen by kind. Kind 1 (ConversionUtils: the fallback voices, filtered with
 * sendWhen false): whether it is the voice given, the one the engine already refused, so that it is
 * skipped.
 */
public final class VoicePredicate implements Function1 {
    public final Object voice;
    public final byte kind;

    public VoicePredicate(Object voice, byte kind) {
        this.voice = voice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        switch (this.kind) {
            case 1:
                return Objects.equals(candidate, this.voice);
            default:
                throw new IllegalStateException("VoicePredicate kind " + this.kind);
        }
    }
}
