/*
 * Releases native-backed objects in bulk. destroy() is the single release hook, and the
 * companion's destroy(values) walks its arguments, calling destroy() on each Disposable it finds
 * either directly or one level inside a list, map or other iterable.
 */
package dev.ipf.marmotkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public interface Disposable {
    Companion Companion_2 = Companion.$$INSTANCE;

    void destroy();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        /**
         * Throws NullPointerException if the array itself is null. Null or unsupported elements
         * are skipped, and nested collections are not searched any deeper.
         */
        public final void destroy(Object... values) {
            values.getClass();
            for (Object value : values) {
                if (value instanceof Disposable) {
                    ((Disposable) value).destroy();
                } else if (value instanceof ArrayList) {
                    // ArrayList is tested before the general Iterable case so that lists are read
                    // by index. The size is read once, before the loop starts.
                    int size = ((Collection) value).size();
                    for (int i = 0; i < size; i++) {
                        Object item = ((ArrayList) value).get(i);
                        if (item instanceof Disposable) {
                            ((Disposable) item).destroy();
                        }
                    }
                } else if (value instanceof Map) {
                    // Only the map's values are visited; keys are never destroyed.
                    for (Object item : ((Map) value).values()) {
                        if (item instanceof Disposable) {
                            ((Disposable) item).destroy();
                        }
                    }
                } else if (value instanceof Iterable) {
                    for (Object item : (Iterable) value) {
                        if (item instanceof Disposable) {
                            ((Disposable) item).destroy();
                        }
                    }
                }
            }
        }
    }
}
