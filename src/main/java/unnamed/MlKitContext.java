package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRegistry componentRuntime;

    /**
     * Throws until initialize has run; the shared lock orders this read after that write.
     */
    public static MlKitContext getInstance() {
        synchronized (lock) {
            Guards.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext current = instance;
            Guards.checkNotNull(current);
            return current;
        }
    }

    /**
     * One-shot: a second call throws. The application context, when present, replaces the given
     * one so no shorter-lived context is retained.
     */
    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (lock) {
            Guards.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext created = new MlKitContext();
            instance = created;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            // Registrars are discovered through MlKitComponentDiscoveryService.
            ServiceLookup lookup = new ServiceLookup(MlKitComponentDiscoveryService.class, (byte) 10);
            ArrayList discovered = new ValueHolder(context, lookup).collect();
            ArrayList registrars = new ArrayList();
            ArrayList components = new ArrayList();
            RegistrarHook hook = Hooks.DEFAULT;
            registrars.addAll(discovered);
            // Context and this instance are registered so components can request them.
            components.add(ComponentSpec.ofInstance(context, Context.class));
            components.add(ComponentSpec.ofInstance(created, MlKitContext.class));
            created.componentRuntime = new ComponentRegistry(executor, registrars, components, hook);
            created.componentRuntime.initialize(true);
            return instance;
        }
    }

    /**
     * Fails once another instance has replaced this one as the singleton.
     */
    public final Object get(Class cls) {
        Guards.checkState("MlKitContext has been deleted", instance == this);
        Guards.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
