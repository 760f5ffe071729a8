package unnamed;

/**
 * How one step of a ConnectPlan ended: nextPlan is a plan to try instead (first), failure what went
 * wrong; both null when the step succeeded.
 */
public final class ConnectResult {
    public final ConnectPlan plan;
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectResult(ConnectPlan plan, ConnectPlan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
