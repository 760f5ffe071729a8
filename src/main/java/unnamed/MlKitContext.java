/*
 * ML Kit context kept as a lock-guarded static singleton. initialize must run once before
 * getInstance, which throws until then, and a second initialize throws. Initialization builds a
 * Firebase ComponentRuntime from the lazily discovered ML Kit registrars, adds the application
 * Context and this context as instance components, and starts eager components. get resolves a
 * component from that runtime, and getApplicationContext reads the registered Context back through
 * get.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import java.util.List;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRuntime;
import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    /**
     * Guards both reads and writes of instance, so initialization and lookup never interleave.
     */
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            MlKitContext current = instance;
            Guards.checkNotNull(current);
            return current;
        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (lock) {
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext created = new MlKitContext();
            // instance is assigned before the runtime is built. getInstance cannot observe that
            // half-built state because it waits on the same lock.
            instance = created;
            // Prefers the application context so a short-lived context such as an Activity is not
            // the one registered. The method falls back to the given context when the application
            // context is null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ComponentDiscovery lookup = ComponentDiscovery.forContext(context, MlKitComponentDiscoveryService.class);
            List discovered = lookup.discoverLazy();
            ArrayList registrars = new ArrayList();
            ArrayList components = new ArrayList();
            ComponentRegistrarProcessor hook = ComponentRegistrarProcessor.NOOP;
            registrars.addAll(discovered);
            // Registers the Context and this MlKitContext as ready-made instances, so components
            // can depend on either one.
            components.add(ComponentSpec.ofInstance(context, Context.class));
            components.add(ComponentSpec.ofInstance(created, MlKitContext.class));
            created.componentRuntime = ComponentRuntime.builder(executor).addLazyComponentRegistrars(registrars).addComponent((Component) components.get(0)).addComponent((Component) components.get(1)).setProcessor(hook).build();
            created.componentRuntime.initializeEagerComponents(true);
            return instance;
        }
    }

    public final Object get(Class cls) {
        // Fails unless this object is still the current singleton.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Guards.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
