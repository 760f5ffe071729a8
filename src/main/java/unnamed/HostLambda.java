package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * A composed sheet window's lifetime (ComposeUiDefaults.composeInHost, kind 27): entering the composition shows
 * the window; leaving it dismisses the window and then disposes the content's composition.
 */
public final class HostLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final HostComposeState host;
    public final byte kind;

    public HostLambda(HostComposeState host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        host.show();
        return () -> {
            host.dismiss();
            host.disposeComposition();
        };
    }
}
