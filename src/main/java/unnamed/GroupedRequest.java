package unnamed;

import java.util.List;

/**
 * A queued request that opens a session over its own id and its members' ids. A later request for
 * any of those ids supersedes it; a dropped or superseded one completes its session with null, so
 * that whoever waits for the session learns it will not open (AccountFunctionAdapter kind 2).
 */
public class GroupedRequest extends QueuedRequest {
    public final Session session;

    public final List<RequestId> members;

    public GroupedRequest(Session session, List<RequestId> members) {
        this.session = session;
        this.members = members;
    }

    @Override
    public String toString() {
        return "GroupedRequest(" + session.id + ", " + members + ")";
    }

    /** The session a grouped request opens: its id and the result its opener waits for. */
    public static final class Session {
        public final String id;

        public final PendingResult opened = new PendingResult();

        public Session(String id) {
            this.id = id;
        }

        /** Ends the wait with the opened session, or with null when it will not open. */
        public boolean complete(Object value) {
            return opened.complete(value);
        }
    }
}
