package unnamed;

import java.util.Objects;

/** An attachment's reference with the source epoch of its bytes, compared by value (the install tracker's queued and running entries). */
public final class SourcedAttachment {
    public final GroupId ref;
    public final long sourceEpoch;

    public SourcedAttachment(GroupId ref, long sourceEpoch) {
        this.ref = ref;
        this.sourceEpoch = sourceEpoch;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SourcedAttachment && Objects.equals(this.ref, ((SourcedAttachment) other).ref)
                && this.sourceEpoch == ((SourcedAttachment) other).sourceEpoch;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.ref) * 31 + Long.hashCode(this.sourceEpoch);
    }

    @Override
    public String toString() {
        return "SourcedAttachment(ref=" + this.ref + ", sourceEpoch=" + Long.toUnsignedString(this.sourceEpoch) + ")";
    }
}
