/*
 * Supplies an object built from a Context, its kind chosen by the variant byte fixed at
 * construction. Variants 0 to 3 build through ca0.f, za1, ct2 or dv2 on every get call. Any other
 * variant returns one zq2 shared across the process, created on first use under a lock on
 * zq2.class and kept in zq2.v.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextSupplier implements iv8 {
    public final byte variant;
    public final Context context;

    public ContextSupplier(Context context, byte variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte b = this.variant;
        Context context = this.context;
        switch (b) {
            case 0:
                return ca0.f(context);
            case 1:
                return new za1(context, (byte) 12);
            case 2:
                {
                    or2 cache = new or2();
                    // Variant 2 builds a fresh or2 and za1 on each call, so two calls share
                    // neither the cache nor the source.
                    za1 source = new za1(context, (byte) 10);
                    return new ct2(source, cache);
                }
            case 3:
                return new dv2(context);
            default:
                {
                    dr7 defaults = zq2.p;
                    zq2 instance;
                    synchronized (zq2.class) {
                        instance = zq2.v;
                        if (instance == null) {
                            Long unset = -9223372036854775807L;
                            // Only the first caller's application context goes into the shared
                            // instance; later calls return it whatever context they hold, and a
                            // null context gives a null appContext.
                            Context appContext = context == null ? null : context.getApplicationContext();
                            HashMap map = new HashMap<>(8);
                            map.put(0, 1000000L);
                            map.put(2, unset);
                            map.put(3, unset);
                            map.put(4, unset);
                            map.put(5, unset);
                            map.put(10, unset);
                            map.put(9, unset);
                            map.put(7, unset);
                            instance = new zq2(appContext, map);
                            zq2.v = instance;
                        }
                    }
                    return instance;
                }
        }
    }
}
