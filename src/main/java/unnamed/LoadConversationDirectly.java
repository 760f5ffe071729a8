/*
 * An immutable request to load one conversation. It is identified by three strings (account
 * reference, group id and message id) plus a session id and a request id. The constructor rejects
 * null strings through StringFormatter.checkNotNull. equals, hashCode and toString all cover the
 * same five fields, so two requests are equal exactly when every field matches.
 */
package unnamed;

public final class LoadConversationDirectly implements ChatRequest {

    public final String accountRef;
    public final String groupIdHex;
    public final String messageIdHex;
    public final long sessionId;
    public final long requestId;

     public LoadConversationDirectly(
            long sessionId,
            long requestId,
            String accountRef,
            String groupIdHex,
            String messageIdHex
    ) {
         StringFormatter.checkNotNull(accountRef, groupIdHex, messageIdHex);
         this.accountRef = accountRef;
         this.groupIdHex = groupIdHex;
         this.messageIdHex = messageIdHex;
         this.sessionId = sessionId;
         this.requestId = requestId;
    }

    public final String getAccountRef() {
        return this.accountRef;
    }

    public final String getGroupIdHex() {
        return this.groupIdHex;
    }

    @Override
    public long getSessionId() {
        return this.sessionId;
    }

    @Override
    public long getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadConversationDirectly)) {
            return false;
        } else {
            LoadConversationDirectly that = (LoadConversationDirectly)other;
            // The strings are compared first and the two longs last, and any mismatch returns
            // false at once.
            if (!UiUtils.equalsNullSafe(this.accountRef, that.accountRef)) {
                return false;
            } else if (!UiUtils.equalsNullSafe(this.groupIdHex, that.groupIdHex)) {
                return false;
            } else if (!UiUtils.equalsNullSafe(this.messageIdHex, that.messageIdHex)) {
                return false;
            } else if (this.sessionId != that.sessionId) {
                return false;
            } else {
                return this.requestId == that.requestId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, starting from accountRef's hash
        // times 31 and passing 31 to each mixing step. Requests that are equal therefore hash
        // equal.
        int prog = LongHashMixer.mix(
                HashMixer.mix(HashMixer.mix(this.accountRef.hashCode() * 31, 31, this.groupIdHex), 31, this.messageIdHex),
                31,
                this.sessionId);
        // Long.hashCode XORs requestId with its upper 32 bits and truncates to int. For requestId
        // 5 this adds 5.
        return Long.hashCode(this.requestId) + prog;
    }

    @Override
    public String toString() {
        return (
                "LoadConversationDirectly(" +
        "accountRef=" +
        this.accountRef +
        ", " + "groupIdHex="
        + this.groupIdHex +
        ", " +
        "messageIdHex=" +
        this.messageIdHex +
        ", " +
        "sessionId=" +
        this.sessionId +
        ", " +
        "requestId=" +
        this.requestId +
        ")"
        );
    }
}
