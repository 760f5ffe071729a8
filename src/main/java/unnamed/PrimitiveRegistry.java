/*
 * Process-wide registry of primitive constructors, stored as a RegistryMaps snapshot inside an
 * AtomicReference. register copies the current snapshot into a builder, adds the constructor under
 * its key class and publishes a new snapshot. Readers of the reference therefore see either the
 * old maps or the new ones.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder((byte) 14);
        RegistryMaps registrymaps = new RegistryMaps(builder);
        registry = new AtomicReference<>(registrymaps);
    }

    /**
     * Synchronized so two registrations cannot copy the same snapshot and overwrite each other's
     * entry.
     */
    public final synchronized void register(PrimitiveConstructor constructor) {
        RegistryBuilder builder = new RegistryBuilder((RegistryMaps) registry.get());
        HashMap map = (HashMap) builder.constructors;
        ConstructorKey key = new ConstructorKey(constructor.keyClass, TargetPrimitive.class);
        if (map.containsKey(key)) {
            PrimitiveConstructor existing = (PrimitiveConstructor) map.get(key);
            // A second registration for an existing key passes only when it is the very object
            // already stored. Any other constructor, even an equal one, is passed to Errors.fail.
            if (!existing.equals(constructor) || constructor != existing) {
                Errors.fail("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ",
                        key);
            }
        } else {
            map.put(key, constructor);
        }
        RegistryMaps registrymaps = new RegistryMaps(builder);
        registry.set(registrymaps);
    }
}
