/*
 * Value pair of two generation counters, one for network changes and one for push wakes, compared
 * field by field. Bumping either counter produces a trigger unequal to the previous one.
 */
package unnamed;

public final class RecoveryTrigger {
    public final long networkGeneration;
    public final long pushWakeGeneration;

    public RecoveryTrigger(long j, long j2) {
        this.networkGeneration = j;
        this.pushWakeGeneration = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryTrigger)) {
            return false;
        }
        RecoveryTrigger recoveryTrigger = (RecoveryTrigger) obj;
        return this.networkGeneration == recoveryTrigger.networkGeneration && this.pushWakeGeneration == recoveryTrigger.pushWakeGeneration;
    }

    public final int hashCode() {
        long j = this.networkGeneration;
        // Folds each long to an int by XOR-ing its high and low halves; for example, 1 stays 1, so
        // (1, 2) hashes to 31 + 2 = 33.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.pushWakeGeneration;
        return ((int) (j2 ^ (j2 >>> 32))) + i;
    }

    public final String toString() {
        // Produces text such as RecoveryTrigger(networkGeneration=1, pushWakeGeneration=2).
        return HashCombiner.appendAndFinish(StringBuilders.startWithLong(this.networkGeneration, "RecoveryTrigger(networkGeneration=", ", pushWakeGeneration="), this.pushWakeGeneration, ")");
    }
}
