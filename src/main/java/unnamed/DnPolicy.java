package unnamed;

/** Media3's clipping properties under the name ChannelConfig gives them: the start and end a builder (ErrorPolicy) holds. */
public class DnPolicy {
    public final long startPositionUs;
    public final long endPositionUs;

    public DnPolicy(ErrorPolicy builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DnPolicy && ((DnPolicy) other).startPositionUs == startPositionUs
                && ((DnPolicy) other).endPositionUs == endPositionUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startPositionUs) * 31 + Long.hashCode(endPositionUs);
    }
}
