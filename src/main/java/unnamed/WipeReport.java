/*
 * Summarizes a wipe as a list of stage reports, with equality, hash and text delegated to that
 * list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WipeReport {
    public final List stages;

    public WipeReport(List stages) {
        this.stages = stages;
    }

    /**
     * Counts failures across all stages rather than counting stages. For example, stages with 2, 0
     * and 3 failures give 5, and an empty list gives 0. Every element must be a WipeStageReport.
     */
    public final int getItemCount() {
        Iterator iterator = this.stages.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((WipeStageReport) iterator.next()).getFailures().size();
        }
        return total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WipeReport)) return false;
        WipeReport other = (WipeReport) o;
        return this.stages.equals(other.stages);
    }

    @Override
    public final int hashCode() {
        return this.stages.hashCode();
    }

    @Override
    public final String toString() {
        return PathArcHelper.surround("WipeReport(stages=", ")", this.stages);
    }
}
