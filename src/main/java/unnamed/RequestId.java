package unnamed;

/**
 * The id of a queued request's key, compared by value, so that a grouped request's ids can be
 * matched against the keys of later requests (AccountFunctionAdapter kind 2).
 */
public final class RequestId {
    public final String id;

    public RequestId(String id) {
        this.id = id;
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
