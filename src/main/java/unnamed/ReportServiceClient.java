package unnamed;

import android.os.IInterface;

/** A connected client of the report service (MultiAdapter's report call gets it): the service's proxy it holds. */
public final class ReportServiceClient {
    public final ReportServiceProxy service;

    public ReportServiceClient(ReportServiceProxy service) {
        this.service = service;
    }

    public IInterface getService() {
        return this.service;
    }
}
