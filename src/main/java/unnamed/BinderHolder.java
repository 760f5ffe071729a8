/*
 * Exposes a settable IBinder field as the binder that asBinder returns, unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements BinderInterface {

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

}
