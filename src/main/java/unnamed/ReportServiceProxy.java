package unnamed;

import android.os.IBinder;

/** The report service's binder proxy (MultiAdapter sends a ReportRequest through it one-way); as the base builds it. */
public final class ReportServiceProxy extends AidlProxyBase {
    public ReportServiceProxy(IBinder binder, String descriptor, byte stubType) {
        super(binder, descriptor, stubType);
    }
}
