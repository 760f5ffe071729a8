package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import java.time.Instant;
import androidx.compose.runtime.MutableState;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final byte classId;
    public final Object first;
    public final Object second;

    public LifecycleCallbackObserver(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        byte b = this.classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                OnBackPressedDispatcher registrar = (OnBackPressedDispatcher) obj2;
                Activity activity = (ComponentActivity) obj;
                if (lifecycleEvent == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
                    registrar.setOnBackInvokedDispatcher(dispatcher);
                }
                return;
            default:
                MutableState mutableState2 = (MutableState) obj2;
                MutableState mutableState22 = (MutableState) obj;
                switch (lifecycleEvent) {
                    case ON_RESUME:
                        mutableState2.setValue(Instant.now());
                        mutableState22.setValue(true);
                        return;
                    case ON_PAUSE:
                    case ON_DESTROY:
                        mutableState22.setValue(false);
                        return;
                    default:
                        return;
                }
        }
    }
}
