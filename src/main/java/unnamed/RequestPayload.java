package unnamed;

import java.io.Serializable;

/**
 * A request's payload under the id of the request it belongs to (RequestLogTracker keeps the latest one and hands it
 * only to the request of that id; SuspendingRequestLambda's JSON requests are tagged with one).
 */
public final class RequestPayload implements Serializable {
    public final String requestId;

    public RequestPayload(String requestId) {
        this.requestId = requestId;
    }
}
