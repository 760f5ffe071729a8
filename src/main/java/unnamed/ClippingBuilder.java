package unnamed;

/** Media3's clipping configuration builder under the name TimelineWindow's default media item uses: an ErrorPolicy. */
public class ClippingBuilder extends ErrorPolicy {
    public ClippingBuilder(byte kind) {
        super(kind);
    }
}
