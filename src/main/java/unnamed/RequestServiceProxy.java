package unnamed;

import android.os.IBinder;

/** The request service's binder proxy (MultiAdapter 17 sends a ServiceRequest through it one-way); as the base builds it. */
public final class RequestServiceProxy extends AidlProxyBase {
    public RequestServiceProxy(IBinder binder, String descriptor, byte stubType) {
        super(binder, descriptor, stubType);
    }
}
