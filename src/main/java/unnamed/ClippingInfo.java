package unnamed;

/** Media3's clipping properties under the name TimelineWindow's default media item uses: the DnPolicy of a builder. */
public class ClippingInfo extends DnPolicy {
    public ClippingInfo(ClippingBuilder builder) {
        super(builder);
    }
}
