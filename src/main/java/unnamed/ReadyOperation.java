/*
 * Ready result carrying an operation id and a map of targets keyed by parent channel id, with
 * value equality over both.
 */
package unnamed;

import java.util.Map;

public final class ReadyOperation implements ReadyResult {
    public final long operationId;
    public final Map targetsByParentChannelId;

    public ReadyOperation(long operationId2, Map targetsByParentChannelId2) {
        this.operationId = operationId2;
        // The map is stored as given; equality follows the Map contract, so any map with the same
        // entries compares equal.
        this.targetsByParentChannelId = targetsByParentChannelId2;
    }

    @Override
    public final long getOperationId() {
        return this.operationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyOperation)) {
            return false;
        }
        ReadyOperation output = (ReadyOperation) other;
        if (this.operationId != output.operationId) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.targetsByParentChannelId, output.targetsByParentChannelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Operation id hash times 31 plus the map hash; the map must be non-null to hash.
        return this.targetsByParentChannelId.hashCode() + (Long.hashCode(this.operationId) * 31);
    }

    @Override
    public final String toString() {
        // The string is labelled Ready, not ReadyOperation.
        StringBuilder ready = new StringBuilder("Ready(operationId=");
        ready.append(this.operationId);
        ready.append(", targetsByParentChannelId=");
        ready.append(this.targetsByParentChannelId);
        ready.append(")");
        return ready.toString();
    }
}
