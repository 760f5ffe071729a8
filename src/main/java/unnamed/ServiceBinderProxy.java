/*
 * Binder proxy whose constructor hands all three arguments to AidlProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends AidlProxyBase {
    public ServiceBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
