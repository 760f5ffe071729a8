package unnamed;

/**
 * R8's merged runnable under the name MultiAdapter gives it. Kind 28 tells the steering tracker's
 * listener of a newly loaded manifest (posted on the tracker's callbacks thread). No file makes
 * another kind.
 */
public final class CallbackTask implements Runnable {
    public final MultiAdapter adapter;
    public final Object value;
    public final byte kind;

    public CallbackTask(MultiAdapter adapter, Object value, byte kind) {
        this.adapter = adapter;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SteeringTracker) this.adapter.target).listener.onManifest((SteeringManifest) this.value);
    }
}
