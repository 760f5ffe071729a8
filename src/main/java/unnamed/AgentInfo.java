package unnamed;

/**
 * An AI agent that the connectors page lists (AiConnectorsSection: one prompt per agent, whose id the
 * clipboard disclosure set holds; GroupRecoveryContent 0 shows the same prompt for one agent). The row's
 * test tags read the id as {@link #a} (AgentToggleLambda 0: "ai-agents-connector-" + a + "-toggle").
 */
public final class AgentInfo {
    public final String id;
    /** The id under the name the row's tags read it by. */
    public final String a;

    public AgentInfo(String id) {
        this.id = id;
        this.a = id;
    }
}
