package unnamed;

/**
 * How a ConnectionPlan's step ended (its newStream or getConnection): the plan that ran, a plan to try next
 * instead (or null), and the failure (or null), as ConnectResult tells of a ConnectPlan's step.
 */
public final class ConnectOutcome {
    public final ConnectionPlan plan;
    public final ConnectionPlan nextPlan;
    public final Throwable failure;

    public ConnectOutcome(ConnectionPlan plan, ConnectionPlan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
