/*
 * Retry outcome that carries only an attempt count. Equality, hashing and the string form all come
 * from that count, so two instances with the same attempts cannot be told apart.
 */
package unnamed;

public final class RecoveryBoundaryChanged implements RetryOutcome {
    public final int attempts;

    public RecoveryBoundaryChanged(int attempts) {
        this.attempts = attempts;
    }

    public final int getAttempts() {
        return attempts;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RecoveryBoundaryChanged)) return false;

        RecoveryBoundaryChanged other = (RecoveryBoundaryChanged) object;
        return attempts == other.attempts;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal attempt counts always give equal hashes.
        return Integer.hashCode(attempts);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapInt(attempts, "RecoveryBoundaryChanged(attempts=", ")");
    }
}
