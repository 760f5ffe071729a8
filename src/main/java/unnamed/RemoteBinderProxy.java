/*
 * A thin AidlProxyBase subclass that passes the IBinder, descriptor and byte straight through.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AidlProxyBase {
    public RemoteBinderProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
