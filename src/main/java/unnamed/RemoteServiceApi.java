package unnamed;

import android.os.IInterface;

/**
 * The remote service's binder interface, as RemoteServiceProxy implements it over AidlProxyBase.
 */
public interface RemoteServiceApi extends IInterface {
}
