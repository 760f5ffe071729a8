/*
 * Static map shared by all users, with weakly held keys and synchronized access.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakHashCache {
   public static final Map CACHE = Collections.synchronizedMap(new WeakHashMap());
}
