package unnamed;

import com.google.firebase.components.Component;

/** Firebase components' instance component (Component.of) under the name MlKitContext registers them by. */
public final class ComponentSpec {
    private ComponentSpec() {
    }

    public static <T> Component<T> ofInstance(T instance, Class<T> type) {
        return Component.of(instance, type);
    }
}
