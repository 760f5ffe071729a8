package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed flags that a restart lambda hands to its composable again (ScreenLambda kinds 1 and 5,
 * StringStateLambda), under the name those files call: the runtime's updateChangedFlags, as
 * ComposeFlags.
 */
public final class MlsProviderFactoryBridge {
    private MlsProviderFactoryBridge() {
    }

    public static int BridgeVerifier(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
