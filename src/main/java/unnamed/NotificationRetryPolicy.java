/*
 * Stateless retry policy value: all instances are equal, and its hash and text are built from the
 * fixed values 4, 1000 and 8000.
 */
package unnamed;

public final class NotificationRetryPolicy {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationRetryPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains 4 times 31, mixes in 1000 through ObjectHelper.hashLong, then adds the
        // hash of 8000.
        int ret = ObjectHelper.hashLong(Integer.hashCode(4) * 31, 31, 1000L);
        return Long.hashCode(8000L) + ret;
    }

    @Override
    public final String toString() {
        return "NotificationRuntimeRetryPolicy(maxAttempts=4, initialDelayMillis=1000, maxDelayMillis=8000)";
    }
}
