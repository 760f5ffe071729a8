package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose ui's LocalContext under the name DeveloperToolsUtils.kt reads it by. */
public final class AgentSandboxMetadataKt {
    public static final ProvidableCompositionLocal<Context> InspectableModifier = AndroidCompositionLocals_androidKt.getLocalContext();

    private AgentSandboxMetadataKt() {
    }
}
