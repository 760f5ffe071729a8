/*
 * A value pairing a string label id with a mute duration. Equality, hashing and the text form
 * compare both fields.
 */
package unnamed;

public final class MutePreset {
    public final int labelId;
    public final int durationMillis;

    public MutePreset(int i, long j) {
        this.labelId = i;
        // The long argument is cast to int, so only its low 32 bits are kept.
        this.durationMillis = (int) j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MutePreset) {
                MutePreset other = (MutePreset) obj;
                return this.labelId == other.labelId && (long) this.durationMillis == (long) other.durationMillis;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The duration is widened back to long before hashing, and then added to labelId * 31.
        return Long.hashCode((long) this.durationMillis) + (Integer.hashCode(this.labelId) * 31);
    }

    @Override
    public final String toString() {
        return "MutePreset(labelId=" + this.labelId + ", durationMillis=" + ((long) this.durationMillis) + ")";
    }
}
