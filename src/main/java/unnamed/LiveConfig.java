package unnamed;

/** Media3's live configuration under the name TimelineWindow gives it: the FnPolicy of a builder. */
public class LiveConfig extends FnPolicy {
    public LiveConfig(LiveConfigBuilder builder) {
        super(builder);
    }
}
