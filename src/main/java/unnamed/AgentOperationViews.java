package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A message's agent-operation status icon under the name its restart (BlockInvoker, which
 * MessageContent.StatusIcon hands to its restart scope) calls: hands on to MessageContent.StatusIcon.
 */
public final class AgentOperationViews {
    private AgentOperationViews() {
    }

    public static void render(AgentOperationPresentation agentOperation, long statusColor, Composer composer, int changed) {
        MessageContent.StatusIcon(agentOperation, statusColor, composer, changed);
    }
}
