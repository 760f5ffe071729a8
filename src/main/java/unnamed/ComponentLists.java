package unnamed;

import android.content.ComponentName;
import java.util.List;

/**
 * Whether a component is among the discovered recognition services (DictationServiceController's
 * availability check and its choice of the set service).
 */
public final class ComponentLists {
    private ComponentLists() {
    }

    public static boolean listed(ComponentName component, List<ComponentName> components) {
        return component != null && components.contains(component);
    }
}
