package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A settings page's top bar (its Scaffold's topBar slot): the page's title and the back button that
 * runs onBack (SlotBarsKt.BackTopBar). Kind 0 is the text-to-speech page's (MediaMixUi.VoiceDetailScreen,
 * as TopBarLambda), kind 1 a chat's notification settings' (NotificationSettingsKt.NotificationSettingsSection).
 */
public class TopBarContent implements Function2 {
    public final Function0 onBack;
    public final byte kind;

    public TopBarContent(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            int title = this.kind == 0 ? R.string.tts_settings_title : R.string.notifications;
            SlotBarsKt.BackTopBar(title, this.onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
