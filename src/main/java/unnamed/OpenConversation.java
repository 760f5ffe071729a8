package unnamed;

public final class OpenConversation implements NavigationTarget {
    public final String groupIdHex;
    public final String messageIdHex;
    public final long sessionId;
    public final long requestId;

    public OpenConversation(long sessionId, long requestId, String groupIdHex, String messageIdHex) {
        this.groupIdHex = groupIdHex;
        this.messageIdHex = messageIdHex;
        this.sessionId = sessionId;
        this.requestId = requestId;
    }

    /** The conversation a notification's route opens (OpenChatRoute's decision): no session or request of its own (0). */
    public OpenConversation(String groupIdHex, String messageIdHex) {
        this(0L, 0L, groupIdHex, messageIdHex);
    }

    public final String getGroupIdHex() {
        return groupIdHex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenConversation)) {
            return false;
        }
        OpenConversation other = (OpenConversation) o;
        if (!uo4.l(groupIdHex, other.groupIdHex)) {
            return false;
        }
        if (!uo4.l(messageIdHex, other.messageIdHex)) {
            return false;
        }
        if (sessionId != other.sessionId) {
            return false;
        }
        return requestId == other.requestId;
    }

    @Override
    public final int hashCode() {
        int result = dc.a(iw6.e(groupIdHex.hashCode() * 31, 31, messageIdHex), 31, sessionId);
        return Long.hashCode(requestId) + result;
    }

    @Override
    public final String toString() {
        return vj2.t("OpenConversation(groupIdHex=", groupIdHex, ", messageIdHex=", messageIdHex, ", sessionId=")
                .append(sessionId).append(", requestId=").append(requestId).append(")").toString();
    }
}
