/*
 * Callback that receives a CompositeHandler, an integer action id and a Bundle, and returns a
 * boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ActionCallback {
    boolean onActionPerformed(CompositeHandler compositeHandler, int i, Bundle bundle);
}
