/*
 * Shares one Window extensions layout subscription per Context among any number of listeners.
 * contextToAdapters maps each Context to a multicast consumer registered with the component.
 * listenerToContext lets unregister find that consumer from the listener alone. Only a Context's
 * first listener creates and subscribes a consumer, and removing its last listener drops both the
 * map entry and the component subscription. Both maps change only while lock2 is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.MulticastConsumerApi2;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends WindowLayoutAdapter {
    public final ReentrantLock lock2 = new ReentrantLock();
    public final LinkedHashMap contextToAdapters = new LinkedHashMap();
    public final LinkedHashMap listenerToContext = new LinkedHashMap();

    public WindowLayoutRegistry(WindowLayoutComponent component, ConsumerAdapter resultConsumer) {
        super(component, resultConsumer);
    }

    @Override
    public final void registerLayoutChangeCallback(Context context, Executor executor, androidx.core.util.Consumer listener) {
        this.lock2.lock();

        try {
            MulticastConsumerApi2 adapter =
                    (MulticastConsumerApi2) this.contextToAdapters.get(context);
            // The Context already has a subscription, so the listener joins it without a second
            // component registration.
            if (adapter != null) {
                adapter.addListener(listener);
                this.listenerToContext.put(listener, context);
            } else {
                // Maps are filled and the listener added before subscribing, so layout info the
                // component delivers to the consumer reaches this listener.
                adapter = new MulticastConsumerApi2(context);
                this.contextToAdapters.put(context, adapter);
                this.listenerToContext.put(listener, context);
                adapter.addListener(listener);
                this.component.addWindowLayoutInfoListener(context, (Consumer) adapter);
            }
        } finally {
            this.lock2.unlock();
        }
    }

    @Override
    public final void unregisterLayoutChangeCallback(androidx.core.util.Consumer listener) {
        LinkedHashMap contextToAdapter = this.contextToAdapters;
        LinkedHashMap contextToListener = this.listenerToContext;
        this.lock2.lock();

        try {
            Context context = (Context) contextToListener.get(listener);
            // An unknown listener returns at once, and the finally block still releases the lock.
            if (context == null) {
                return;
            }

            MulticastConsumerApi2 adapter =
                    (MulticastConsumerApi2) contextToAdapter.get(context);
            if (adapter == null) {
                return;
            }

            adapter.removeListener(listener);

            contextToListener.remove(listener);
            // With the last listener gone, the consumer and its component subscription are
            // dropped; a later register for this Context creates a fresh one.
            if (adapter.isEmpty()) {
                contextToAdapter.remove(context);
                this.component.removeWindowLayoutInfoListener((Consumer) adapter);
                return;
            }
        } finally {
            this.lock2.unlock();
        }
    }
}
