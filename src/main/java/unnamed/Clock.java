package unnamed;

/**
 * A count of work in flight (syncChatItem and refreshAccountState tick it when their work starts and
 * release it when it ends, also on failure; ConversationPane hands one to the list's submit).
 */
public final class Clock {
    private int inFlight;

    public synchronized void tick() {
        inFlight++;
    }

    public synchronized void release() {
        if (inFlight > 0) {
            inFlight--;
        }
    }

    public synchronized boolean isBusy() {
        return inFlight > 0;
    }
}
