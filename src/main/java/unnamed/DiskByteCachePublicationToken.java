/*
 * Value pair of a generation and an expiry sweep epoch, whose equality, hashing and text form all
 * use both fields.
 */
package unnamed;

public final class DiskByteCachePublicationToken {
    public final long generation;
    public final long expirySweepEpoch;

    public DiskByteCachePublicationToken(long generation, long expirySweepEpoch) {
        this.generation = generation;
        this.expirySweepEpoch = expirySweepEpoch;
    }

    public final long getExpirySweepEpoch() {
        return this.expirySweepEpoch;
    }

    public final long getGeneration() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiskByteCachePublicationToken)) {
            return false;
        }
        DiskByteCachePublicationToken token = (DiskByteCachePublicationToken) other;
        if (this.generation != token.generation) {
            return false;
        }
        return this.expirySweepEpoch == token.expirySweepEpoch;
    }

    @Override
    public final int hashCode() {
        // Generation's hash is multiplied by 31 and the epoch's hash is added, so tokens equal in
        // both fields hash alike.
        int result = Long.hashCode(generation);
        result *= 31;
        return Long.hashCode(expirySweepEpoch) + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(
                StringBuilders.create(generation, "DiskByteCachePublicationToken(generation=", ", expirySweepEpoch="),
                expirySweepEpoch, ")");
    }
}
