package unnamed;

import android.os.IInterface;

/** A connected client of the request service (MultiAdapter 17's remote call gets it): the service's proxy it holds. */
public final class RequestServiceClient {
    public final RequestServiceProxy service;

    public RequestServiceClient(RequestServiceProxy service) {
        this.service = service;
    }

    public IInterface getService() {
        return this.service;
    }
}
