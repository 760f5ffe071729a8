/*
 * Holds seven immutable values describing one sample: a generation number, elapsed milliseconds,
 * the phase, result and layer values, and an optional attempt and count. equals, hashCode and
 * toString each cover all seven fields, so two samples are equal only when every field matches.
 */
package unnamed;

public final class NotificationNetworkRecoverySample {
    public final Integer attempt;
    public final Integer count;
    public final long elapsedMillis;
    public final long generation;
    public final PlatformType layer;
    public final HomeRoute phase;
    public final ResultStatus result;

    public NotificationNetworkRecoverySample(long generation2, HomeRoute homeRoute, long elapsedMillis2, ResultStatus resultStatus, PlatformType outcome, Integer attempt2, Integer count2) {
        this.generation = generation2;
        this.phase = homeRoute;
        this.elapsedMillis = elapsedMillis2;
        this.result = resultStatus;
        this.layer = outcome;
        this.attempt = attempt2;
        this.count = count2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationNetworkRecoverySample)) {
            return false;
        }
        NotificationNetworkRecoverySample notificationNetworkRecoverySample = (NotificationNetworkRecoverySample) obj;
        // phase, result and layer are compared by reference with ==. The Integer fields attempt
        // and count, which may be null, are compared through uo4.l.
        return this.generation == notificationNetworkRecoverySample.generation && this.phase == notificationNetworkRecoverySample.phase && this.elapsedMillis == notificationNetworkRecoverySample.elapsedMillis && this.result == notificationNetworkRecoverySample.result && this.layer == notificationNetworkRecoverySample.layer && uo4.l(this.attempt, notificationNetworkRecoverySample.attempt) && uo4.l(this.count, notificationNetworkRecoverySample.count);
    }

    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. phase, result and layer
        // are dereferenced, so a null in any of them throws here, while a null attempt or count
        // adds 0.
        int hashCode = ((((((((Long.hashCode(this.generation) * 31) + this.phase.hashCode()) * 31) + Long.hashCode(this.elapsedMillis)) * 31) + this.result.hashCode()) * 31) + this.layer.hashCode()) * 31;
        Integer num = this.attempt;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.count;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "NotificationNetworkRecoverySample(generation=" + this.generation + ", phase=" + this.phase + ", elapsedMillis=" + this.elapsedMillis + ", result=" + this.result + ", layer=" + this.layer + ", attempt=" + this.attempt + ", count=" + this.count + ")";
    }
}
