package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.DisposableHandle;

/**
 * What takes back a registration when it is disposed, as an effect's result (and as the handle AwaitAllNode
 * keeps), picked by kind: 8 removes the lifecycle observer that MultiStepFunction 2 added to its host, 10
 * unregisters the back callback that MultiStepFunction 24 registered on the window's OnBackInvokedDispatcher.
 */
public final class Disposer implements DisposableEffectResult, DisposableHandle {
    public final Object target;
    public final Object registered;
    public final byte kind;

    public Disposer(Object target, Object registered, byte kind) {
        this.target = target;
        this.registered = registered;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 8:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.registered);
                break;
            default:
                ((OnBackInvokedDispatcher) this.target).unregisterOnBackInvokedCallback((OnBackInvokedCallback) this.registered);
                break;
        }
    }
}
