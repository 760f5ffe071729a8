/*
 * Maps long handles to objects so an object can be named by a plain number, using a concurrent map
 * and an atomic counter so that several threads may call it at once. insert hands out the next
 * counter value as the handle. get and remove look the handle up, and both fail with
 * InternalException when it is absent.
 */
package dev.ipf.marmotkit;

public final class UniffiHandleMap<T> {
    public static final int $stable = 0;
    private final java.util.concurrent.ConcurrentHashMap<java.lang.Long, T> map = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Starts at 0, so the first handle is 0, the next is 1, and so on; a removed handle is not
     * issued again by later inserts.
     */
    private final java.util.concurrent.atomic.AtomicLong counter = new java.util.concurrent.atomic.AtomicLong(java.lang.Long.parseLong("0"));

    public final T get(long handle) {
        T obj = this.map.get(java.lang.Long.valueOf(handle));
        if (obj != null) {
            return obj;
        }
        throw sneakyThrow(new InternalException("UniffiHandleMap.get: Invalid handle"));
    }

    public final int getSize() {
        return this.map.size();
    }

    /**
     * ConcurrentHashMap rejects null values, so inserting null throws NullPointerException after a
     * counter value has already been used.
     */
    public final long insert(T obj) {
        long andAdd = this.counter.getAndAdd(java.lang.Long.parseLong("1"));
        this.map.put(java.lang.Long.valueOf(andAdd), obj);
        return andAdd;
    }

    /**
     * Unlike get, this failure is declared, and a second remove of the same handle fails because
     * the entry is already gone.
     */
    public final T remove(long handle) throws InternalException {
        T remove = this.map.remove(java.lang.Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }

    // Throws the given exception without declaring it, so get keeps an undeclared signature.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
