package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiFrameClock;

public final class CleanupFunction implements UnaryFunction {
    public final byte $kind;
    public final Object second;
    public final Object first;

    public CleanupFunction(Object obj, Object obj2, byte b) {
        this.$kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$kind) {
            case 0:
                Throwable th = (Throwable) value;
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.first;
                FrameCallbackResumer frameCallbackResumer = (FrameCallbackResumer) this.second;
                Object $lock2 = callbackRegistry.lock;
                synchronized ($lock2) {
                    callbackRegistry.callbacks.remove(frameCallbackResumer);
                }
                return UnitValue.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) value;
                ((Choreographer) ((AndroidUiFrameClock) this.first).getChoreographer()).removeFrameCallback((FrameCallbackResumer) this.second);
                return UnitValue.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) value;
                ((Choreographer) this.first).removeFrameCallback((Choreographer.FrameCallback) this.second);
                return UnitValue.INSTANCE;
            default:
                QueuedRequest queuedRequest = (QueuedRequest) value;
                long id;
                synchronized (RequestIds.lock) {
                    id = RequestIds.nextId++;
                }
                return new RequestState2(id, queuedRequest, (UnaryFunction) this.first, (UnaryFunction) this.second);
        }
    }
}
