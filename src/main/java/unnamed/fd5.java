package unnamed;

import android.os.Handler;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shared asynchronous main-looper handler that MixedStateHolder's image reader hands its
 * listener callbacks to: null until the first listener is set, then made once under this class's
 * lock (CameraX's main-thread async handler, whose static field the copy reads directly).
 */
public final class fd5 {
    public static volatile Handler a;

    private fd5() {
    }

    /**
     * The purchase sheet (DispatchingComposable 6) under the name its restart composes it by; R8 keeps it in this class
     * with the handler above. PurchaseSheet draws it.
     */
    public static void h(AccountRepository appState, Function0 buyCredits, Function0 buySmartMedia, Function1 showSmartMediaSection,
            bb8 state, Function1 onConfirmSmartMedia, kb8 invoiceState, Function1 onConfirmPayment, Composer composer, int changed) {
        PurchaseSheet.show(appState, buyCredits, buySmartMedia, showSmartMediaSection, state, onConfirmSmartMedia, invoiceState,
                onConfirmPayment, composer, changed);
    }
}
