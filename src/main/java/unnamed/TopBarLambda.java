package unnamed;

import kotlin.jvm.functions.Function0;

/** TopBarContent under the name MediaMixUi.VoiceDetailScreen builds its top bar by (kind 0, the text-to-speech page). */
public final class TopBarLambda extends TopBarContent {
    public TopBarLambda(Function0 onBack, byte kind) {
        super(onBack, kind);
    }
}
