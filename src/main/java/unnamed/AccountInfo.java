package unnamed;

import java.util.Objects;

/**
 * An attachment whose install the app follows (AccountSelectionManager's pending and selected one, the
 * selection that ContentUriCollector keeps, StateAction/ActionLambda's interactive-download key): its
 * reference, under the two names its callers read (id, identity), and the epoch of its source, as
 * SourcedAttachment keeps them for the install tracker. It is the installer's DispatchCallback
 * (MediaUtils2 names it so), holding the same reference and epoch there.
 */
public final class AccountInfo extends DispatchCallback {
    public final GroupId identity;
    public final long sourceEpoch;

    public AccountInfo(GroupId id, long sourceEpoch) {
        super(id, sourceEpoch);
        this.identity = id;
        this.sourceEpoch = sourceEpoch;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AccountInfo && Objects.equals(this.id, ((AccountInfo) other).id)
                && this.sourceEpoch == ((AccountInfo) other).sourceEpoch;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id) * 31 + Long.hashCode(this.sourceEpoch);
    }

    @Override
    public String toString() {
        return "AccountInfo(id=" + this.id + ", sourceEpoch=" + Long.toUnsignedString(this.sourceEpoch) + ")";
    }
}
