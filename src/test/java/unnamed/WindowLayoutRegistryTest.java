/*
 * Tests how the window layout adapters share and drop subscriptions with a device layout
 * component. DeviceComponent records every consumer handed to its add and remove methods, and
 * Received keeps each layout delivered to an app listener. A test fires a layout by calling the
 * recorded consumer itself, then matches the removal against the addition by identity. The first
 * test covers ExtensionLayoutComponentAdapter; the others cover WindowLayoutAdapter with an
 * application context and with an activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowLayoutRegistryTest {
    /** The device's layout component: keeps what registers with it. */
    public static final class DeviceComponent implements WindowLayoutComponent {
        /**
         * Both overload pairs write to the same two lists, so the counts hold whichever variant
         * the adapter calls.
         */
        final List<Object> added = new ArrayList<>();
        final List<Object> removed = new ArrayList<>();

        @Override
        public void addWindowLayoutInfoListener(Activity activity, java.util.function.Consumer<WindowLayoutInfo> consumer) {
            added.add(consumer);
        }

        @Override
        public void removeWindowLayoutInfoListener(java.util.function.Consumer<WindowLayoutInfo> consumer) {
            removed.add(consumer);
        }

        @Override
        public void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
            added.add(consumer);
        }

        @Override
        public void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
            removed.add(consumer);
        }
    }

    private static final class Received implements androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo> {
        final List<androidx.window.layout.WindowLayoutInfo> layouts = new ArrayList<>();

        @Override
        public void accept(androidx.window.layout.WindowLayoutInfo info) {
            layouts.add(info);
        }
    }

    /**
     * Each adapter under test gets a ConsumerAdapter built on this test class's loader.
     */
    private static ConsumerAdapter consumerAdapter() {
        return new ConsumerAdapter(WindowLayoutRegistryTest.class.getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theListenersOfOneContextShareOneRegistrationThatGoesWithTheLast() {
        DeviceComponent component = new DeviceComponent();
        WindowLayoutRegistry registry = new ExtensionLayoutComponentAdapter(component, consumerAdapter());
        Context context = RuntimeEnvironment.getApplication();
        Received first = new Received();
        Received second = new Received();
        registry.registerLayoutChangeCallback(context, Runnable::run, first);
        registry.registerLayoutChangeCallback(context, Runnable::run, second);
        // Two listeners on one context lead to only one consumer at the component.
        assertEquals(1, component.added.size());

        ((Consumer<WindowLayoutInfo>) component.added.get(0)).accept(new WindowLayoutInfo(Collections.emptyList()));
        assertEquals(1, first.layouts.size());
        assertEquals(1, second.layouts.size());
        assertTrue(first.layouts.get(0).getDisplayFeatures().isEmpty());

        registry.unregisterLayoutChangeCallback(first);
        // Removing one of two listeners keeps the shared registration.
        assertTrue(component.removed.isEmpty());
        // Unregistering first a second time does not trigger removal; removal happens only once
        // second goes, exactly once, and with the same consumer object that was added.
        registry.unregisterLayoutChangeCallback(first);
        registry.unregisterLayoutChangeCallback(second);
        assertEquals(1, component.removed.size());
        assertSame(component.added.get(0), component.removed.get(0));
    }

    @Test
    public void anotherContextThanAnActivityGetsOneEmptyLayoutAndNoSubscription() {
        DeviceComponent component = new DeviceComponent();
        WindowLayoutAdapter adapter = new WindowLayoutAdapter(component, consumerAdapter());
        Received listener = new Received();
        // An application context, not an activity, gets one empty layout at once, and nothing is
        // registered with the component.
        adapter.registerLayoutChangeCallback(RuntimeEnvironment.getApplication(), Runnable::run, listener);
        assertEquals(1, listener.layouts.size());
        assertTrue(listener.layouts.get(0).getDisplayFeatures().isEmpty());
        assertTrue(component.added.isEmpty());
        adapter.unregisterLayoutChangeCallback(listener);
        // Unregistering leaves contextConsumers empty and removes nothing from the component.
        assertTrue(adapter.contextConsumers.isEmpty());
        assertTrue(component.removed.isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void anActivitySubscribesThroughTheComponentAndTheLastListenerUnsubscribes() {
        DeviceComponent component = new DeviceComponent();
        WindowLayoutAdapter adapter = new WindowLayoutAdapter(component, consumerAdapter());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Received listener = new Received();
        adapter.registerLayoutChangeCallback(activity, Runnable::run, listener);
        // An activity registers through the component; the next line fires the recorded consumer
        // as a java.util.function.Consumer, the type the activity overload takes.
        assertEquals(1, component.added.size());
        ((java.util.function.Consumer<WindowLayoutInfo>) component.added.get(0)).accept(new WindowLayoutInfo(Collections.emptyList()));
        assertEquals(1, listener.layouts.size());

        adapter.unregisterLayoutChangeCallback(listener);
        assertEquals(1, component.removed.size());
        assertSame(component.added.get(0), component.removed.get(0));
        // After the last listener goes, consumerJobs holds nothing for the activity and is empty,
        // and the removed consumer is the one that was added.
        assertNull(adapter.consumerJobs.get(activity));
        assertTrue(adapter.consumerJobs.isEmpty());
    }
}
