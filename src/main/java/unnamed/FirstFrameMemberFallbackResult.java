/*
 * Pairs a group id string that must not be null with a result of any type, which may be null.
 * Equality, the hash and the text form all come from both fields.
 */
package unnamed;

public final class FirstFrameMemberFallbackResult {
    public final String groupIdHex;
    public final Object result;

    public FirstFrameMemberFallbackResult(String groupIdHex, Object result) {
        // getClass throws NullPointerException for a null group id, so hashCode can call
        // groupIdHex.hashCode without a null check.
        groupIdHex.getClass();
        this.groupIdHex = groupIdHex;
        this.result = result;
    }

    public final String getGroupIdHex() {
        return this.groupIdHex;
    }

    public final Object getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstFrameMemberFallbackResult)) return false;
        FirstFrameMemberFallbackResult that = (FirstFrameMemberFallbackResult) other;
        if (!uo4.l(this.groupIdHex, that.groupIdHex)) return false;
        return uo4.l(this.result, that.result);
    }

    @Override
    public int hashCode() {
        int hash = this.groupIdHex.hashCode();
        Object obj = this.result;
        // A null result adds 0, so the hash is then just the id's hash times 31; otherwise the
        // result's hash is added.
        return hash * 31 + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "FirstFrameMemberFallbackResult(groupIdHex=" + this.groupIdHex + ", result=" + gv7.b(this.result) + ")";
    }
}
