package unnamed;

import java.io.IOException;

/**
 * Tells the steering tracker's listener of a failed manifest load (MultiAdapter.onFailure posts it on
 * the callbacks thread); isFinal when no further load follows.
 */
public final class ErrorNotice implements Runnable {
    public final MultiAdapter adapter;
    public final IOException error;
    public final boolean isFinal;

    public ErrorNotice(MultiAdapter adapter, IOException error, boolean isFinal) {
        this.adapter = adapter;
        this.error = error;
        this.isFinal = isFinal;
    }

    @Override
    public void run() {
        ((SteeringTracker) this.adapter.target).listener.onError(this.error, this.isFinal);
    }
}
