/*
 * Binder proxy typed as RemoteServiceApi; its binder, string and byte go straight to
 * AidlProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AidlProxyBase implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
