/*
 * Retry outcome that records how many attempts have started. Instances with the same count are
 * equal, and Integer.hashCode makes the hash the count itself, so 3 attempts hash to 3.
 */
package unnamed;

public final class StartedState implements RetryOutcome {
    public final int attempts;

    public StartedState(int attempts) {
        this.attempts = attempts;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StartedState) && this.attempts == ((StartedState) obj).attempts);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.attempts);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.concatInt(this.attempts, "Started(attempts=", ")");
    }
}
