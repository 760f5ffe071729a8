package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A queued request's answer (MessengerIpcClient.enqueue hands it back): the request completes it, and its sender
 * waits on it; one object is both, so {@link #future} is this.
 */
public final class RequestFuture extends CompletableFuture<Object> {
    public final RequestFuture future = this;
}
