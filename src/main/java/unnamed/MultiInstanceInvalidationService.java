/*
 * A Binder IInterface for Room's multi-instance invalidation service. DESCRIPTOR is computed at
 * class load by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
