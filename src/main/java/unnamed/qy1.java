package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The scope a context menu is built in (f3 kind 25): the entries in order, each an item b adds or a separator. */
public final class qy1 {
    public final List a = new ArrayList();

    /** Adds an item: its label, leading icon (null for none) and click; flags are the caller's default-argument bits. */
    public static void b(qy1 scope, Object label, Object icon, Object onClick, int flags) {
        scope.a.add(Arrays.asList(label, icon, onClick));
    }
}
