/*
 * Abstract receiver of a Set through its single accept method.
 */
package unnamed;

import java.util.Set;

public abstract class SetConsumer {
   public abstract void accept(Set values);
}
