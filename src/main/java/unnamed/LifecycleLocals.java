package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;

/**
 * lifecycle-runtime-compose's LocalLifecycleOwner under the two names the composables consume it by
 * (FileAttachmentCardKt: LocalLifecycleOwner, CameraDebugInfo: LOCAL); both are the library's local (u75.a).
 */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal<LifecycleOwner> LocalLifecycleOwner = u75.a;
    public static final ProvidableCompositionLocal<LifecycleOwner> LOCAL = u75.a;

    private LifecycleLocals() {
    }
}
