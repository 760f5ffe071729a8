/*
 * Compose's Android CompositionLocals are held here as static fields so that Java code can read
 * them during composition. A read yields the current Configuration, Context, Resources or View,
 * and it recomposes the reader when that value changes.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose ui's Android composition locals under the names the screens give them. */
public final class AndroidLocals {
    /**
     * CONFIGURATION and localConfiguration are one local under two names, so a read through either
     * is tracked in the same way.
     */
    public static final ProvidableCompositionLocal CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /**
     * Four fields name the same LocalContext object.
     */
    public static final ProvidableCompositionLocal CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalResources();
    /**
     * LocalView gives the Android View that hosts the composition.
     */
    public static final ProvidableCompositionLocal view = AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidLocals() {
    }
}
