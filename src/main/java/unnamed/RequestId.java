package unnamed;

/**
 * The id of a queued request's key, compared by value, so that a grouped request's ids can be
 * matched against the keys of later requests (AccountFunctionAdapter kind 2).
 */
public final class RequestId {
    public final String id;

    /** The id as a number (LaunchAction reads it so): the value of its hex digits, 0 for an id that is none. */
    public final long value;

    public RequestId(String id) {
        this.id = id;
        this.value = id != null && id.matches("[0-9a-fA-F]{1,16}") ? Long.parseUnsignedLong(id, 16) : 0L;
    }

    /** A numeric id, as the group ids are read as numbers (ChatController.loadByGroupId): its 16 hex digits. */
    public RequestId(long value) {
        this.id = String.format("%016x", value);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestId && ObjectUtils.areEqual(id, ((RequestId) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "RequestId(" + id + ")";
    }
}
