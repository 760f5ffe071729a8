/*
 * A value key pairing a work spec id with a generation number. Equality and hashing use both
 * fields, so the same id at another generation is a different key.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        return UiUtils.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    public int hashCode() {
        // Combines as workSpecId.hashCode() * 31 + generation, matching the two fields equals
        // compares.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    /**
     * Produces text such as "WorkGenerationalId(workSpecId=a, generation=2)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}
