package unnamed;

import java.util.Objects;

/**
 * A notification that is waiting to be opened once the app has synced (MarmotSuspendLambda 19): the
 * account it was posted for, the account generation it was tapped in, and its id among the
 * repository's pending notifications. It is opened only while all three still hold.
 */
public final class NotificationTarget {
    public final String accountKey;
    public final long generation;
    public final String id;

    public NotificationTarget(String accountKey, long generation, String id) {
        this.accountKey = accountKey;
        this.generation = generation;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationTarget)) {
            return false;
        }
        NotificationTarget that = (NotificationTarget) other;
        return Objects.equals(this.accountKey, that.accountKey) && this.generation == that.generation && Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accountKey, this.generation, this.id);
    }

    @Override
    public String toString() {
        return "NotificationTarget(accountKey=" + this.accountKey + ", generation=" + this.generation + ", id=" + this.id + ")";
    }
}
