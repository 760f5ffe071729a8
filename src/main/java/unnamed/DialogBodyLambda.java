package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The read-aloud settings page's sheets (MediaMixUi.VoiceDetailScreen). Kind 10 is the speed menu: the rate list
 * of the rate picker (ComposeContentLambda2 10: the device's rate, the presets, and Custom, which opens the speed
 * picker). Kind 11 is the voice's details: the voice in use with its language and state, or how far the engine's
 * voices are read when none is.
 */
public final class DialogBodyLambda implements Function3 {
    public final byte kind;
    public final TtsSettingsModel model;
    public final Object first;
    public final Object second;
    public final Locale locale;
    public final MutableState shown;

    /** Kind 10: the speed menu over [speed]; Custom closes it and opens [showSpeedPicker]. */
    public DialogBodyLambda(TtsSettingsModel model, State speed, MutableState shown, Locale locale, MutableState showSpeedPicker, byte kind) {
        this.kind = kind;
        this.model = model;
        this.first = speed;
        this.second = showSpeedPicker;
        this.locale = locale;
        this.shown = shown;
    }

    /** Kind 11: the details of voice [entry] (null while none is known), the voices' [status]. */
    public DialogBodyLambda(VoiceEntry entry, TtsSettingsModel model, VoiceStatus status, Locale locale, MutableState shown, byte kind) {
        this.kind = kind;
        this.model = model;
        this.first = entry;
        this.second = status;
        this.locale = locale;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 10) {
            new ComposeContentLambda2(model.accounts, first, shown, locale, (MutableState) second, (byte) 10).invoke(scope, c, changed);
            return Unit.INSTANCE;
        }
        ((ColumnScope) scope).getClass();
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            TtsSettingsViewsKt.voiceInfo((VoiceEntry) first, (VoiceStatus) second, locale, shown, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
