/*
 * Process-wide, insertion-ordered set shared through a static field; a LinkedHashSet has no
 * locking of its own.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry2 {
   public static final LinkedHashSet registry = new LinkedHashSet<>();
}
