/*
 * Checks how LifecycleObserverRegistry groups reflective observer methods by lifecycle event and
 * how invokeCallbacks calls them. MethodKey pairs a call type with a Method. Type 0 passes no
 * arguments, type 1 passes the owner, and type 2 passes the owner and the event, matching the
 * Observer method shapes. invokeCallbacks runs a list from its last entry to its first, and stops
 * at the first observer exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class LifecycleObserverRegistryTest {
    public static class Observer {
        public final List<String> calls = new ArrayList<>();

        public void started() {
            calls.add("started");
        }

        public void withOwner(LifecycleOwner owner) {
            calls.add("owner");
        }

        public void any(LifecycleOwner owner, Lifecycle.Event event) {
            calls.add("any " + event);
        }

        public void fails() {
            throw new IllegalStateException("observer failed");
        }
    }

    /**
     * Looks up the Observer method by name and parameter types and pairs it with the given call
     * type.
     */
    private static MethodKey key(int callType, String name, Class<?>... parameters) throws Exception {
        return new MethodKey(callType, Observer.class.getMethod(name, parameters));
    }

    @Test
    public void groupsMethodsByEventAndCallsThemLastFirstWithTheirArguments() throws Exception {
        HashMap<MethodKey, Lifecycle.Event> methods = new HashMap<>();
        MethodKey started = key(0, "started"), any = key(2, "any", LifecycleOwner.class, Lifecycle.Event.class);
        methods.put(started, Lifecycle.Event.ON_START);
        methods.put(key(1, "withOwner", LifecycleOwner.class), Lifecycle.Event.ON_STOP);
        // Only the method mapped to ON_START ends up in that event's list; withOwner, mapped to
        // ON_STOP, is left out.
        List<?> onStart = (List<?>) new LifecycleObserverRegistry(methods).eventToObservers.get(Lifecycle.Event.ON_START);
        assertEquals(List.of(started), onStart);

        Observer observer = new Observer();
        // The list runs from last to first, so "any" is called first and "started" last. The owner
        // passed is null, and only the type-2 call receives the event.
        LifecycleObserverRegistry.invokeCallbacks(List.of(started, key(1, "withOwner", LifecycleOwner.class), any), null, Lifecycle.Event.ON_START, observer);
        assertEquals(List.of("any ON_START", "owner", "started"), observer.calls);
    }

    @Test
    public void anObserverFailureStopsTheCallsAndIsTheCause() throws Exception {
        Observer observer = new Observer();
        // Running from the end, fails is called before started, throws, and stops the loop, so
        // started never records a call.
        RuntimeException error = assertThrows(RuntimeException.class, () -> LifecycleObserverRegistry.invokeCallbacks(
                List.of(key(0, "started"), key(0, "fails")), null, Lifecycle.Event.ON_START, observer));
        // The thrown RuntimeException carries the observer's own IllegalStateException as its
        // direct cause.
        assertSame(IllegalStateException.class, error.getCause().getClass());
        assertEquals(List.of(), observer.calls);
    }
}
