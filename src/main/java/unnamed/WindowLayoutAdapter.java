/*
 * Bridges window layout updates from a WindowLayoutComponent to listeners grouped by context. One
 * lock guards three maps: each context to its MulticastConsumer, each listener to its context, and
 * each consumer to the subscription that feeds it. Registering reuses the context's consumer or
 * creates one. Unregistering removes the listener, and once its consumer has no listeners left it
 * drops the consumer and disposes its subscription. Posture and current-layout queries always
 * throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.SupportedPosture;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public class WindowLayoutAdapter implements WindowBackend {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter consumerFactory;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap contextConsumers = new LinkedHashMap();
    public final LinkedHashMap callbackContexts = new LinkedHashMap();
    public final LinkedHashMap consumerJobs = new LinkedHashMap();

    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter listenerRegistrar) {
        this.component = windowLayoutComponent;
        this.consumerFactory = listenerRegistrar;
    }

    @Override
    public void registerLayoutChangeCallback(Context context, Executor executor, androidx.core.util.Consumer listener) {
        LinkedHashMap linkedHashMap = this.contextConsumers;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A context already seen keeps its consumer, and the new listener just joins it.
            MulticastConsumer existingConsumer = (MulticastConsumer) linkedHashMap.get(context);
            LinkedHashMap linkedHashMap2 = this.callbackContexts;
            if (existingConsumer != null) {
                existingConsumer.addListener(listener);
                linkedHashMap2.put(listener, context);
            } else {
                MulticastConsumer newConsumer = new MulticastConsumer(context);
                linkedHashMap.put(context, newConsumer);
                linkedHashMap2.put(listener, context);
                newConsumer.addListener(listener);
                // Only an Activity gets a live subscription. ConsumerAdapter builds it over the
                // component's add and remove listener methods named here, and it forwards each
                // WindowLayoutInfo into the consumer.
                if (context instanceof Activity) {
                    ConsumerAdapter.Subscription subscription = this.consumerFactory.createSubscription(this.component, KClassFactory.kotlinClassOf(WindowLayoutInfo.class), "addWindowLayoutInfoListener", "removeWindowLayoutInfoListener", (Activity) context, info -> { newConsumer.accept((WindowLayoutInfo) info); return Unit.INSTANCE; });
                    this.consumerJobs.put(newConsumer, subscription);
                } else {
                    // Any other context gets a single WindowLayoutInfo built from oc3.X right away
                    // and no subscription, so consumerJobs has no entry for it.
                    newConsumer.accept(new WindowLayoutInfo(oc3.X));
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void unregisterLayoutChangeCallback(androidx.core.util.Consumer listener) {
        try {
            LinkedHashMap linkedHashMap = this.contextConsumers;
            LinkedHashMap linkedHashMap2 = this.callbackContexts;
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                Context context = (Context) linkedHashMap2.get(listener);
                // An unknown listener returns without any change, and the finally block still
                // releases the lock.
                if (context == null) {
                    return;
                }
                MulticastConsumer multicastConsumer = (MulticastConsumer) linkedHashMap.get(context);
                if (multicastConsumer == null) {
                    return;
                }
                multicastConsumer.removeListener(listener);
                linkedHashMap2.remove(listener);
                // When the last listener is gone, forget the context and dispose the subscription.
                // For a non-Activity context the removal yields null and nothing is disposed.
                if (multicastConsumer.isEmpty()) {
                    linkedHashMap.remove(context);
                    ConsumerAdapter.Subscription subscription = (ConsumerAdapter.Subscription) this.consumerJobs.remove(multicastConsumer);
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // The lock is already released at this point, and the throwable propagates unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<SupportedPosture> getSupportedPostures() {
        // Always thrown, whatever the device supports.
        throw new UnsupportedOperationException("Extensions version must be at least 6");
    }

    @Override
    public androidx.window.layout.WindowLayoutInfo getCurrentWindowLayoutInfo(Context context) {
        throw new UnsupportedOperationException("Extensions version must be at least 9");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is what gets
        // thrown. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
