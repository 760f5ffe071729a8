package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;
import java.lang.reflect.Field;

/**
 * FocusInvalidationManager's private state, which its invalidateNodes (ActionRefAdapter kind 7) reads
 * and resets: its focus owner, the target and event nodes waiting for invalidation, and whether an
 * invalidation is scheduled. The library keeps them private, so they are reached by reflection.
 * The field names are those of the pinned ui-android (1.10.0, pom.xml); another version may rename them.
 */
final class FocusInvalidationFields {
    private FocusInvalidationFields() {
    }

    static FocusOwner owner(FocusInvalidationManager manager) {
        return (FocusOwner) get(manager, "focusOwner");
    }

    static MutableScatterSet targetNodes(FocusInvalidationManager manager) {
        return (MutableScatterSet) get(manager, "focusTargetNodes");
    }

    static MutableScatterSet eventNodes(FocusInvalidationManager manager) {
        return (MutableScatterSet) get(manager, "focusEventNodes");
    }

    static void setScheduled(FocusInvalidationManager manager, boolean scheduled) {
        try {
            field("isInvalidationScheduled").setBoolean(manager, scheduled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(FocusInvalidationManager manager, String name) {
        try {
            return field(name).get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = FocusInvalidationManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
